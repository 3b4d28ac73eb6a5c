/*
 * Static setters that write collaborators into a ProfileEditPresenter's fields without validation;
 * the last call for a field wins.
 */
package app.achievements;

import app.company.CompanyRepository;

import app.prefs.SharedPreferencesProvider;

import user.UserDataManager;

public final class ServiceFieldInjector {
  /**
   * Despite the name setUser, this stores the CompanyRepository in companyDataManager.
   */
  public static void setUser(ProfileEditPresenter arg, CompanyRepository value) {
    arg.companyDataManager = value;
  }

  public static void setSession(ProfileEditPresenter arg, SharedPreferencesProvider
      value) {
    arg.sharedPreferenceProvider = value;
  }

  public static void setTarget(ProfileEditPresenter arg, UserDataManager value) {
    arg.userDataManager = value;
  }
}
