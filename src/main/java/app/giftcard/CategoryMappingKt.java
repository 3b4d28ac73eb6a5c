/*
 * Maps gift card category values to drawable icons and converts store categories into gift card
 * categories. categoryIconRes gives each listed GiftCategoryLink constant its own icon, and
 * UNKNOWN gets the error circle icon. toGiftCardCategory copies a store category's id and name.
 */
package app.giftcard;

import giftcards.GiftCategoryLink;
import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.offers.responses.GiftCardCategory;
import com.lanmelix.android.lifeworksdata.store.responses.StoreCategory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryMappingKt {
    public static final int categoryIconRes(GiftCategoryLink categoryType) {
        // The check names the argument "<this>" and throws on null before the switch is reached.
        Intrinsics.checkNotNullParameter(categoryType, "<this>");
        switch (categoryType) {
            case ALL: {
                return R.drawable.ic_all;
            }
            case CHARITY: {
                return R.drawable.ic_heart;
            }
            case CHILDREN_TOYS: {
                return R.drawable.ic_children_and_toys;
            }
            case DINING: {
                return R.drawable.ic_food_beverage;
            }
            case ELECTRONICS: {
                return R.drawable.ic_electronics;
            }
            case FASHION: {
                return R.drawable.ic_fashion;
            }
            case GIFT_CARD_DEPARTMENT_STORES: {
                return R.drawable.ic_department_stores;
            }
            case HEALTH_AND_BEAUTY: {
                return R.drawable.ic_health_beauty;
            }
            case HOME_AND_GARDEN: {
                return R.drawable.ic_home_garden;
            }
            case LEISURE: {
                return R.drawable.ic_leisure;
            }
            case UNKNOWN: {
                return R.drawable.ic_error_circle;
            }
        }
        // Reached only if a constant is added to GiftCategoryLink without a case above. It
        // throws rather than returning a default icon.
        throw new NoWhenBranchMatchedException();
    }

    public static final GiftCardCategory toGiftCardCategory(StoreCategory storeCategory) {
        Intrinsics.checkNotNullParameter(storeCategory, "<this>");
        // Only the id and name are carried over. The third GiftCardCategory argument is always 0
        // here, whatever the store category holds.
        return new GiftCardCategory(storeCategory.getCategoryId(), storeCategory.getName(), 0);
    }
}
