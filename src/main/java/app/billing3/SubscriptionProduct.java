/*
 * Value holder for one subscription product as shown to the user: id, title, formatted price,
 * billing period, and the ProductDetails they were read from. BillingResultHandler builds these
 * after checking the four strings for null. equals compares all five fields, and toString prints
 * them in the same order.
 */
package app.billing3;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;

public final class SubscriptionProduct {
    public final String productId;
    public final String title;
    public final String displayPrice;
    public final String billingPeriod;
    /**
     * Counts in equality and hashing, so two products with identical strings are unequal whenever
     * their ProductDetails objects do not compare equal.
     */
    public final ProductDetails details;

    /**
     * Accepts nulls without any check, so a bad value shows up only later, in hashCode.
     */
    public SubscriptionProduct(String productId, String title, String displayPrice, String billingPeriod, ProductDetails details) {
        this.productId = productId;
        this.title = title;
        this.displayPrice = displayPrice;
        this.billingPeriod = billingPeriod;
        this.details = details;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionProduct)) {
            return false;
        }
        SubscriptionProduct subscriptionProduct = (SubscriptionProduct) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals itself never throws on null
        // fields.
        return Intrinsics.areEqual(this.productId, subscriptionProduct.productId) && Intrinsics.areEqual(this.title, subscriptionProduct.title) && Intrinsics.areEqual(this.displayPrice, subscriptionProduct.displayPrice) && Intrinsics.areEqual(this.billingPeriod, subscriptionProduct.billingPeriod) && Intrinsics.areEqual(this.details, subscriptionProduct.details);
    }

    @Override
    public final int hashCode() {
        // productId and details must be non-null or this throws; details adds its own hash.
        return this.details.hashCode() + DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashWith(this.productId.hashCode() * 31, 31, this.title), 31, this.displayPrice), 31, this.billingPeriod);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionProduct(id=");
        sb.append(this.productId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", displayPrice=");
        sb.append(this.displayPrice);
        sb.append(", billingPeriod=");
        sb.append(this.billingPeriod);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(")");
        return sb.toString();
    }
}
