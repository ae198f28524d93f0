package app.billing;

import app.net.task.ChainedFuture;

import d.b.a.a.i_2;
import d.b.a.a.k_2;

import java.util.List;

public class PurchaseQueryListener implements ChainedFuture.Listener<List<i_2>> {
    public final BillingManager2 manager;

    public PurchaseQueryListener(BillingManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(ChainedFuture<List<i_2>> f) {
        if (f.isSuccess()) {
            // Reads index 0 before the size check below, so an empty success list throws here.
            manager.postPurchase(f.result.get(0));
            if (f.isSuccess() && f.result.size() != 0) {
                final i_2 purchase = f.result.get(0);
                BillingManager billing = BillingManager.instance;
                ChainedFuture<k_2> future = billing.getSkuDetails(purchase.f());
                future.addSuccessListener(new TrialStartListener(purchase));
            }
        }
    }
}
