package app.billing3;

import app.auth.PurchaseSyncManager;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;

import m9.c_2;

/**
 * Continuation that stores the resumed value and re-enters restorePurchases.
 */
public final class PurchaseContinuation extends c_2 {
    public int count;
    public Iterator iterator;
    public int index;
    public Purchase purchase;
    public boolean complete;
    public Object result;
    public int state;
    public final PurchaseSyncManager viewModel;

    public PurchaseContinuation(PurchaseSyncManager viewModel, c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object n(Object object) {
        this.result = object;
        state |= Integer.MIN_VALUE;
        // Re-enters restorePurchases with null, false and this same object, after setting the top
        // bit of state.
        return PurchaseSyncManager.restorePurchases(viewModel, null, false, this);
    }
}
