package app.billing;

import android.text.TextUtils;

import com.aldavex.magiccastle.pay.BillingResultException;
import com.google.android.gms.internal.play_billing.zzb;

import d.b.a.a.d0;
import d.b.a.a.h0;
import d.b.a.a.w;

import app.net.task.ChainedFuture;

import java.util.concurrent.Future;

/**
 * Acknowledges a purchase and completes the callback with true, or with a BillingResultException
 * holding the response code.
 */
public class PurchaseConsumeTask implements Runnable {
    public final BillingManager client;
    public final d.b.a.a.i_2 purchase;
    public final ChainedFuture callback;

    public PurchaseConsumeTask(BillingManager client, d.b.a.a.i_2 purchase, ChainedFuture callback) {
        this.client = client;
        this.purchase = purchase;
        this.callback = callback;
    }

    @Override
    public void run() {
        String purchaseToken = purchase.d();

        if (purchaseToken == null) {
            // Thrown on the executing thread; the callback is never completed in this case.
            throw new IllegalArgumentException("Purchase token must be set");
        }

        d.b.a.a.a_2 parameter = new d.b.a.a.a_2(null);
        parameter.a = purchaseToken;
        d.b.a.a.c_2 billingClient = client.billingClient;
        d.b.a.a.b_2 listener = new d.b.a.a.b_2() {
            @Override
            public void a(d.b.a.a.g_2 billingResult) {
                int code = billingResult.a;
                if (code == 0) {
                    callback.setResult(true);
                } else {
                    callback.setException(new BillingResultException(code, billingResult.b));
                }
            }
        };
        // acknowledge request as carried out by the billing client
        d.b.a.a.d_2 clientImpl = (d.b.a.a.d_2) billingClient;
        // Checks run in order: client ready, token non-empty, feature flag, then submission with a
        // 30 s timeout.
        if (!clientImpl.a()) {
            listener.a(w.m);
        } else if (TextUtils.isEmpty(parameter.a())) {
            zzb.zzb("BillingClient", "Please provide a valid purchase token.");
            listener.a(w.j);
        } else if (!clientImpl.l) {
            listener.a(w.b);
        } else if ((Future) clientImpl.a(new d0(clientImpl, parameter, listener), 30000L, new h0(listener)) == null) {
            listener.a(clientImpl.b());
        }
    }
}
