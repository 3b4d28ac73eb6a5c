/*
 * Lists promotion kinds, each carrying a heading string resource, a list-type string resource and
 * a query parameter. The featured kinds share "selected_by_wa_only". The popular kinds take their
 * query value from the MOST_POPULAR_SPECIAL_OFFERS constant name passed through
 * StringUtilsKt.lowercase.
 */
package onlineshop;

import android.annotation.SuppressLint;

import androidx.annotation.StringRes;

import app.text3.StringUtilsKt;

import theme.Strings;

public enum OnlineShopPromotionType {
    /**
     * Built by the no-argument constructor, so both resource ids are 0 and the query parameter is
     * empty.
     */
    GENERIC,
    /**
     * FEATURED and POPULAR have a list type of 0, unlike the _RETAILER and _OFFER kinds, which
     * name a list.
     */
    FEATURED(Strings.promotionFeatured, 0, "selected_by_wa_only"),
    @SuppressLint("ConstantLocale") POPULAR(Strings.promotionPopular, 0, StringUtilsKt.lowercase(OnlineShopSortOrder.MOST_POPULAR_SPECIAL_OFFERS.name())),
    FEATURED_RETAILER(Strings.promotionFeatured, Strings.listRetailers, "selected_by_wa_only"),
    FEATURED_OFFER(Strings.promotionFeatured, Strings.listOffers, "selected_by_wa_only"),
    POPULAR_RETAILER(Strings.promotionPopular, Strings.listRetailers, StringUtilsKt.lowercase(OnlineShopSortOrder.MOST_POPULAR_SPECIAL_OFFERS.name())),
    POPULAR_OFFER(Strings.promotionPopular, Strings.listOffers, StringUtilsKt.lowercase(OnlineShopSortOrder.MOST_POPULAR_SPECIAL_OFFERS.name()));

    private final int type;
    private final int listType;
    private final String queryParam;

    /**
     * Delegates to the full constructor with zero resources and an empty query.
     */
    OnlineShopPromotionType() {
        this(0, 0, "");
    }

    OnlineShopPromotionType(@StringRes int type, @StringRes int listType, String queryParam) {
        this.type = type;
        this.listType = listType;
        this.queryParam = queryParam;
    }

    @StringRes
    public final int getListType() {
        return listType;
    }

    public final String getQueryParam() {
        return queryParam;
    }

    @StringRes
    public final int getType() {
        return type;
    }
}
