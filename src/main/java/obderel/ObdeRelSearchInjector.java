/*
 * Static setters that assign each of the three dependencies directly onto an
 * ObdeRelSearchPresenter's public fields; they must run before the presenter's getters, which
 * throw while a field is still null.
 */
package obderel;

import com.lanmelix.android.userprofile.routing.ProfileRouter;

import app.company.CompanyRepository;

import user.UserDataManager;

public final class ObdeRelSearchInjector {
    public static final void setCompanyDataManager(ObdeRelSearchPresenter $this,
                                                   CompanyRepository companyDataManager) {
        $this.companyDataManager = companyDataManager;
    }

    public static final void setProfileRouter(ObdeRelSearchPresenter $this,
                                              ProfileRouter profileRouter) {
        $this.profileRouter = profileRouter;
    }

    public static final void setUserDataManager(ObdeRelSearchPresenter $this,
                                                UserDataManager userDataManager) {
        $this.userDataManager = userDataManager;
    }
}
