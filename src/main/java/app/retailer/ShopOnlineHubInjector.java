/*
 * Fills a ShopOnlineHomePresenter's dependencies from outside. Each static method takes the
 * presenter and one dependency and assigns it to the matching field, with no checks and no other
 * side effects. The setters are independent of one another, so their call order does not matter. A
 * field keeps whatever value it had until its own setter runs.
 */
package app.retailer;

import analytics.AnalyticsEventTracker;

import app.benefit.BenefitRepository;
import app.company.CompanyRepository;
import app.prefs.SharedPreferencesProvider;
import app.routing.UriRouter;

import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter;
import com.lanmelix.android.brabevo.routing.PerksRouter;
import com.lanmelix.android.shoponline.routing.ShopOnlineRouter;

import shop.retailer.CashbackTextFormatter;

public final class ShopOnlineHubInjector {
    public static final void injectAnalyticsEventTracker(ShopOnlineHomePresenter component, AnalyticsEventTracker analyticsEventTracker) {
        component.analyticsEventTracker = analyticsEventTracker;
    }

    public static final void injectBenefitRepository(ShopOnlineHomePresenter component, BenefitRepository benefitRepository) {
        // The field name differs from the parameter name: the benefit repository is stored as
        // benefitDataManager.
        component.benefitDataManager = benefitRepository;
    }

    public static final void injectCompanyRepository(ShopOnlineHomePresenter component, CompanyRepository companyRepository) {
        // Likewise, the company repository is stored as companyDataManager.
        component.companyDataManager = companyRepository;
    }

    public static final void injectCashbackTextFormatter(ShopOnlineHomePresenter component, CashbackTextFormatter cashbackTextFormatter) {
        // The formatter is stored under the shorter field name cashbackFormatter.
        component.cashbackFormatter = cashbackTextFormatter;
    }

    public static final void injectPerksRouter(ShopOnlineHomePresenter component, PerksRouter router) {
        component.perksRouter = router;
    }

    public static final void injectSharedPreferencesProvider(ShopOnlineHomePresenter component, SharedPreferencesProvider sharedPreferencesProvider) {
        component.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static final void injectShopOnlineRouter(ShopOnlineHomePresenter component, ShopOnlineRouter router) {
        component.shopOnlineRouter = router;
    }

    public static final void injectTermsAndConditionsRouter(ShopOnlineHomePresenter component, TermsAndConditionsRouter termsAndConditionsRouter) {
        component.termsAndConditionsRouter = termsAndConditionsRouter;
    }

    public static final void injectUriRouter(ShopOnlineHomePresenter component, UriRouter uriRouter) {
        component.uriRouter = uriRouter;
    }
}
