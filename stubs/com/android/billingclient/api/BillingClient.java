/*
 * Stand-in for Google Play Billing 3's BillingClient (the Play Store's billing service): an
 * in-process store of the products on sale, the purchases owned and the payments made for a
 * coming purchase flow. All three stay empty unless a test's own call fills them, so it answers
 * unpaid: nothing is on sale, nothing is owned, and a flow that no payment meets is cancelled.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
    }

    /**
     * Products on sale, and payments: the next flow for a payment's SKU completes with it.
     */
    public final List<SkuDetails> products = new ArrayList<>();
    public final List<Purchase> payments = new ArrayList<>();
    /**
     * Purchases owned, by SKU type.
     */
    public final Map<String, List<Purchase>> purchases = new HashMap<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The listener is called before this returns, while in Play Billing the setup result arrives
     * asynchronously.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    /**
     * Every feature is reported supported, connected or not; Play Billing can answer
     * FEATURE_NOT_SUPPORTED or SERVICE_DISCONNECTED.
     */
    public BillingResult isFeatureSupported(String feature) {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /**
     * The listener runs before this returns, unlike Play Billing's asynchronous reply.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : products) {
            if (details.getType().equals(params.getSkuType()) && params.getSkusList().contains(details.getSku())) {
                found.add(details);
            }
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    /**
     * No readiness check: Play Billing answers SERVICE_DISCONNECTED before a connection, this stub
     * answers OK.
     */
    public synchronized Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> owned = purchases.get(skuType);
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""),
                owned == null ? new ArrayList<Purchase>() : new ArrayList<>(owned));
    }

    public synchronized void addPurchase(String skuType, Purchase purchase) {
        List<Purchase> owned = purchases.get(skuType);
        if (owned == null) {
            owned = new ArrayList<>();
            purchases.put(skuType, owned);
        }
        owned.add(purchase);
    }

    /**
     * The flow's outcome reaches the listener after this returns, as the purchase screen's would.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails details = params.getSkuDetails();
        Purchase paid = null;
        for (Purchase payment : payments) {
            if (payment.getSku().equals(details.getSku())) {
                paid = payment;
                break;
            }
        }
        final BillingResult outcome;
        final List<Purchase> bought;
        if (paid == null) {
            outcome = new BillingResult(BillingResponseCode.USER_CANCELED, "No payment was made");
            bought = null;
        } else {
            payments.remove(paid);
            addPurchase(details.getType(), paid);
            outcome = new BillingResult(BillingResponseCode.OK, "");
            bought = Collections.singletonList(paid);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(outcome, bought);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public synchronized void acknowledgePurchase(AcknowledgePurchaseParams params,
                                                 AcknowledgePurchaseResponseListener responseListener) {
        for (List<Purchase> owned : purchases.values()) {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
                    return;
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(
                new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "The purchase is not owned"));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Play Billing 3 throws IllegalArgumentException here for a missing context or listener,
         * or when pending purchases were not enabled; this stub checks nothing.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
