/*
 * Wraps a Purchase so that its acknowledged state can be overridden locally. Each overridden
 * accessor forwards to the wrapped purchase, except isAcknowledged, which prefers the confirmed
 * flag. OrderConfirmListener sets that flag to true after a successful acknowledgement, so later
 * checks see the purchase as acknowledged.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

public class DelegatingPurchase extends Purchase {
    public Purchase delegate;
    public Boolean confirmed;

    public DelegatingPurchase(Purchase purchase, Boolean confirmed) throws JSONException {
        // The superclass gets an empty JSON object and signature only to satisfy its constructor.
        // Accessors not overridden here read those empty values, not the delegate's.
        super("{}", "");
        this.delegate = purchase;
        this.confirmed = confirmed;
    }

    @Override
    public String getOrderId() {
        return this.delegate.getOrderId();
    }

    @Override
    public String getOriginalJson() {
        return this.delegate.getOriginalJson();
    }

    @Override
    public int getPurchaseState() {
        return this.delegate.getPurchaseState();
    }

    @Override
    public String getPurchaseToken() {
        return this.delegate.getPurchaseToken();
    }

    @Override
    public String getSignature() {
        return this.delegate.getSignature();
    }

    @Override
    public boolean equals(Object object) {
        return this.delegate.equals(object);
    }

    @Override
    public String getSku() {
        return this.delegate.getSku();
    }

    @Override
    public boolean isAcknowledged() {
        // A null confirmed defers to the wrapped purchase, while true or false overrides it.
        return this.confirmed == null ? this.delegate.isAcknowledged() : this.confirmed;
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
