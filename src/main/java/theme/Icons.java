/*
 * Holds the drawable resource id of each online-shop category as a static int constant, read by
 * field name. The fifteen field names are the same as the category label fields in Strings, so a
 * category's icon and its label can be looked up under one name.
 */
package theme;

import com.lanmelix.android.R;

/**
 * Icons of the online-shop categories.
 */
public final class Icons {

    /**
     * Private, so no instance can be created outside the class; only the static fields are meant
     * to be read.
     */
    private Icons() {
    }

    public static final int categoryUnknown = R.drawable.ic_error_circle;
    public static final int categoryFavouriteRetailers = R.drawable.ic_heart;
    public static final int categoryAll = R.drawable.ic_all;
    public static final int categoryFashion = R.drawable.ic_fashion;
    public static final int categoryElectronics = R.drawable.ic_electronics;
    public static final int categoryFoodAndBeverage = R.drawable.ic_food_beverage;
    public static final int categoryGifts = R.drawable.ic_gift;
    public static final int categoryHealthAndBeauty = R.drawable.ic_health_beauty;
    public static final int categoryHomeAndGarden = R.drawable.ic_home_garden;
    public static final int categoryInsurance = R.drawable.ic_pension_benefits;
    public static final int categoryMedia = R.drawable.ic_video;
    public static final int categorySports = R.drawable.ic_leisure;
    public static final int categoryTravel = R.drawable.ic_travelling_circle;
    public static final int categoryTickets = R.drawable.ic_perks_cinemas;
    public static final int categoryUtilities = R.drawable.ic_settings;
}
