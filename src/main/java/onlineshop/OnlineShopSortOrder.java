/*
 * Names the sort orders; OnlineShopPromotionType derives its popular query value from the
 * MOST_POPULAR_SPECIAL_OFFERS name.
 */
package onlineshop;

public enum OnlineShopSortOrder {
    ENDING_SOON,
    HIGHEST_CASHBACK,
    ALPHABETICAL_RETAILER,
    ALPHABETICAL,
    MOST_POPULAR_SPECIAL_OFFERS,
    SELECTED_BY_WA_ONLY
}
