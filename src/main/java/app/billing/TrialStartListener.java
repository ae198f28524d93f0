/*
 * Records a trial start for one purchase once its SKU details arrive. It sends a Facebook
 * StartTrial event and a Branch START_TRIAL event, then a revenue entry through StorageUtil. It
 * reads the shared logger from AdAnalytics, so AdAnalytics.init must have run first.
 */
package app.billing;

import android.os.Bundle;

import app.net.task.ChainedFuture;

import com.aldavex.magiccastle.app.AppApplication;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.facebook.appevents.AppEventsLogger;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;

import support.util.StorageUtil;

public final class TrialStartListener implements ChainedFuture.Listener<SkuDetails> {
    public final Purchase purchase;

    public TrialStartListener(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void onComplete(final ChainedFuture<SkuDetails> f) {
        // log the trial start as analytics events
        SkuDetails skuDetails = f.result;
        Bundle params = new Bundle();
        params.putString("fb_order_id", purchase.getOrderId());
        params.putString("fb_currency", skuDetails.getPriceCurrencyCode());
        AppEventsLogger logger = AdAnalytics.analytics;
        double priceMicros = skuDetails.getPriceAmountMicros();
        // Prices arrive in micros, so 4990000 micros becomes an event value of 4.99.
        logger.logEvent("StartTrial", priceMicros / 1E06, params);

        AppApplication application = AppApplication.instance;
        BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.START_TRIAL);
        event.setTransactionID(purchase.getOrderId());
        event.setDescription(skuDetails.getDescription());
        event.addCustomDataProperty("registrationID", "12345");
        event.logEvent(application);
        // Parsing the price, or mapping the currency code with CurrencyType.valueOf, can throw;
        // valueOf rejects any code the enum lacks. The exception is printed and only the revenue
        // entry is skipped, since both events were already logged.
        try {
            // The price before any sale, otherwise the price.
            double price = StorageUtil.parsePrice(skuDetails.getOriginalPrice());
            CurrencyType currency = CurrencyType.valueOf(skuDetails.getPriceCurrencyCode());
            StorageUtil.logRevenue(application, price, skuDetails.getSku(), currency);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
