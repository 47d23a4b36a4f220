// Stand-in for the anjlab in-app billing service client, which is not rebuilt here:
// the store listing of one product.
package com.anjlab.android.iab.v3;

public class SkuDetails {

    public final String productId;
    public final String title;
    public final String priceText;
    public final Double priceValue;
    public final String currency;
    public final boolean isSubscription;

    public SkuDetails(String productId, String title, String priceText, Double priceValue,
            String currency, boolean isSubscription) {
        this.productId = productId;
        this.title = title;
        this.priceText = priceText;
        this.priceValue = priceValue;
        this.currency = currency;
        this.isSubscription = isSubscription;
    }
}
