/*
 * Persists a signed-in session. It saves the token, sets the analytics user properties, then
 * stores the company and the profile in their databases. Both methods run the same four steps in
 * the same order, and saveSessionData only takes the values from one UserData instead of separate
 * arguments. Nothing groups the steps into one unit, so each store is written independently.
 */
package app.account;

import appcore.AuthTokenStore;

import app.auth.UserDatabaseSource;
import app.company2.CompanyDatabaseSource;

import com.lanmelix.android.analytics.trackers.AnalyticsTracker;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import javax.inject.Inject;

import model.UserData;

import kotlin.jvm.internal.Intrinsics;

public final class SessionSaver {
  private final AnalyticsTracker analyticsTracker;
  private final AuthTokenStore authUtils;
  private final CompanyDatabaseSource companyDatabase;
  private final UserDatabaseSource userDatabase;

  // region // constructor
  @Inject
  public SessionSaver(AuthTokenStore authenticationUtils, AnalyticsTracker analyticsUserPropertiesTracker, CompanyDatabaseSource companyDatabaseSource, UserDatabaseSource userDatabaseSource) {
    Intrinsics.checkNotNullParameter(authenticationUtils, "authenticationUtils");
    Intrinsics.checkNotNullParameter(analyticsUserPropertiesTracker, "analyticsUserPropertiesTracker");
    Intrinsics.checkNotNullParameter(companyDatabaseSource, "companyDatabaseSource");
    Intrinsics.checkNotNullParameter(userDatabaseSource, "userDatabaseSource");
    this.authUtils = authenticationUtils;
    this.analyticsTracker = analyticsUserPropertiesTracker;
    this.companyDatabase = companyDatabaseSource;
    this.userDatabase = userDatabaseSource;
  }
  // endregion

  // region // public
  public final void saveSession(String token, Company company, Profile profile) {
    Intrinsics.checkNotNullParameter(token, "token");
    Intrinsics.checkNotNullParameter(company, "company");
    Intrinsics.checkNotNullParameter(profile, "profile");
    // The token is written first, so if a later step throws, the token stays saved while the
    // company or profile may not be.
    authUtils.saveToken(token);
    analyticsTracker.setUserProperties(company, profile);
    companyDatabase.saveCompany(company);
    userDatabase.saveProfile(profile);
  }

  public final void saveSessionData(UserData userData) {
    // Only userData itself is null-checked here. Its token, company and profile are passed on as
    // returned.
    Intrinsics.checkNotNullParameter(userData, "userData");
    authUtils.saveToken(userData.getToken());
    analyticsTracker.setUserProperties(userData.getCompany(), userData.getProfile());
    companyDatabase.saveCompany(userData.getCompany());
    userDatabase.saveProfile(userData.getProfile());
  }
  // endregion
}
