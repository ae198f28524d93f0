package app.billing;

import a.w.w;

import android.os.Bundle;

import app.net.task.ChainedFuture;

import com.aldavex.magiccastle.app.AppApplication;

import d.b.a.a.i_2;
import d.b.a.a.k_2;
import d.h.x.l_2;

import f.a.b.o0.a_2;
import f.a.b.o0.c_2;
import f.a.b.o0.d_2;
import f.a.b.p;

/**
 * On successful SKU lookup, reports the purchase as a trial start to the analytics loggers.
 */
public final class TrialStartListener implements ChainedFuture.Listener<k_2> {
    public final i_2 purchase;

    public TrialStartListener(i_2 purchase) {
        this.purchase = purchase;
    }

    @Override
    public void onComplete(final ChainedFuture<k_2> f) {
        // log the trial start as analytics events
        k_2 skuDetails = f.result;
        Bundle params = new Bundle();
        params.putString("fb_order_id", purchase.a());
        params.putString("fb_currency", skuDetails.b());
        l_2 logger = AdAnalytics.analytics;
        // Price is in micros, so 4990000 becomes 4.99.
        double priceMicros = skuDetails.b.optLong("price_amount_micros");
        logger.a.a("StartTrial", priceMicros / 1E06, params);

        AppApplication application = AppApplication.instance;
        c_2 event = new c_2(a_2.START_TRIAL);
        event.a(p.TransactionID.getKey(), (Object) purchase.a());
        event.a(skuDetails.b.optString("description"));
        event.a("registrationID", "12345");
        event.a(application);
        // Failure to parse the price or currency only skips the last report; the earlier events
        // are already logged.
        try {
            // Prefers original_price when present, otherwise falls back to the SKU's a() value.
            double price = w.j(skuDetails.b.has("original_price") ? skuDetails.b.optString("original_price") : skuDetails.a());
            d_2 currency = d_2.valueOf(skuDetails.b());
            w.a(application, price, skuDetails.c(), currency);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
