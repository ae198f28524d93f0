/*
 * Handles the billing client's connection callbacks on behalf of a BillingManager. Both callbacks
 * clear its setupInProgress flag so a new setup can begin.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public class BillingSetupListener implements BillingClientStateListener {
    public final BillingManager billing;

    public BillingSetupListener(BillingManager billing) {
        this.billing = billing;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        billing.setupInProgress = false;
        // Code 0 calls enqueue with true and then startConnection, as every code other than 3
        // does. Code 3 calls enqueue with false and does not reconnect.
        int code = billingResult.getResponseCode();
        // 0: OK, 3: billing unavailable
        if (0 == code) {
            billing.enqueue(null, true);
        }
        if (3 == code) {
            billing.enqueue(null, false);
        } else {
            billing.startConnection();
        }
    }

    /**
     * The next queued task reconnects.
     */
    @Override
    public void onBillingServiceDisconnected() {
        billing.setupInProgress = false;
    }
}
