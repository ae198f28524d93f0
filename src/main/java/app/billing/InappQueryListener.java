/*
 * Runs as the second step of a QueryInventoryTask and is attached to the SUBS query. When that
 * query succeeds, it copies any results into the shared skuMap and starts the INAPP query into
 * nextFuture. When the SUBS query fails or is cancelled, it fails or cancels the task's result
 * instead, and no INAPP query is started.
 */
package app.billing;

import app.net.task.ChainedFuture;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import java.util.Map;

/**
 * subs类型的支付查询
 *
 */
public class InappQueryListener implements ChainedFuture.Listener<Map<String, SkuDetails>> {
    public final QueryInventoryTask outer;
    public final Map skuMap;
    public final ChainedFuture nextFuture;

    public InappQueryListener(QueryInventoryTask task, Map skuMap, ChainedFuture nextFuture) {
        this.outer = task;
        this.skuMap = skuMap;
        this.nextFuture = nextFuture;
    }

    @Override
    public void onComplete(ChainedFuture<Map<String, SkuDetails>> task) {
        if (task.isFailed()) {
            outer.result.setException(task.exception);
        } else if (task.cancelled) {
            outer.result.cancelTask();
        } else {
            if (task.result != null && task.result.size() > 0) {
                skuMap.putAll(task.result);
            }
            outer.manager.querySkuDetails(nextFuture, outer.sku, BillingClient.SkuType.INAPP);
        }
    }

}
