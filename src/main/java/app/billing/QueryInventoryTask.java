/*
 * Looks up one SKU's details by querying it first as a subscription and then as an in-app product,
 * with one map shared between the steps. InappQueryListener waits on the SUBS query and starts the
 * INAPP one. SubsQueryListener waits on the INAPP query, caches the merged map on the manager and
 * completes result with the entry for sku, or with null.
 */
package app.billing;

import app.net.task.ChainedFuture;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询SKU详情的任务
 *
 */
public class QueryInventoryTask implements Runnable {
    public final BillingManager manager;
    public final String sku;
    public final ChainedFuture<SkuDetails> result;

    public QueryInventoryTask(BillingManager manager, String sku, ChainedFuture<SkuDetails> result) {
        this.manager = manager;
        this.sku = sku;
        this.result = result;
    }

    @Override
    public void run() {
        final Map<String, SkuDetails> skuMap = new HashMap<>();
        ChainedFuture<Map<String, SkuDetails>> subsQuery = new ChainedFuture<>();
        ChainedFuture<Map<String, SkuDetails>> inappQuery = new ChainedFuture<>();
        manager.querySkuDetails(subsQuery, sku, BillingClient.SkuType.SUBS);
        subsQuery.addCompleteListener(new InappQueryListener(this, skuMap, inappQuery));
        // Attached right away, although inappQuery is only started later, once the SUBS step
        // succeeds.
        inappQuery.addCompleteListener(new SubsQueryListener(this, skuMap));
    }

}
