/*
 * Picks the string resources used as titles for the wellbeing and main benefit navigation groups.
 * Each public getter asks its category source for the available feature flags. When exactly one
 * flag is available and fewer than four bottom navigation items are visible, it names the group
 * after that flag; otherwise it uses the generic hub title. Both getters share countVisibleItems
 * for the visibility count.
 */
package app.navigation3;

import com.lanmelix.android.R;

import app.navigation.BottomNavigationItem;
import appcore.BenefitCategories;
import appcore.WellbeingCategories;
import feature.FeatureFlag;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NavigationGroupTitles {
    public static final NavigationGroupTitles INSTANCE = new NavigationGroupTitles();

    private NavigationGroupTitles() {
        super();
    }

    public final int getWellbeingTitleRes() {
        List categories = WellbeingCategories.availableCategories();
        // Example: one available flag TIERING with three visible items gives the tiering title,
        // while the same flag with four visible items, or two available flags, gives the wellbeing
        // hub title. The size check also keeps first() from failing on an empty list.
        return categories.size() == 1 && countVisibleItems() < 4
                ? this.wellbeingGroupTitleRes((FeatureFlag) CollectionsKt.first(categories))
                : R.string.navigation_group_title_wellbeing_hub;
    }

    public final int getMainTitleRes() {
        List categories = BenefitCategories.availableCategories();
        // Same rule as the wellbeing title: a single flag such as CINEMAS with fewer than four
        // visible items picks the cinemas title, and anything else falls back to the perks title.
        return categories.size() == 1 && countVisibleItems() < 4
                ? this.mainGroupTitleRes((FeatureFlag) CollectionsKt.first(categories))
                : R.string.menu_bottom_navigation_view_perks;
    }

    private final int mainGroupTitleRes(FeatureFlag flag) {
        int titleRes;
        switch(flag) {
            case ONLINE_SHOP:
                titleRes = R.string.navigation_group_title_main_shopping;
                break;
            case RESTAURANT:
                titleRes = R.string.navigation_group_title_main_restaurants_new;
                break;
            case CINEMAS:
                titleRes = R.string.navigation_group_title_main_cinemas;
                break;
            case INSTORE_OFFERS:
                titleRes = R.string.navigation_group_title_main_instore_offers;
                break;
            case COLLEAGUE_OFFERS:
                titleRes = R.string.navigation_group_title_main_colleague_offers;
                break;
            case GIFT_CARDS:
                titleRes = R.string.navigation_group_title_main_gift_cards;
                break;
            default:
                // Unlisted flags fall back to the same generic title used when several categories
                // are available.
                titleRes = R.string.menu_bottom_navigation_view_perks;
        }

        return titleRes;
    }

    private final int wellbeingGroupTitleRes(FeatureFlag flag) {
        int titleRes;
        switch(flag) {
            case ASSESSMENT:
                titleRes = R.string.navigation_group_title_life_self_assessment;
                break;
            case PROGRAM_SELF_SIGNUP:
                titleRes = R.string.dictionary_programs;
                break;
            case TIERING:
                titleRes = R.string.wellbeing_hub_discover_lifeworks_wellbeing_tiering;
                break;
            case TIERING_REWARDS:
                titleRes = R.string.composition_tier_rewards_title;
                break;
            case EAP_CHALLENGES:
                titleRes = R.string.fragment_challenge_hub_page_title;
                break;
            default:
                // Unlisted flags fall back to the wellbeing hub title, as in the multi-category
                // case.
                titleRes = R.string.navigation_group_title_wellbeing_hub;
        }

        return titleRes;
    }

    /**
     * Counts the bottom navigation enum constants whose isVisible returns true, recomputed on
     * every call rather than cached.
     */
    public static final int countVisibleItems() {
        BottomNavigationItem[] bottomNavigationItems = BottomNavigationItem.values();
        int count = 0;
        int length = bottomNavigationItems.length;
        int index = 0;

        for(; index < length; ++index) {
            BottomNavigationItem item = bottomNavigationItems[index];
            if (item.isVisible()) {
                ++count;
            }
        }
        return count;
    }
}
