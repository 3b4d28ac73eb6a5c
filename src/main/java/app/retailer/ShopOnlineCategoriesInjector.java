/*
 * Static setters that assign the fragment's repository and its two routers directly to its public
 * @Inject fields. No null checks are made, so a null argument leaves the matching getter throwing
 * when it is used.
 */
package app.retailer;

import com.lanmelix.android.brabevo.routing.PerksRouter;
import com.lanmelix.android.shoponline.routing.ShopOnlineRouter;

import app.benefit.BenefitRepository;

public final class ShopOnlineCategoriesInjector {
    public static final void injectBenefitDataManager(ShopOnlineCategoriesFragment fragment, BenefitRepository benefitDataManager) {
        fragment.benefitDataManager = benefitDataManager;
    }

    public static final void injectPerksRouter(ShopOnlineCategoriesFragment fragment, PerksRouter perksRouter) {
        fragment.perksRouter = perksRouter;
    }

    public static final void injectShopOnlineRouter(ShopOnlineCategoriesFragment fragment, ShopOnlineRouter shopOnlineRouter) {
        fragment.shopOnlineRouter = shopOnlineRouter;
    }
}
