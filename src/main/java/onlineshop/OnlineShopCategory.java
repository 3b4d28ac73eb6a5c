/*
 * Lists online shop categories, each with a string id, a name string resource, an icon drawable
 * resource, an enabled flag and a show-on-empty flag. Companion.fromId turns an id string back
 * into a category by comparing it with every entry's id while ignoring case. Any id that matches
 * no entry, including an empty one, resolves to UNKNOWN, so callers never get null.
 */
package onlineshop;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import kotlin.text.StringsKt;

import theme.Icons;
import theme.Strings;

public enum OnlineShopCategory {
    /**
     * UNKNOWN is the only entry with both flags false, and FAVOURITE_RETAILERS is the only one
     * with show-on-empty set.
     */
    UNKNOWN("unknown", Strings.categoryUnknown, Icons.categoryUnknown, false, false),
    FAVOURITE_RETAILERS("onlineshop_favourites", Strings.categoryFavouriteRetailers, Icons.categoryFavouriteRetailers, true, true),
    ALL("online_shop_all", Strings.categoryAll, Icons.categoryAll, true, false),
    FASHION("onlineshop_fashion", Strings.categoryFashion, Icons.categoryFashion, true, false),
    ELECTRONICS("onlineshop_electronics", Strings.categoryElectronics, Icons.categoryElectronics, true, false),
    FOOD_AND_BEVERAGE("onlineshop_food_and_beverage", Strings.categoryFoodAndBeverage, Icons.categoryFoodAndBeverage, true, false),
    GIFTS("onlineshop_gifts_and_gift_cards", Strings.categoryGifts, Icons.categoryGifts, true, false),
    HEALTH_AND_BEAUTY("onlineshop_health_and_beauty", Strings.categoryHealthAndBeauty, Icons.categoryHealthAndBeauty, true, false),
    HOME_AND_GARDEN("onlineshop_home_and_garden", Strings.categoryHomeAndGarden, Icons.categoryHomeAndGarden, true, false),
    INSURANCE("onlineshop_insurance", Strings.categoryInsurance, Icons.categoryInsurance, true, false),
    MEDIA("onlineshop_media", Strings.categoryMedia, Icons.categoryMedia, true, false),
    SPORTS("onlineshop_sports", Strings.categorySports, Icons.categorySports, true, false),
    TRAVEL("onlineshop_travel", Strings.categoryTravel, Icons.categoryTravel, true, false),
    TICKETS("onlineshop_tickets", Strings.categoryTickets, Icons.categoryTickets, true, false),
    UTILITIES("onlineshop_utilities", Strings.categoryUtilities, Icons.categoryUtilities, true, false);

    /**
     * The single companion instance through which fromId is reached.
     */
    public static final Companion Companion = new Companion();

    private final int nameResourceId;
    private final int mIcon;
    private final String mId;
    private final boolean isEnabled;
    /**
     * Returned by isShowOnEmpty(); true only for FAVOURITE_RETAILERS.
     */
    private final boolean isShowOnEmpty;

    OnlineShopCategory(@NonNull String id,
                       @StringRes int nameResourceId,
                       @DrawableRes int icon,
                       boolean enabled,
                       boolean isShowOnEmpty) {
        mId = id;
        this.nameResourceId = nameResourceId;
        mIcon = icon;
        isEnabled = enabled;
        this.isShowOnEmpty = isShowOnEmpty;
    }

    @DrawableRes
    public final int getIcon() {
        return mIcon;
    }

    @NonNull
    public final String getId() {
        return mId;
    }

    @StringRes
    public final int getNameResourceId() {
        return nameResourceId;
    }

    public final boolean isShowOnEmpty() {
        return isShowOnEmpty;
    }

    public static final class Companion {
        private Companion() {}

        // Case-insensitive lookup by id; unmatched ids map to UNKNOWN.
        @NonNull
        public final OnlineShopCategory fromId(@NonNull String id) {
            // Stays null until a match is found; the ids are distinct, so at most one entry can
            // match.
            OnlineShopCategory onlineShopCategory = null;
            // Scans values() in declaration order and stops at the first match. For example,
            // "ONLINESHOP_FASHION" gives FASHION, while "shoes" finds nothing and falls back to
            // UNKNOWN.
            for (OnlineShopCategory category : OnlineShopCategory.values()) {
                // The third argument makes the comparison ignore case.
                if (StringsKt.equals(category.getId(), id, true)) {
                    onlineShopCategory = category;
                    break;
                }
            }
            return onlineShopCategory != null ? onlineShopCategory : UNKNOWN;
        }
    }
}
