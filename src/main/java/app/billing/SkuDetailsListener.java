/*
 * Handles a details response for querySkuDetails. On OK, it passes the returned list to a
 * background SkuDetailsMapper, which completes future with a SKU-id map. On any other code, it
 * fails future with a BillingResultException carrying the code and debug message.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.aldavex.magiccastle.pay.BillingResultException;

import app.net.task.ChainedFuture;
import app.net.task.TaskExecutor;

import java.util.List;

public class SkuDetailsListener implements SkuDetailsResponseListener {
    public final ChainedFuture future;

    public SkuDetailsListener(BillingManager manager, ChainedFuture future) {
        this.future = future;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> details) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            TaskExecutor.getInstance().executeTask(null, new SkuDetailsMapper(this, details));
        } else {
            future.setException(new BillingResultException(responseCode, billingResult.getDebugMessage()));
        }
    }
}
