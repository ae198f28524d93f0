/*
 * Runnable that acknowledges one purchase through the manager's billing client and reports the
 * outcome on a caller-supplied future. The future receives true on an OK response, or a
 * BillingResultException holding the response code and debug message otherwise. The request sent
 * is acknowledgePurchase, not a consume call.
 */
package app.billing;

import com.aldavex.magiccastle.pay.BillingResultException;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.net.task.ChainedFuture;

public class PurchaseConsumeTask implements Runnable {
    public final BillingManager manager;
    public final Purchase purchase;
    /**
     * Raw type. Only setResult(true) and setException are called on it, so a
     * ChainedFuture<Boolean> fits, which is the type OrderConfirmListener listens on.
     */
    public final ChainedFuture callback;

    public PurchaseConsumeTask(BillingManager manager, Purchase purchase, ChainedFuture callback) {
        this.manager = manager;
        this.purchase = purchase;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null token throws on the executing thread; the callback is never completed in this case.
        AcknowledgePurchaseParams parameter = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();
        AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                int code = billingResult.getResponseCode();
                // Any response other than OK, including user-cancel or service errors, becomes an
                // exception on the future.
                if (code == BillingClient.BillingResponseCode.OK) {
                    callback.setResult(true);
                } else {
                    callback.setException(new BillingResultException(code, billingResult.getDebugMessage()));
                }
            }
        };
        // run returns right after sending the request. The future is completed later from the
        // response listener.
        manager.billingClient.acknowledgePurchase(parameter, listener);
    }
}
