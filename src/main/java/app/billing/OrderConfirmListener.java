/*
 * Logs the outcome of acknowledging one purchase when its Boolean future completes. On success it
 * also marks a DelegatingPurchase as confirmed, so its isAcknowledged reports true from then on.
 */
package app.billing;

import android.util.Log;

import com.aldavex.magiccastle.pay.BillingResultException;

import app.net.task.ChainedFuture;

import com.android.billingclient.api.Purchase;

public class OrderConfirmListener implements ChainedFuture.Listener<Boolean> {
    public final Purchase purchase;

    public OrderConfirmListener(BillingManager manager, Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void onComplete(ChainedFuture<Boolean> f) {
        if (f.isSuccess()) {
            if (purchase instanceof DelegatingPurchase) {
                ((DelegatingPurchase) purchase).confirmed = true;
            }
            String msg = String.format("订单 %s 确认完成。", purchase.getOrderId());
            Log.d("billing", msg);
        } else if (f.isFailed()) {
            // A BillingResultException carries the billing response code, which is logged. Any
            // other failure logs the exception message instead. Each message goes out at debug
            // level under the billing tag with the order id, and a future that is neither
            // succeeded nor failed logs nothing.
            if (f.exception instanceof BillingResultException) {
                int code = ((BillingResultException) f.exception).getResponseCode();
                String msg = String.format("订单 %s 确认失败。code = %d", purchase.getOrderId(), code);
                Log.d("billing", msg);
            } else {
                String msg = String.format("订单 %s 确认失败。err:%s", purchase.getOrderId(), f.exception.getMessage());
                Log.d("billing", msg);
            }
        }
    }
}
