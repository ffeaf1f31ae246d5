/*
 * Resumption object for PurchaseSyncManager.restorePurchases, which it re-enters with null, false
 * and itself after storing the resumed value and marking its state. Beyond those two fields it
 * declares an iterator, two int counters, a Purchase and a boolean, none of which this class sets.
 */
package app.billing3;

import app.auth.PurchaseSyncManager;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public int count;
    public Iterator iterator;
    public int index;
    public Purchase purchase;
    public boolean complete;
    public Object result;
    public int state;
    public final PurchaseSyncManager viewModel;

    public PurchaseContinuation(PurchaseSyncManager viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        state |= Integer.MIN_VALUE;
        return PurchaseSyncManager.restorePurchases(viewModel, null, false, this);
    }
}
