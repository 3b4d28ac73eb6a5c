/*
 * Product detail response that Gson fills. Fields start from EmptyValues placeholders or empty
 * lists, so absent keys leave those values in place instead of null. It exposes the product's
 * name, categories, lowest price, currency, description and its retailers with per-retailer
 * prices.
 */
package com.lanmelix.android.lifeworksdata.benefit.responses;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import appcore.EmptyValues;

@Keep
public class ProductDetailImpl
{
    /**
     * Gson runs the implicit no-arg constructor, so these initial values survive for any key the
     * response omits.
     */
    @SerializedName("product_name")
    private String productName = EmptyValues.maxCharString;

    @SerializedName("category_id_list")
    private List<String> categoryIdlist = new ArrayList<>();

    @SerializedName("product_price_amount_lowest")
    private Double productPriceAmountLowest = EmptyValues.nanDouble;

    /**
     * Field initializers run in declaration order. This one copies productName's default, and
     * productDescription then copies this one, so all three start as EmptyValues.maxCharString.
     */
    @SerializedName("product_price_currency")
    private String productPriceCurrency = productName;

    @SerializedName("product_description")
    private String productDescription = productPriceCurrency;

    @SerializedName("retailer_total")
    private Integer retailerTotal = EmptyValues.maxInt;

    @SerializedName("retailer_list")
    private List<RetailerDetailsProductDetailsImpl> retailerList = new ArrayList<>();

    public List<String> getCategoryIdList()
    {
        return categoryIdlist;
    }

    public String getName()
    {
        return productName;
    }

    public String getProductDescription()
    {
        return productDescription;
    }

    public Double getProductPriceAmountLowest()
    {
        return productPriceAmountLowest;
    }

    public String getProductPriceCurrency()
    {
        return productPriceCurrency;
    }

    public List<RetailerDetailsProductDetailsImpl> getRetailerList()
    {
        return retailerList;
    }

    public Integer getRetailerTotal()
    {
        return retailerTotal;
    }

    /**
     * Always returns null, because no image field is mapped from JSON.
     */
    public ApiImage getImage()
    {
        return null;
    }
}
