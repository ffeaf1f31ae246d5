/*
 * Immutable snapshot of the billing screen: connection and backend flags, a loading flag, the
 * product list, and optional message and error strings. Changes are made by building a new
 * instance through the static copy, whose bit mask chooses which fields come from the old state,
 * so a caller can change one or two fields without restating the rest. equals and hashCode cover
 * all six fields, so a copy with identical contents compares equal to its source.
 */
package app.billing3;

import java.util.ArrayList;
import java.util.List;

import support.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

public final class BillingUiState {
    public final boolean connected;
    public final boolean backendReady;
    public final boolean loading;
    /**
     * Never null: both the constructor and copy reject a null list.
     */
    public final List products;
    public final String message;
    public final String error;

    public BillingUiState(boolean connected, boolean backendReady, boolean loading, List products, String message, String error) {
        Intrinsics.checkNotNullParameter(products, "products");
        this.connected = connected;
        this.backendReady = backendReady;
        this.loading = loading;
        this.products = products;
        this.message = message;
        this.error = error;
    }

    /**
     * Each set bit in flags means the field keeps its old value: 1 connected, 2 backendReady, 4
     * loading, 8 products, 0x10 message, 0x20 error. For example, flags 0x3F ignores every
     * argument and yields a state equal to the source.
     */
    public static BillingUiState copy(BillingUiState billingUiState, boolean connected, boolean backendReady, boolean loading, ArrayList products, String message, String error, int flags) {
        if ((flags & 1) != 0) {
            connected = billingUiState.connected;
        }
        if ((flags & 2) != 0) {
            backendReady = billingUiState.backendReady;
        }
        if ((flags & 4) != 0) {
            loading = billingUiState.loading;
        }
        List newProducts = products;
        if ((flags & 8) != 0) {
            newProducts = billingUiState.products;
        }
        if ((flags & 0x10) != 0) {
            message = billingUiState.message;
        }
        if ((flags & 0x20) != 0) {
            error = billingUiState.error;
        }
        // A null source state throws NullPointerException here even when flags is 0 and no field
        // was read from it.
        billingUiState.getClass();
        // When bit 8 is clear, the products argument must be non-null or this throws.
        Intrinsics.checkNotNullParameter(newProducts, "products");
        return new BillingUiState(connected, backendReady, loading, newProducts, message, error);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillingUiState)) {
            return false;
        }
        BillingUiState billingUiState = (BillingUiState) other;
        return this.connected == billingUiState.connected && this.backendReady == billingUiState.backendReady && this.loading == billingUiState.loading && Intrinsics.areEqual(this.products, billingUiState.products) && Intrinsics.areEqual(this.message, billingUiState.message) && Intrinsics.areEqual(this.error, billingUiState.error);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.connected);
        // Each field is folded into the running value in declaration order with a multiplier of
        // 31, so swapping two fields' values usually changes the hash.
        int c2 = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(hashCode * 31, 31, this.backendReady), 31, this.loading);
        List list = this.products;
        int hashCode2 = (list.hashCode() + c2) * 31;
        String str = this.message;
        // A null message or error contributes 0 rather than throwing.
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.error;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BillingUiState(connected=");
        sb.append(this.connected);
        sb.append(", backendReady=");
        sb.append(this.backendReady);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
