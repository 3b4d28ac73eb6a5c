/*
 * Static setters that write four dependencies straight into FamilyHomeCompositor's fields, one
 * field per method, with no null checks.
 */
package app.family.invite;

import app.company.CompanyRepository;

import com.lanmelix.android.invitefamily.routing.FamilyRouter;

import galranor.EapTileProvider;

import user.UserDataManager;

public final class InviteScreenInjector {
    /**
     * Method names do not match their targets: setNavigator fills companyDataManager with a
     * CompanyRepository, and setPresenter fills eapModalitiesHelper with an EapTileProvider, so
     * match them by field when wiring.
     */
    public static void setNavigator(final FamilyHomeCompositor familyHomeCompositor, final CompanyRepository companyRepository) {
        familyHomeCompositor.companyDataManager = companyRepository;
    }
    
    public static void setPresenter(final FamilyHomeCompositor familyHomeCompositor, final EapTileProvider eapTileProvider) {
        familyHomeCompositor.eapModalitiesHelper = eapTileProvider;
    }
    
    public static void setRouter(final FamilyHomeCompositor familyHomeCompositor, final FamilyRouter familyRouter) {
        familyHomeCompositor.familyRouter = familyRouter;
    }
    
    public static void setInteractor(final FamilyHomeCompositor familyHomeCompositor, final UserDataManager userDataManager) {
        familyHomeCompositor.userDataManager = userDataManager;
    }
}
