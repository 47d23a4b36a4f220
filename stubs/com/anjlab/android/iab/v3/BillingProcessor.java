// Stand-in for the anjlab in-app billing service client, which is not rebuilt here:
// a plain local store that answers "not paid". It lists one product ("insfull_pro")
// and nothing is ever bought: no app code path can change that. The only way to mark a
// product bought is markPurchasedForTest(), meant for tests only (resetForTest() clears
// the marks). There is no licence check: the licence key is stored and unused.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class BillingProcessor {

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    /** The store's catalogue of listed products, by product id. */
    private static final Map<String, SkuDetails> CATALOGUE;

    static {
        Map<String, SkuDetails> listings = new LinkedHashMap<>();
        listings.put("insfull_pro",
                new SkuDetails("insfull_pro", "InsPlus Pro", "$1.99", 1.99, "USD", true));
        CATALOGUE = Collections.unmodifiableMap(listings);
    }

    /** Products marked bought; only markPurchasedForTest() adds to it. */
    private static final Set<String> PURCHASED = Collections.synchronizedSet(new HashSet<String>());

    private static final AtomicLong ORDER_COUNTER = new AtomicLong();

    private final Context context;
    private final String licenseKey;
    private final IBillingHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean initialized;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.context = context;
        this.licenseKey = licenseKey;
        this.handler = handler;
    }

    /** For tests only: makes the store report the product as bought. */
    public static void markPurchasedForTest(String productId) {
        PURCHASED.add(productId);
    }

    /** For tests only: forgets every product marked bought. */
    public static void resetForTest() {
        PURCHASED.clear();
    }

    public void initialize() {
        initialized = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.onBillingInitialized();
                }
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Disconnects and drops callbacks not yet delivered. */
    public void release() {
        initialized = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Nothing to load: the local store already knows what is bought. */
    public boolean loadOwnedPurchasesFromGoogle() {
        return true;
    }

    public boolean isPurchased(String productId) {
        return PURCHASED.contains(productId);
    }

    /**
     * Subscriptions and one-time products share one set here, whereas the anjlab client keeps them
     * apart.
     */
    public boolean isSubscribed(String productId) {
        return PURCHASED.contains(productId);
    }

    public boolean subscribe(Activity activity, String productId) {
        return buy(productId);
    }

    public boolean purchase(Activity activity, String productId) {
        return buy(productId);
    }

    public SkuDetails getSubscriptionListingDetails(String productId) {
        return CATALOGUE.get(productId);
    }

    public SkuDetails getPurchaseListingDetails(String productId) {
        return CATALOGUE.get(productId);
    }

    /** Answers a purchase flow: success only for products marked bought, else "cancelled". */
    private boolean buy(final String productId) {
        if (PURCHASED.contains(productId)) {
            final TransactionDetails details = new TransactionDetails(productId,
                    "local-order-" + ORDER_COUNTER.incrementAndGet(), new Date());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onProductPurchased(productId, details);
                    }
                }
            });
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onBillingError(
                                Constants.BILLING_RESPONSE_RESULT_USER_CANCELED, null);
                    }
                }
            });
        }
        return true;
    }
}
