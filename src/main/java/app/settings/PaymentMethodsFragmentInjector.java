/*
 * Static setters that assign dependencies directly onto fields of a ConsentSettingsFragment, one
 * dependency per method, so those fields must be reachable from this package.
 */
package app.settings;

import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.termsofuse.routing.TermsRouter;

import termsofuse.data.ConsentRepository;

import user.UserDataManager;

public final class PaymentMethodsFragmentInjector {
    public static void injectTermsRouter(ConsentSettingsFragment fragment, TermsRouter termsRouter) {
        fragment.termsRouter = termsRouter;
    }

    public static void injectSessionManager(ConsentSettingsFragment fragment, ConsentRepository sessionManager) {
        // Stores the given ConsentRepository in the fragment's termsOfUseDataManager field.
        fragment.termsOfUseDataManager = sessionManager;
    }

    public static void injectUserDataManager(ConsentSettingsFragment fragment, UserDataManager userDataManager) {
        fragment.userDataManager = userDataManager;
    }

    public static void injectCreditCardAnalytics(ConsentSettingsFragment fragment, FeatureFence lifeWorksDataManager) {
        // Stores the FeatureFence in the fragment's lifeWorksDataManager field.
        fragment.lifeWorksDataManager = lifeWorksDataManager;
    }

}
