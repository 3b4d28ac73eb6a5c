/*
 * Short retailer view that Gson fills from a listing response: id, name, image, short description,
 * favourite flag, cashback values and offer counts. It has only getters, so deserialization is the
 * sole writer. RetailerDetailsImpl extends it with full details.
 */
package com.lanmelix.android.lifeworksdata.benefit.responses;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class RetailerShortImpl
{
    /**
     * Counts and the favourite flag are primitives, so an absent key leaves 0 or false.
     */
    @SerializedName("special_cashback_total")
    private int cashbackTotal;

    @SerializedName("category_list")
    private final List<String> categories;

    @SerializedName("special_offer_selected")
    private ShoppingOffer featuredOffer;

    @SerializedName("special_cashback_highest_name")
    private String highestCashbackName;

    @SerializedName("benefit_id")
    private String id;

    private ApiImage image;

    @SerializedName("is_favorite")
    private boolean isFavourite;

    /**
     * maxCashback and waCashback are separate Cashback values read from cashback_max and
     * cashback_wa. Either one is null when its key is absent.
     */
    @SerializedName("cashback_max")
    private Cashback maxCashback;

    private String name;

    @SerializedName("description_limited")
    private String shortDescription;

    @SerializedName("special_offer_total")
    private int totalOffers;

    @SerializedName("cashback_wa")
    private Cashback waCashback;

    /**
     * Gives categories an empty ArrayList, so it is non-null when category_list is absent.
     */
    public RetailerShortImpl()
    {
        final List<String> arraylist = new ArrayList<>();
        categories = arraylist;
    }

    public final int getCashbackTotal()
    {
        return this.cashbackTotal;
    }

    public final List<String> getCategories()
    {
        return this.categories;
    }

    public final ShoppingOffer getFeaturedOffer()
    {
        return this.featuredOffer;
    }

    public final String getHighestCashbackName()
    {
        return this.highestCashbackName;
    }

    public final String getId()
    {
        return this.id;
    }

    public final ApiImage getImage()
    {
        return this.image;
    }

    public final Cashback getMaxCashback()
    {
        return this.maxCashback;
    }

    public final String getName()
    {
        return this.name;
    }

    public final String getShortDescription()
    {
        return this.shortDescription;
    }

    public final int getTotalOffers()
    {
        return this.totalOffers;
    }

    public final Cashback getWaCashback()
    {
        return this.waCashback;
    }

    public final boolean isFavourite()
    {
        return this.isFavourite;
    }
}
