/*
 * Static setters that copy each given dependency into the matching field of a
 * RetailerDetailsPresenter. Each call overwrites only its own field, so the calls can run in any
 * order, and a field that is never set keeps whatever value it already held.
 */
package app.retailer;

import analytics.AnalyticsEventTracker;
import app.benefit.BenefitRepository;
import app.company.CompanyRepository;
import app.prefs.SharedPreferencesProvider;
import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter;
import shop.retailer.CashbackTextFormatter;
import user.UserDataManager;

/**
 * Holds no state; each method writes straight into a field of the instance it is given.
 */
public final class ScreenFieldInjector {

	public static void setAnalyticsEventTracker(RetailerDetailsPresenter instance, AnalyticsEventTracker analyticsEventTracker) {
		instance.analyticsEventTracker = analyticsEventTracker;
	}

	public static void setBenefitDataManager(RetailerDetailsPresenter instance, BenefitRepository benefitDataManager) {
		instance.benefitDataManager = benefitDataManager;
	}

	public static void setCashbackFormatter(RetailerDetailsPresenter instance, CashbackTextFormatter cashbackFormatter) {
		instance.cashbackFormatter = cashbackFormatter;
	}

	/**
	 * Stores the CompanyRepository argument in the presenter's companyDataManager field.
	 */
	public static void setComposer(RetailerDetailsPresenter instance, CompanyRepository companyDataManager) {
		instance.companyDataManager = companyDataManager;
	}

	/**
	 * Stores the SharedPreferencesProvider argument in the field named cashbackHelper.
	 */
	public static void setCashbackHelper(RetailerDetailsPresenter instance, SharedPreferencesProvider cashbackHelper) {
		instance.cashbackHelper = cashbackHelper;
	}

	public static void setTermsRouter(RetailerDetailsPresenter instance, TermsAndConditionsRouter termsAndConditionsRouter) {
		instance.termsAndConditionsRouter = termsAndConditionsRouter;
	}

	public static void setUserDataManager(RetailerDetailsPresenter instance, UserDataManager userDataManager) {
		instance.userDataManager = userDataManager;
	}
}
