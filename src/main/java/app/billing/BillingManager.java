/*
 * Wraps a Play Billing client in a shared singleton that queues work until the client is
 * connected, caches SKU details and verified purchases, and runs the purchase flow through
 * ChainedFuture results. Work goes through enqueue, which either starts the connection or posts
 * drainTasksRunnable to the main thread; that runnable runs one queued task and re-enqueues itself
 * until the queue is empty. SKU lookups run a QueryInventoryTask that refills skuDetailsCache,
 * while purchase queries run in a background AsyncTask that refills purchasesByType and schedules
 * a refresh ahead of each fifteen-minute expiry. launchBillingFlow looks up details,
 * launchBillingFlowForSku stores purchaseTask, and onPurchasesUpdated later completes and clears
 * it.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.aldavex.magiccastle.foundation.widget.ProgressDialog;
import com.aldavex.magiccastle.pay.BillingResultException;

import app.net.task.AsyncTask;
import app.net.task.ChainedFuture;
import app.net.task.FlatMapListener;
import app.net.task.TaskExecutor;
import app.toast.ToastUtils;

import support.util.StorageUtil;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 结合使用BillingClient
 * {@link com.android.billingclient.api.BillingClient}
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Created lazily by getInstance; acknowledgePurchases calls acknowledgePurchase through this
     * static field rather than through this.
     */
    public static BillingManager instance;

    /**
     * Built in the constructor with this manager as the purchases listener, so every purchase
     * update arrives in onPurchasesUpdated.
     */
    public BillingClient billingClient;

    /**
     * Stops startConnection from starting a second connection attempt while one is running; it is
     * set only inside the main-thread runnable in startConnection.
     */
    public boolean setupInProgress;

    public PublicKey publicKey;

    /**
     * Maps SKU id to details and is replaced as a whole by SubsQueryListener after each lookup; it
     * stays null until the first lookup succeeds, which is why getPrice checks for null.
     */
    public Map<String, SkuDetails> skuDetailsCache;
    /**
     * Starts at 0, so the first getSkuDetails call always misses the cache, because the current
     * time minus 0 is far more than ten minutes.
     */
    public long skuDetailsCacheTime;

    /**
     * Maps SKU id to verified purchases. On a cache hit getPurchases returns this map itself, so
     * callers see later changes made by updateCache and onPurchasesUpdated.
     */
    public Map<String, List<Purchase>> purchasesByType = new ConcurrentHashMap<>();
    /**
     * Wall-clock milliseconds until which getPurchases answers from purchasesByType; 0 means the
     * first call always queries.
     */
    public long purchasesCacheExpiry = 0;

    /**
     * FIFO of work that needs a ready client; drainTasksRunnable takes one task per main-thread
     * post.
     */
    public LinkedBlockingQueue<Runnable> pendingTasks = new LinkedBlockingQueue<>();

    /**
     * The fast path reads instance without locking, and the class lock guards only creation. Later
     * calls ignore their context and key, so a second call with a different key still returns the
     * first manager.
     */
    public static BillingManager getInstance(final Context context, String base64PublicKey) throws IOException {
        if (instance != null) return instance;
        synchronized (BillingManager.class) {
            if (instance == null) {
                instance = new BillingManager(context, base64PublicKey);
            }
        }

        return instance;
    }

    /**
     * A malformed key is logged and leaves publicKey null, so that no purchase verifies; a missing
     * RSA provider becomes a RuntimeException.
     */
    public BillingManager(Context context, String base64PublicKey) throws IOException {
        final byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
        try {
            publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            final String msg = "Invalid key specification: " + e;
            Log.w("billing", msg);
        }

        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        billingClient = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases().build();
        // Connects right away. Tasks queued before the client is ready wait in pendingTasks.
        startConnection();
    }

    /**
     * 开启支付链接
     */
    public final void startConnection() {
        // Posting to the main thread keeps the isReady and setupInProgress check-and-set on one
        // thread, so repeated calls made while a connection is starting do nothing.
        TaskExecutor.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (!billingClient.isReady() && !setupInProgress) {
                    setupInProgress = true;
                    billingClient.startConnection(new BillingSetupListener(BillingManager.this));
                }
            }
        });
    }

    /**
     * {@link PurchasesUpdatedListener}
     * 支付监听
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Every path below ends by clearing purchaseTask and pendingPayload, so each launched
        // flow completes its future at most once.
        int responseCode = billingResult.getResponseCode();
        // Only OK can produce purchases. USER_CANCELED cancels the pending flow, and every other
        // code fails it with that code.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases != null) {
                List<Purchase> dataList = new ArrayList<>(purchases.size());
                for (Purchase purchase : purchases) {
                    // A purchase is used only when StorageUtil.verifyPurchase accepts its JSON and
                    // signature; rejected purchases are dropped without any signal.
                    if (StorageUtil.verifyPurchase(publicKey, purchase.getOriginalJson(),
                            purchase.getSignature())) {
                        // If wrapping throws, that purchase is left out of dataList and is not
                        // acknowledged here, but it is still added to the cache below.
                        try {
                            dataList.add(new DelegatingPurchase(purchase, null));
                        } catch (Exception e) {
                            // 什么做也不处理
                        }
                        // The raw purchase is appended under its SKU, and the list is created the
                        // first time that SKU appears.
                        List<Purchase> skuPurchases = purchasesByType.get(
                                purchase.getSku());
                        if (skuPurchases == null) {
                            skuPurchases = new ArrayList<>();
                            purchasesByType.put(purchase.getSku(), skuPurchases);
                        }
                        skuPurchases.add(purchase);
                        // 更新支付缓存的时间
                        purchasesCacheExpiry = System.currentTimeMillis() + 15 * 60 * 1000;
                        // Called once per verified purchase; each call cancels the previously
                        // posted refresh, so only one refresh stays pending.
                        scheduleCacheRefresh();
                    }
                }
                // 确认支付
                if (dataList.size() > 0) {
                    // Each wrapped purchase goes through acknowledgePurchase, and
                    // OrderConfirmListener receives that purchase together with the outcome.
                    for (Purchase data : dataList) {
                        acknowledgePurchase(data).addCompleteListener(
                                new OrderConfirmListener(this, data));
                    }
                    // purchaseTask is null when no flow launched through launchBillingFlowForSku
                    // is waiting. The purchases are then still cached and acknowledged, but no
                    // future completes.
                    if (purchaseTask != null) {
                        purchaseTask.setResult(dataList);
                    }
                } else if (purchaseTask != null) {
                    // Code 6 is used when the list was not empty but nothing survived verification
                    // and wrapping.
                    purchaseTask.setException(
                            new BillingResultException(6,
                                    "not purchase data"));
                }
            } else if (purchaseTask != null) {
                // An OK response that carries a null list is reported the same way as one with no
                // usable purchases.
                purchaseTask.setException(
                        new BillingResultException(6,
                                "not purchase data"));
            }
        } else if (BillingClient.BillingResponseCode.USER_CANCELED == responseCode) {
            // A cancel completes the flow as cancelled and leaves the purchase cache untouched.
            if (purchaseTask != null) {
                purchaseTask.cancelTask();
            }
        } else if (purchaseTask != null) {
            // Any other response code, for example a network error, fails the flow with Play's
            // code and debug message.
            purchaseTask.setException(
                    new BillingResultException(responseCode, billingResult.getDebugMessage()));
        }

        this.pendingPayload = null;
        purchaseTask = null;
    }

    /**
     * Runs at most one task per post and then calls enqueue(null, true), which starts a reconnect
     * if the client has dropped or posts this runnable again. Draining stops when poll returns
     * null. If a task throws, enqueue is not reached and nothing further is posted.
     */
    public Runnable drainTasksRunnable = new Runnable() {
        @Override
        public void run() {
            final Runnable task = pendingTasks.poll();
            if (task != null) {
                task.run();
                enqueue(null, true);
            }
        }
    };

    /**
     * A null task only triggers a drain or a connect. With connect true and the client not ready,
     * this starts the connection and does not post a drain, so queued tasks run only after a later
     * enqueue finds the client ready or drainTasksRunnable is posted. Every caller here passes
     * true.
     */
    public final void enqueue(Runnable task, boolean connect) {
        if (task != null) {
            pendingTasks.add(task);
        }

        if (connect && !billingClient.isReady()) {
            startConnection();
        } else {
            TaskExecutor.getInstance().postToMainThread(drainTasksRunnable);
        }
    }

    /**
     * A hit needs both a fill within the last 600000 ms and the SKU in that fill. For example,
     * after a fill at time T, a cached SKU is returned at once at T+9 min, while at T+11 min a
     * QueryInventoryTask is queued that queries SUBS and then INAPP.
     */
    public ChainedFuture<SkuDetails> getSkuDetails(String sku) {
        final ChainedFuture<SkuDetails> result = new ChainedFuture<>();
        // SKU缓存10分钟内有效
        if (System.currentTimeMillis() - skuDetailsCacheTime < 600000L) {
            SkuDetails cachedData = skuDetailsCache.get(sku);
            if (cachedData != null) {
                result.setResult(cachedData);
                return result;
            }
        }

        final Runnable inventoryTask = new QueryInventoryTask(this, sku, result);
        enqueue(inventoryTask, true);
        return result;
    }

    /**
     * Requests a single SKU of the given type; SkuDetailsListener completes future with an
     * id-to-details map built from Play's response.
     */
    public final void querySkuDetails(final ChainedFuture<Map<String, SkuDetails>> future, String sku, String skuType) {
        final List<String> skuIds = Collections.singletonList(sku);
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(new ArrayList<>(skuIds)).setType(skuType).build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsListener(this, future));
    }

    /**
     * 查询支付数据
     */
    public ChainedFuture<Map<String, List<Purchase>>> getPurchases(boolean clearCache) {
        // Unless clearCache is set, a fresh cache is returned at once. Otherwise queryAllPurchases
        // is queued, and it fills the cache when it succeeds.
        final ChainedFuture<Map<String, List<Purchase>>> result = new ChainedFuture<>();
        // Despite its name, this is true while the cache is still fresh. For example, with expiry
        // at T+15 min, a call at T+5 min gets true.
        boolean expired = System.currentTimeMillis() < this.purchasesCacheExpiry;
        if (expired && !clearCache) {
            result.setResult(this.purchasesByType);
            return result;
        }
        enqueue(new Runnable() {
            @Override
            public void run() {
                queryAllPurchases(result);
            }
        }, true);
        return result;
    }

    /**
     * Forces a query and ignores the returned future. A successful query calls updateCache, which
     * posts this runnable again, so refreshes repeat about every ten minutes. A failed query
     * schedules nothing.
     */
    public Runnable refreshPurchasesRunnable = new Runnable() {
        @Override
        public void run() {
            getPurchases(true);
        }
    };

    /**
     * A null map leaves both the cache and its expiry untouched. Any non-null map, even an empty
     * one, replaces the cache contents and restarts the fifteen-minute expiry.
     */
    public final void updateCache(Map<String, List<Purchase>> result) {
        if (result == null) return;
        purchasesByType.clear();
        if (result.size() > 0) {
            purchasesByType.putAll(result);
        }
        // 更新支付缓存的时间
        purchasesCacheExpiry = System.currentTimeMillis() + 15 * 60 * 1000;
        scheduleCacheRefresh();
    }

    /**
     * Cancelling first keeps at most one refresh pending. Right after the expiry is set to now +
     * 900000, the delay is 900000 - 300000 = 600000 ms, so the refresh runs five minutes before
     * expiry.
     */
    public final void scheduleCacheRefresh() {
        TaskExecutor.getInstance().cancelPosted(refreshPurchasesRunnable);
        // 在缓存过期前5分钟刷新
        TaskExecutor.getInstance().postToMainThreadDelayed(refreshPurchasesRunnable,
                purchasesCacheExpiry - System.currentTimeMillis()
                        - 300000L);
    }

    /**
     * 支付查询
     */
    public final void queryAllPurchases(final ChainedFuture<Map<String, List<Purchase>>> future) {
        // The blocking queryPurchases calls run in doInBackground. If the INAPP query is not OK,
        // the result simply has no INAPP entries. If subscriptions are unsupported, SUBS is
        // skipped. If the SUBS query fails, the whole query fails.
        AsyncTask<Void, Map<String, List<Purchase>>> task = new AsyncTask<Void,
                Map<String, List<Purchase>>>() {
            @Override
            public Map<String, List<Purchase>> doInBackground(Void params) {
                Map<String, List<Purchase>> purchasesResult = new HashMap<>();
                Purchase.PurchasesResult iap = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                if (iap.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<Purchase> purchases = iap.getPurchasesList();
                    addPurchasesToMap(BillingManager.this, BillingClient.SkuType.INAPP,
                            purchases, purchasesResult);
                }

                // Check for subscriptions before attempting to query.
                BillingResult featureResult = billingClient.isFeatureSupported(
                        BillingClient.FeatureType.SUBSCRIPTIONS);
                if (featureResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Log.d("billing", String.format("areSubscriptionsSupported() got an error response: "
                            + featureResult.getDebugMessage()));
                }
                boolean support = featureResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (support) {
                    Purchase.PurchasesResult subscriptions = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                    int responseCode = subscriptions.getResponseCode();
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        List<Purchase> purchases = subscriptions.getPurchasesList();
                        addPurchasesToMap(BillingManager.this, BillingClient.SkuType.SUBS,
                                purchases, purchasesResult);
                    } else {
                        // Completes the future from inside doInBackground rather than
                        // onPostExecute. Returning null then keeps onPostExecute from updating the
                        // cache or setting a result.
                        future.setException(new BillingResultException(responseCode,
                                subscriptions.getBillingResult().getDebugMessage()));
                        return null;
                    }
                }

                return purchasesResult;
            }

            @Override
            public void onPostExecute(Map<String, List<Purchase>> purchasesResult) {
                // A null result comes only from the SUBS failure path, which has already failed
                // the future.
                if (purchasesResult != null) {
                    updateCache(purchasesResult);
                    future.setResult(purchasesResult);
                }
            }
        };
        TaskExecutor.getInstance().executeTask(null, task);
    }

    /**
     * Static bridge called from the anonymous AsyncTask; it forwards the list and map to
     * collectPurchases.
     */
    public static void addPurchasesToMap(BillingManager manager, String skuType,
                                         List<Purchase> purchases, Map<String, List<Purchase>> purchasesResult) {
        manager.collectPurchases(purchases, purchasesResult);
    }

    /**
     * The list for a SKU is created before verification, so a SKU whose purchases all fail
     * verification still appears as a key with an empty list.
     */
    public final void collectPurchases(List<Purchase> purchases,
                                       Map<String, List<Purchase>> purchasesResult) {
        for (Purchase purchase : purchases) {
            List<Purchase> purchasesForSku = purchasesResult.get(purchase.getSku());
            if (purchasesForSku == null) {
                purchasesForSku = new ArrayList<>();
                purchasesResult.put(purchase.getSku(), purchasesForSku);
            }

            if (StorageUtil.verifyPurchase(publicKey, purchase.getOriginalJson(),
                    purchase.getSignature())) {
                purchasesForSku.add(purchase);
            }
        }
    }

    /**
     * 启动支付流程
     */
    public ChainedFuture<List<Purchase>> launchBillingFlow(final Activity activity,
                                                           String sku, final String payload, final String accountId, final String profileId) {
        // Shows a progress dialog while the details load, and cancelling the dialog cancels the
        // lookup. Lookup failures are toasted by the first listener and purchase failures by the
        // failure listener on result. FlatMapListener receives the lookup, result, function and
        // firstResult.
        final ChainedFuture<List<Purchase>> result = new ChainedFuture<>();
        final ProgressDialog progressDialog = new ProgressDialog();
        final ChainedFuture<SkuDetails> skuDetailsFuture = getSkuDetails(sku);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                skuDetailsFuture.cancelTask();
            }
        });
        progressDialog.showWithDefaultTag();
        skuDetailsFuture.addCompleteListener(new ChainedFuture.Listener<SkuDetails>() {
            @Override
            public void onComplete(ChainedFuture<SkuDetails> task) {
                // The dialog is dismissed on every completion, including success and cancel. A
                // failure with an empty message shows the code, so code 6 displays "Query Failed:
                // 6".
                progressDialog.dismissIfAttached();
                if (task.isFailed()) {
                    Exception exception = task.exception;
                    if (exception instanceof BillingResultException) {
                        BillingResultException be = (BillingResultException) exception;
                        String msg = be.getMessage();
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtils.showToastAtBottom(("Query Failed: ") + be.getResponseCode());
                        } else {
                            ToastUtils.showToastAtBottom(msg);
                        }
                    } else {
                        ToastUtils.showToastAtBottom(exception.getMessage());
                    }
                }
            }
        });
        // Uses the same message rules as the lookup toast, but the fallback reads "Google Play
        // Error: " plus the code.
        result.addFailureListener(
                new ChainedFuture.Listener<List<Purchase>>() {
                    @Override
                    public void onComplete(ChainedFuture<List<Purchase>> task) {
                        Exception exception = task.exception;
                        if (exception instanceof BillingResultException) {
                            BillingResultException be = (BillingResultException) exception;
                            String msg = be.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showToastAtBottom(("Google Play Error: ") + be.getResponseCode());
                            } else {
                                ToastUtils.showToastAtBottom(msg);
                            }
                        } else {
                            ToastUtils.showToastAtBottom(exception.getMessage());
                        }
                    }
                });

        ChainedFuture.Function<SkuDetails, ChainedFuture<List<Purchase>>> function
                = new ChainedFuture.Function<SkuDetails, ChainedFuture<List<Purchase>>>() {
            @Override
            public ChainedFuture<List<Purchase>> apply(SkuDetails input) {
                ChainedFuture<List<Purchase>> newResult;
                // Null details mean that neither the SUBS nor the INAPP query returned this SKU,
                // since SubsQueryListener completes with skuMap.get(sku).
                if (input == null) {
                    newResult = new ChainedFuture<>();
                    newResult.setException(new BillingResultException(4,
                            "Sku is not found"));
                } else {
                    newResult = launchBillingFlowForSku(activity, input, payload,
                            accountId, profileId);
                }
                return newResult;
            }
        };

        ChainedFuture<List<Purchase>> firstResult = new ChainedFuture<>();
        skuDetailsFuture.addCompleteListener(new FlatMapListener(skuDetailsFuture, result,
                function, firstResult));

        ChainedFuture.Function<List<Purchase>, List<Purchase>> subFunction
                = new ChainedFuture.Function<List<Purchase>, List<Purchase>>() {
            @Override
            public List<Purchase> apply(List<Purchase> input) {
                // Identity mapping: the purchase list passes through unchanged.
                return input;
            }
        };
        firstResult.thenApply(result, subFunction);
        return result;
    }

    /**
     * Set together with purchaseTask when a launch returns OK, and cleared by onPurchasesUpdated.
     */
    public String pendingPayload;
    /**
     * Future of the launched flow that is waiting for onPurchasesUpdated. A second OK launch
     * before that update replaces it, so only the newer future is completed there.
     */
    public ChainedFuture<List<Purchase>> purchaseTask;

    public ChainedFuture<List<Purchase>> launchBillingFlowForSku(final Activity activity,
                                                                 final SkuDetails skuDetails, final String payload, final String accountIdArg, final String profileIdArg) {
        // Queued so that the launch waits for a connected client and then runs on the main thread
        // from the drain. OK leaves result pending for onPurchasesUpdated, a user cancel cancels
        // it, and any other code fails it.
        final ChainedFuture<List<Purchase>> result = new ChainedFuture<>();
        enqueue(new Runnable() {
            @Override
            public void run() {
                // 创建传入到结算界面的参数
                final BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
                paramsBuilder.setSkuDetails(skuDetails);
                final String accountId;
                String profileId;
                // Account and profile ids are passed to the flow only when an account id is given;
                // otherwise both are null.
                if (accountIdArg == null) {
                    accountId = null;
                    profileId = null;
                } else {
                    accountId = accountIdArg;
                    profileId = profileIdArg;
                }
                // 设置AccountId
                paramsBuilder.setObfuscatedAccountId(accountId);
                // 设置ProfileId
                paramsBuilder.setObfuscatedProfileId(profileId);

                BillingResult billingResult = billingClient.launchBillingFlow(
                        activity, paramsBuilder.build());
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // Only an OK launch stores the future where onPurchasesUpdated will complete
                    // it.
                    purchaseTask = result;
                    pendingPayload = payload;
                } else if (BillingClient.BillingResponseCode.USER_CANCELED == responseCode) {
                    result.cancelTask();
                } else {
                    result.setException(new BillingResultException(responseCode,
                            billingResult.getDebugMessage()));
                }
            }
        }, true);

        return result;
    }

    /**
     * Skips null or empty input and purchases that are already acknowledged; the futures returned
     * by acknowledgePurchase are discarded.
     */
    public void acknowledgePurchases(List<Purchase> data, String type) {
        if (data == null || data.size() == 0) return;
        for (Purchase detail : data) {
            if (detail.isAcknowledged()) continue;
            instance.acknowledgePurchase(detail);
        }
    }

    public ChainedFuture<Boolean> acknowledgePurchase(Purchase data) {
        // A purchase that is PURCHASED and already acknowledged completes true at once. One that
        // is PURCHASED but not acknowledged is handled by a queued PurchaseConsumeTask that owns
        // result. Any other state fails result with code 6.
        final ChainedFuture<Boolean> result = new ChainedFuture<>();
        if (data.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (data.isAcknowledged()) {
                result.setResult(true);
                return result;
            }
        } else {
            result.setException(new BillingResultException(6,
                    "Purchase State is invalid"));
        }

        final Runnable acknowledgeTask = new PurchaseConsumeTask(this, data, result);
        enqueue(acknowledgeTask, true);
        return result;
    }

    /**
     * Reads only the cache and never starts a lookup, so the fallback is returned until a
     * getSkuDetails call fills skuDetailsCache with an entry for BillingManager2.packageKey.
     */
    public String getPrice() {
        if (skuDetailsCache != null) {
            final SkuDetails details = skuDetailsCache.get(
                    BillingManager2.packageKey);
            if (details != null) {
                return details.getPrice();
            }
        }
        // Fallback price returned when no cached details exist for BillingManager2.packageKey.
        return "$199.99";
    }

}
