/*
 * Builds the billing-side object graph for one Application, and only its constructor does any
 * work. A single AuthClient is created first and handed to most of the other services, so creation
 * order matters. The constructor then fills in a PurchaseSyncManager field by field: its coroutine
 * scope, its UI state flow starting from an all-empty BillingUiState, a BillingClient that reports
 * purchase updates back to it, and the list of product ids it should query. The finished manager
 * is published through the component field.
 */
package app.billing2;

import android.app.Application;

import androidx.lifecycle.d0_2;

import app.auth.AuthClient;
import app.auth.PurchaseSyncManager;
import app.billing3.BillingUiState;
import app.data.ImageGenerator;
import app.media.MediaToolkit;
import app.media2.MediaProcessor;
import app.media2.OcrExporter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

/**
 * Every field is public and final and is assigned exactly once in the constructor, so the graph is
 * fully built when the constructor returns.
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
        // The MediaToolkit built from the application serves only to build this AuthClient, and
        // the same instance is then shared with factory, cache, connectivity and the sync manager.
        this.storage = new AuthClient(toolkit);
        this.factory = new d0_2(7, this.storage);
        this.cache = new MediaToolkit(7, application, this.storage);
        this.connectivity = new ImageGenerator(application, this.storage);
        // repository wraps cache, so cache has to be assigned before this line.
        this.repository = new MediaToolkit(8, application, this.cache);
        this.preferences = new OcrExporter(application);
        this.eventLog = new MediaProcessor(application);
        // The sync manager's collaborators are set through its fields rather than a constructor,
        // so each one must be set before the manager is used.
        PurchaseSyncManager sync = new PurchaseSyncManager();
        sync.authClient = this.storage;
        sync.statusSource = this.factory;
        CompletableJob scope = SupervisorKt.SupervisorJob(null);
        CoroutineContext defaultContext = Dispatchers.getDefault();
        // The sync scope pairs a fresh SupervisorJob with the immediate UI dispatcher, so work launched
        // in it starts on the UI thread.
        sync.scope = CoroutineScopeKt.CoroutineScope(scope.plus(Dispatchers.getMain().getImmediate()));
        // The starting state has three false flags, an empty list and two null values.
        BillingUiState initial = new BillingUiState(false, false, false, CollectionsKt.emptyList(), null, null);
        // The mutable flow is given to the manager so it can publish new states, while executor
        // exposes the same flow read-only.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(initial);
        sync.stateFlow = stateFlow;
        sync.executor = FlowKt.asStateFlow(stateFlow);
        // Pending purchases are enabled for one-time products, as billing 7 requires.
        BillingClient client = BillingClient.newBuilder(application).setListener(sync).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        // The client is built with sync as its listener, so purchase updates from the store are
        // delivered to the same manager that owns the state flow.
        sync.billingClient = client;
        // Blank ids are filtered out before use; none of these four literals is blank, so
        // productIds keeps all four in this order.
        String[] rawIds = new String[]{"membership_one_month", "membership_three_months", "membership_six_months", "membership_one_year"};
        Iterable cleaned = (Iterable) ArraysKt.asList(rawIds);
        ArrayList filtered = new ArrayList<>();
        for (Object item : cleaned) {
            if (!StringsKt.isBlank((String) item)) {
                filtered.add(item);
            }
        }
        sync.productIds = filtered;
        // component is assigned last, after every field of the manager has been set.
        this.component = sync;
    }
}
