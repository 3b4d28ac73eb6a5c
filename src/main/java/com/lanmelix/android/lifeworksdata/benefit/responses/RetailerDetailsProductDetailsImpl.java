/*
 * Retailer details for one product, adding that retailer's price amount and currency to
 * RetailerDetailsImpl. Both start from EmptyValues placeholders, which remain when the keys are
 * absent.
 */
package com.lanmelix.android.lifeworksdata.benefit.responses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import appcore.EmptyValues;

@Keep
public class RetailerDetailsProductDetailsImpl extends RetailerDetailsImpl
{
    @SerializedName("product_price_amount")
    private Double productPriceAmount = EmptyValues.nanDouble;

    @SerializedName("product_price_currency")
    private String productPriceCurrency = EmptyValues.maxCharString;

    public Double getProductPriceAmount()
    {
        return productPriceAmount;
    }

    public String getProductPriceCurrency()
    {
        return productPriceCurrency;
    }
}
