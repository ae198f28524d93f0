/*
 * Robolectric tests of BillingManager2 running on BillingManager and its BillingClient, whose
 * products and payments lists each test fills itself. Setup waits for the app start, makes a new
 * RSA key pair and an activity to launch purchases from. Purchases are JSON strings signed with
 * SHA1withRSA under the private key, so only a BillingManager built with the matching public key
 * can verify them. The start-up manager lacks that key; one test replaces it with a manager that
 * has it. Billing work also runs on a background pool, so await alternates between draining the
 * main looper and sleeping.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import app.net.task.ChainedFuture;

import com.aldavex.magiccastle.app.AppApplication;
import com.aldavex.magiccastle.foundation.app.BaseActivity;
import com.aldavex.magiccastle.pay.BillingResultException;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.facebook.appevents.AppEventsLogger;

import io.branch.referral.util.BranchEvent;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingManager2Test {

    KeyPair keys;
    BaseActivity screen;

    @Before
    public void startApp() throws Exception {
        // the start task refreshes the purchase state on the pool, then posts the start event
        for (int i = 0; i < 50 && !AppApplication.instance.isInitialized(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        // A new pair for each test, so no signature made in one test verifies in another.
        keys = generator.generateKeyPair();
        screen = Robolectric.setupActivity(BaseActivity.class);
    }

    @After
    public void forgetBilling() {
        // Both singletons are cleared, so the next getInstance builds fresh managers, and the
        // keyed manager one test installs does not leak.
        BillingManager.instance = null;
        BillingManager2.instance = null;
    }

    @Test
    public void purchaseAndRestoreEndUnpaidAsShipped() throws Exception {
        // the start has refreshed the purchase state
        assertTrue(BillingManager.instance.purchasesCacheExpiry > System.currentTimeMillis());
        BillingManager2 billing = BillingManager2.getInstance();
        assertFalse(billing.hasPurchases());
        assertEquals(Boolean.FALSE, await(billing.queryPurchaseStatus()).result);

        // nothing is on sale
        ChainedFuture<List<Purchase>> purchase = await(billing.launchPurchase(screen));
        // 4 is the billing library's ITEM_UNAVAILABLE code, matching an empty product list.
        assertEquals(4, ((BillingResultException) purchase.exception).getResponseCode());
        // With no product details loaded, getPrice gives this text.
        assertEquals("$199.99", BillingManager.instance.getPrice());
    }

    @Test
    public void withoutTheKeyNoPurchaseOpensTheGate() throws Exception {
        // The start-up manager lacks this test's public key, so none of these signed purchases can
        // pass verification.
        BillingClient client = BillingManager.instance.billingClient;
        client.products.add(product());
        client.payments.add(signed("order-1"));
        // One owned subscription plus one payment ready for the purchase flow, both signed
        // correctly.
        client.addPurchase(BillingClient.SkuType.SUBS, signed("order-0"));
        BillingManager2 billing = BillingManager2.getInstance();

        assertEquals(Boolean.FALSE, await(billing.queryPurchaseStatus()).result);
        ChainedFuture<List<Purchase>> purchase = await(billing.launchPurchase(screen));
        // 6 is the billing library's ERROR code: the payment happens but its signature cannot be
        // checked.
        assertEquals(6, ((BillingResultException) purchase.exception).getResponseCode());
        assertFalse(billing.hasPurchases());
    }

    @Test
    public void verifiedPurchasesOpenTheGateAndStartTheTrial() throws Exception {
        BillingManager.instance = null;
        BillingManager.getInstance(AppApplication.instance,
                Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
        BillingClient client = BillingManager.instance.billingClient;
        client.products.add(product());
        client.addPurchase(BillingClient.SkuType.SUBS, signed("order-0"));
        BillingManager2 billing = BillingManager2.getInstance();
        assertEquals(Boolean.TRUE, await(billing.queryPurchaseStatus()).result);
        assertTrue(billing.hasPurchases());

        // no payment: the buyer leaves the purchase screen
        assertTrue(await(billing.launchPurchase(screen)).cancelled);
        // The price now comes from the loaded product's "price" field.
        assertEquals("€4,99", BillingManager.instance.getPrice());
        // Both logs are emptied, so the indexes below count only this purchase's events.
        AppEventsLogger.loggedEvents.clear();
        BranchEvent.loggedEvents.clear();
        client.payments.add(signed("order-1"));
        ChainedFuture<List<Purchase>> purchase = await(billing.launchPurchase(screen));
        assertEquals("order-1", purchase.result.get(0).getOrderId());
        // The Branch events arrive later, so this polls up to 50 times at 20 ms for the
        // transaction and the revenue event.
        for (int i = 0; i < 50 && BranchEvent.loggedEvents.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("StartTrial", AppEventsLogger.loggedEvents.get(0).name);
        assertEquals(4.99, AppEventsLogger.loggedEvents.get(0).value, 1e-9);
        assertEquals("order-1", BranchEvent.loggedEvents.get(0).transactionID);
        BranchEvent revenue = BranchEvent.loggedEvents.get(1);
        // 5.49 is the original_price "€5,49" read as a number: after the comma only two digits
        // follow, so the comma is the decimal point, as in parsePrice.
        assertEquals(5.49, revenue.revenue, 1e-9);
        // The currency comes from price_currency_code in the product JSON.
        assertEquals("EUR", revenue.currency.currency.getCurrencyCode());
    }

    @Test
    public void aPurchaseFlowEndingWithNoPurchasePostsNone() throws Exception {
        ChainedFuture<List<Purchase>> flow = new ChainedFuture<>();
        // The listener is attached before the result is set, and the test has no assertion; it
        // passes as long as handling an empty list throws nothing.
        flow.addCompleteListener(new PurchaseQueryListener(BillingManager2.getInstance()));
        flow.setResult(new ArrayList<Purchase>());
        // the listener runs here; reading a purchase from the empty list would throw
        shadowOf(Looper.getMainLooper()).idle();
    }

    SkuDetails product() throws Exception {
        // A weekly subscription product: price €4,99, original price €5,49, 4990000 micros,
        // currency EUR.
        return new SkuDetails("{\"productId\":\"magiccastle.mymy\",\"type\":\"subs\",\"price\":\"€4,99\","
                + "\"original_price\":\"€5,49\",\"price_amount_micros\":4990000,"
                + "\"price_currency_code\":\"EUR\",\"description\":\"Weekly\"}");
    }

    Purchase signed(String orderId) throws Exception {
        // The purchase token is built from the order id, so each signed purchase has its own
        // token.
        String json = "{\"orderId\":\"" + orderId + "\",\"productId\":\"magiccastle.mymy\","
                + "\"purchaseToken\":\"token-" + orderId + "\"}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        // Signs exactly the bytes getBytes() gives, the same conversion verifyPurchase applies
        // before checking.
        signer.update(json.getBytes());
        return new Purchase(json, Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
    }

    /**
     * Runs the main thread until the future is done and its listeners have run; the billing work
     * also goes through the background pool.
     */
    static <T> ChainedFuture<T> await(ChainedFuture<T> future) throws InterruptedException {
        // At most 100 rounds of 20 ms, about 2 s; an unfinished future is still returned, and the
        // caller's assertions then fail.
        for (int i = 0; i < 100 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last drain runs the listeners that completion posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return future;
    }
}
