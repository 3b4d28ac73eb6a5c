/*
 * Holds string resource ids as static int constants, in two groups: labels for promotion kinds and
 * list kinds, then one label per online-shop category. The category fields have the same fifteen
 * names as the icon fields in Icons, so code that picks a category by name gets a matching label
 * and icon.
 */
package theme;

import com.lanmelix.android.R;

/**
 * Labels of the online-shop categories and promotion lists.
 */
public final class Strings {

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private Strings() {
    }

    /**
     * The featured and popular labels reuse general dictionary strings rather than shop-specific
     * ones.
     */
    public static final int promotionFeatured = R.string.dictionary_featured;
    public static final int promotionPopular = R.string.dictionary_popular;
    public static final int listRetailers = R.string.shop_online_list_retailers;
    public static final int listOffers = R.string.dictionary_offers;

    /**
     * One label per category, listed in the same order as the icon fields in Icons.
     */
    public static final int categoryUnknown = R.string.shop_online_category_unknown;
    public static final int categoryFavouriteRetailers = R.string.shop_online_category_favourite_retailers;
    public static final int categoryAll = R.string.shop_online_category_all;
    public static final int categoryFashion = R.string.shop_online_category_fashion;
    public static final int categoryElectronics = R.string.shop_online_category_electronics;
    public static final int categoryFoodAndBeverage = R.string.shop_online_category_food_and_beverage;
    public static final int categoryGifts = R.string.shop_online_category_gifts;
    public static final int categoryHealthAndBeauty = R.string.shop_online_category_health_and_beauty;
    public static final int categoryHomeAndGarden = R.string.shop_online_category_home_and_garden;
    public static final int categoryInsurance = R.string.shop_online_category_insurance;
    public static final int categoryMedia = R.string.shop_online_category_media;
    public static final int categorySports = R.string.shop_online_category_sports;
    public static final int categoryTravel = R.string.shop_online_category_travel;
    public static final int categoryTickets = R.string.shop_online_category_tickets;
    public static final int categoryUtilities = R.string.shop_online_category_utilities;
}
