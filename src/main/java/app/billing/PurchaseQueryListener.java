/*
 * Handles the result of a launched purchase flow. When it succeeds with at least one purchase, the
 * first one is posted through BillingManager2, and its SKU details are requested so
 * TrialStartListener can record analytics. Empty or failed results do nothing.
 */
package app.billing;

import app.net.task.ChainedFuture;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class PurchaseQueryListener implements ChainedFuture.Listener<List<Purchase>> {
    public final BillingManager2 manager;

    public PurchaseQueryListener(BillingManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(ChainedFuture<List<Purchase>> f) {
        if (f.isSuccess()) {
            if (f.isSuccess() && f.result.size() != 0) {
                manager.postPurchase(f.result.get(0));
                final Purchase purchase = f.result.get(0);
                BillingManager billing = BillingManager.instance;
                ChainedFuture<SkuDetails> future = billing.getSkuDetails(purchase.getSku());
                future.addSuccessListener(new TrialStartListener(purchase));
            }
        }
    }
}
