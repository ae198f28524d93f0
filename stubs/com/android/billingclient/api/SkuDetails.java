/*
 * Stand-in for Google Play Billing 3's SkuDetails: a product on sale, read from its JSON.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    private final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        parsedJson = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return parsedJson.optString("productId");
    }

    public String getType() {
        return parsedJson.optString("type");
    }

    public String getPrice() {
        return parsedJson.optString("price");
    }

    public long getPriceAmountMicros() {
        return parsedJson.optLong("price_amount_micros");
    }

    public String getPriceCurrencyCode() {
        return parsedJson.optString("price_currency_code");
    }

    /**
     * The price before any sale, or the price when there is no sale.
     */
    public String getOriginalPrice() {
        return parsedJson.has("original_price") ? parsedJson.optString("original_price") : getPrice();
    }

    public String getDescription() {
        return parsedJson.optString("description");
    }
}
