/*
 * Runs as the final step of a QueryInventoryTask and is attached to the INAPP query. It merges the
 * INAPP results over the SUBS results already in skuMap, so an INAPP entry replaces a SUBS entry
 * with the same id. It then replaces the manager's SKU cache with that map, stamps the cache time
 * and completes result.
 */
package app.billing;

import app.net.task.ChainedFuture;

import com.android.billingclient.api.SkuDetails;

import java.util.Map;

/**
 * inapp类型的支付查询
 *
 */
public class SubsQueryListener implements ChainedFuture.Listener<Map<String, SkuDetails>> {
    public final QueryInventoryTask outer;
    public final Map skuMap;

    public SubsQueryListener(QueryInventoryTask task, Map skuMap) {
        this.outer = task;
        this.skuMap = skuMap;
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
            outer.manager.skuDetailsCache = skuMap;
            outer.manager.skuDetailsCacheTime = System.currentTimeMillis();
            // Gives null when neither query returned the SKU, which launchBillingFlow turns into
            // "Sku is not found". A failure or cancel above leaves the cache as it was.
            outer.result.setResult(((SkuDetails) skuMap.get(outer.sku)));
        }
    }

}
