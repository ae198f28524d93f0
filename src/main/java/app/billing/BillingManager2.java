/*
 * Handles subscription purchases on top of the shared BillingManager singleton. getInstance
 * creates this object, the BillingManager and the advertising id once, and requests SKU details on
 * every call. launchPurchase starts the billing flow with a JSON payload and two Base64-tagged
 * ids, built from the advertising id and the stored ad channel, and hands the result to
 * PurchaseQueryListener. queryPurchaseStatus acknowledges the owned purchases and posts the first
 * one found on the EventBus. It completes its own future with whether any purchase exists.
 */
package app.billing;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.preference.PreferenceManager;

import com.aldavex.magiccastle.app.AppApplication;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.net.task.ChainedFuture;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BillingManager2 {
    public String advertisingId;
    public static BillingManager2 instance;
    private final static String PRODUCT_SKU = "magiccastle.mymy";
    public static String packageKey = "magiccastle.mymy";

    /**
     * The BillingManager is created inside this block before its static instance is read further
     * down. The SKU details request for packageKey runs on every call, not only on the first.
     */
    public static BillingManager2 getInstance() {
        if(instance == null) {
            synchronized (BillingManager2.class) {
                if(instance == null) {
                    instance = new BillingManager2();

                    try {
                        // Failures are printed and ignored; without a valid key no purchase
                        // verifies.
                        BillingManager.getInstance(AppApplication.instance, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Any failure leaves advertisingId null. launchPurchase then passes no account
                    // id, and buildPayload leaves out the aaid key.
                    try {
                        instance.advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(AppApplication.instance).getId();
                    } catch (Exception e) {
                    }
                }
            }
        }

        BillingManager.instance.getSkuDetails(packageKey);

        return instance;
    }

    public ChainedFuture<List<Purchase>> launchPurchase(Activity activity) {
        BillingManager billing = BillingManager.instance;

        String payload = buildPayload();

        String obfuscatedId = null;
        // Example: an id of "aa-bb" becomes "aabb", then the bytes 0xAA 0xBB, then the unpadded
        // Base64 "qrs", giving "A:qrs".
        if(!TextUtils.isEmpty(this.advertisingId)) {
            obfuscatedId = this.advertisingId.replace("-", "");
            obfuscatedId = "A:" + Base64.encodeToString(HexUtils.hexToBytes(obfuscatedId), Base64.NO_WRAP|Base64.NO_PADDING);
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppApplication.instance);
        // When no ad channel was stored, the literal "NULL" is used, so profileId always has a
        // value.
        String adChannel = preferences.getString("adChannel", "NULL");
        String profileId = "C:" + Base64.encodeToString(adChannel.getBytes(), Base64.NO_WRAP|Base64.NO_PADDING);

        // The same future is returned after the listener is attached, so callers can add their own
        // listeners to the flow's outcome.
        ChainedFuture<List<Purchase>> f = billing.launchBillingFlow(activity, PRODUCT_SKU, payload, obfuscatedId, profileId);
        f.addCompleteListener(new PurchaseQueryListener(this));
        return f;
    }

    /**
     * Builds {"adChannel":...,"aaid":...}. A null advertisingId removes the aaid key, and any
     * exception falls back to "{}".
     */
    public final String buildPayload() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppApplication.instance);
        String adChannel = preferences.getString("adChannel", "NULL");
        JSONObject json = new JSONObject();
        try {
            json.put("adChannel", adChannel);
            json.put("aaid", advertisingId);
            return json.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    /**
     * Reads BillingManager's cached purchasesByType without querying. Returns true as soon as any
     * purchase type has a non-empty list.
     */
    public boolean hasPurchases() {
        BillingManager billing = BillingManager.instance;
        boolean hasItems = false;
        for (Map.Entry<String, List<Purchase>> entry : billing.purchasesByType.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                hasItems = true;
                break;
            }
        }
        return hasItems;
    }

    public ChainedFuture<Boolean> queryPurchaseStatus() {
        final ChainedFuture<Boolean> f = new ChainedFuture<>();
        BillingManager billing = BillingManager.instance;
        ChainedFuture<Map<String, List<Purchase>>> future = billing.getPurchases(false);
        // Every type's list is passed to acknowledgePurchases with a fresh payload, including
        // empty lists. Only the first purchase of the first non-empty list is posted. A failed
        // query acknowledges and posts nothing.
        future.addCompleteListener(new ChainedFuture.Listener<Map<String, List<Purchase>>>() {
            @Override
            public void onComplete(ChainedFuture<Map<String, List<Purchase>>> f1) {
                boolean found = false;
                if (f1.isSuccess()) {
                    for (Map.Entry<String, List<Purchase>> entry : f1.result.entrySet()) {
                        BillingManager.instance.acknowledgePurchases(entry.getValue(), buildPayload());
                        if (!entry.getValue().isEmpty() && !found) {
                            found = true;
                            postPurchase(entry.getValue().get(0));
                        }
                    }
                }
            }
        });

        // The Boolean answer is derived separately from the same result, and a null result counts
        // as no purchases.
        future.thenApply(f, new ChainedFuture.Function<Map<String, List<Purchase>>, Boolean>() {
            @Override
            public Boolean apply(Map<String, List<Purchase>> result) {
                boolean hasItems = false;
                if (result != null) {
                    for (Map.Entry<String, List<Purchase>> entry : result.entrySet()) {
                        if (!entry.getValue().isEmpty()) {
                            hasItems = true;
                            break;
                        }
                    }
                }
                return hasItems;
            }
        });
        return f;
    }

    /**
     * Delivers the purchase to whatever subscribers are registered for Purchase on the default
     * EventBus.
     */
    public final void postPurchase(Purchase purchase) {
        EventBus.getDefault().post(purchase);
    }
}
