/*
 * Full retailer details built on the short retailer view. It adds base cashback, description,
 * payment, return, shipping and tax texts, a url, and three lists for special cashback rates,
 * offers and terms. hasExclusions scans the terms list for an entry keyed "special_terms".
 */
package com.lanmelix.android.lifeworksdata.benefit.responses;

import androidx.annotation.Keep;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public class RetailerDetailsImpl extends RetailerShortImpl
{
    @SerializedName("cashback_base")
    private Cashback baseCashback;

    @SerializedName("description")
    private String description;

    @SerializedName("info_payment")
    private String infoPayment;

    @SerializedName("info_return")
    private String infoReturn;

    @SerializedName("info_shipping")
    private String infoShipping;

    @SerializedName("info_tax")
    private String infoTax;

    private String url;

    @SerializedName("special_cashback_rate_list")
    private final List<SpecialCashBackImpl> specialCashbacks;

    @SerializedName("special_offer_list")
    private final List<ShoppingOffer> offers;

    @SerializedName("terms_and_conditions")
    private final List<ExtraInformationItem> termsAndConditions;

    /**
     * Starts each list empty, so a response that omits one of these keys still yields an empty
     * list rather than null.
     */
    public RetailerDetailsImpl()
    {
        specialCashbacks = CollectionsKt.emptyList();
        offers = CollectionsKt.emptyList();
        termsAndConditions = CollectionsKt.emptyList();
    }

    public final Cashback getBaseCashback()
    {
        return baseCashback;
    }

    public final String getDescription()
    {
        return description;
    }

    public final String getInfoPayment()
    {
        return infoPayment;
    }

    public final String getInfoReturn()
    {
        return infoReturn;
    }

    public final String getInfoShipping()
    {
        return infoShipping;
    }

    public final String getInfoTax()
    {
        return infoTax;
    }

    public final List<ShoppingOffer> getOffers()
    {
        return offers;
    }

    public final List<SpecialCashBackImpl> getSpecialCashbacks()
    {
        return specialCashbacks;
    }

    public final List<ExtraInformationItem> getTermsAndConditions()
    {
        return termsAndConditions;
    }

    public final String getUrl()
    {
        return url;
    }

    /**
     * Returns true when any terms entry has the key "special_terms", and false for an empty list
     * or no match.
     */
    public final boolean hasExclusions()
    {
        boolean found = false;
        List<ExtraInformationItem> list = termsAndConditions;
        // An empty list skips the loop and leaves found false.
        if (!((list instanceof Collection) && list.isEmpty())) {
            Iterator<ExtraInformationItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                ExtraInformationItem element = iterator.next();
                // areEqual handles a null key without throwing; such an entry just does not match.
                if (Intrinsics.areEqual(element.getKey(), "special_terms")) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }
}
