package app.billing2;

import android.app.Application;

import androidx.lifecycle.d0_2;

import app.auth.ArrayLists;
import app.auth.AuthClient;
import app.auth.PurchaseSyncManager;
import app.billing3.BillingUiState;
import app.billingimpl.ExtendedClient;
import app.billingimpl.StandardClient;
import app.coll.EmptyItems;
import app.context.ExecutionContext;
import app.data.ImageGenerator;
import app.dispatch.CoroutineUtilsKt;
import app.dispatch.DispatcherHolder;
import app.dispatch.ScopeJob;
import app.flow.MutableValueFlow;
import app.flow.ReadOnlyValueFlow;
import app.flow.ToolId;
import app.media.MediaToolkit;
import app.media2.MediaProcessor;
import app.media2.OcrExporter;
import app.pending.PendingPurchasesConfig;
import app.purchase.ClientBuilder;
import app.scheduler.UiDispatch;
import app.text.TextChecks;
import app.widget.ContextCombiner;

import java.util.ArrayList;

/**
 * Builds the billing-related collaborators from one Application and wires a PurchaseSyncManager as
 * the purchase listener of a new billing client. The finished manager is exposed as component.
 */
public final class BillingModule {
    public final AuthClient storage;
    public final d0_2 factory;
    public final MediaToolkit cache;
    public final ImageGenerator connectivity;
    public final MediaToolkit repository;
    public final OcrExporter preferences;
    public final MediaProcessor eventLog;
    public final PurchaseSyncManager component;

    public BillingModule(Application application) {
        MediaToolkit toolkit = new MediaToolkit(application);
        this.storage = new AuthClient(toolkit);
        this.factory = new d0_2(7, this.storage);
        this.cache = new MediaToolkit(7, application, this.storage);
        this.connectivity = new ImageGenerator(application, this.storage);
        // repository is built on top of cache, so cache has to be assigned before this line.
        this.repository = new MediaToolkit(8, application, this.cache);
        this.preferences = new OcrExporter(application);
        this.eventLog = new MediaProcessor(application);
        PurchaseSyncManager sync = new PurchaseSyncManager();
        sync.context = this.storage;
        sync.statusSource = this.factory;
        ScopeJob scope = new ScopeJob(null);
        ExecutionContext defaultContext = DispatcherHolder.defaultContext;
        // The sync scope pairs a fresh ScopeJob with the immediate UI dispatcher, so work launched
        // in it starts on the UI thread.
        sync.analytics = CoroutineUtilsKt.createScope(ContextCombiner.combine(scope, UiDispatch.INSTANCE.immediate));
        // Starting state has every flag false, no items and both trailing values null.
        BillingUiState initial = new BillingUiState(false, false, false, EmptyItems.INSTANCE, null, null);
        MutableValueFlow stateFlow = ToolId.mutableOf(initial);
        sync.stateFlow = stateFlow;
        // Writes go through stateFlow, and executor hands out a read-only view of that same flow,
        // so readers see every update.
        sync.executor = new ReadOnlyValueFlow(stateFlow);
        ClientBuilder builder = new ClientBuilder(application);
        builder.listener = sync;
        builder.pendingPurchases = new PendingPurchasesConfig();
        // The builder refuses to make a client without a purchases listener or a pending-purchases
        // config. Both are assigned just above.
        if ((PurchaseSyncManager) builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if ((PendingPurchasesConfig) builder.pendingPurchases == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        ((PendingPurchasesConfig) builder.pendingPurchases).getClass();
        StandardClient client;
        // useExtendedClient() chooses the subclass, and either kind receives the same pending
        // config, listener and builder.
        if ((PurchaseSyncManager) builder.listener != null) {
            PendingPurchasesConfig pending = (PendingPurchasesConfig) builder.pendingPurchases;
            PurchaseSyncManager listener = (PurchaseSyncManager) builder.listener;
            client = builder.useExtendedClient() ? new ExtendedClient(pending, application, listener, builder) : new StandardClient(pending, application, listener, builder);
        } else {
            PendingPurchasesConfig pending = (PendingPurchasesConfig) builder.pendingPurchases;
            client = builder.useExtendedClient() ? new ExtendedClient(pending, application, builder) : new StandardClient(pending, application, builder);
        }
        sync.billingClient = client;
        // These are the subscription product ids queried through the client. Blank entries are
        // dropped and order is kept, so all four ids here pass through unchanged.
        String[] rawIds = new String[]{"membership_one_month", "membership_three_months", "membership_six_months", "membership_one_year"};
        Iterable cleaned = (Iterable) ArrayLists.toList(rawIds);
        ArrayList filtered = new ArrayList<>();
        for (Object item : cleaned) {
            if (!TextChecks.isBlank((String) item)) {
                filtered.add(item);
            }
        }
        sync.productIds = filtered;
        this.component = sync;
    }
}
