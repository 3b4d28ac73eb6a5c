/*
 * Static setters that assign collaborators directly to a ProfileDetailPresenter's fields, with no
 * checks and no state of their own.
 */
package app.achievements;

import com.lanmelix.android.invitefamily.routing.FamilyRouter;
import com.lanmelix.android.userprofile.routing.ProfileRouter;

import app.company.CompanyRepository;

import user.UserDataManager;

public final class HostFieldInjector {
  /**
   * Despite the name setUser, this stores the CompanyRepository in companyDataManager.
   */
  public static void setUser(ProfileDetailPresenter host, CompanyRepository
      field) {
    host.companyDataManager = field;
  }

  public static void setFamilyRouter(ProfileDetailPresenter host, FamilyRouter
      field) {
    host.familyRouter = field;
  }

  public static void setProfileRouter(ProfileDetailPresenter host, ProfileRouter
      field) {
    host.profileRouter = field;
  }

  /**
   * Under the name setTarget, this fills userDataManager.
   */
  public static void setTarget(ProfileDetailPresenter host, UserDataManager
      field) {
    host.userDataManager = field;
  }
}
