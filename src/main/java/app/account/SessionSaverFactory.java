/*
 * Dagger factory for SessionSaver that holds one provider per dependency. get resolves all four on
 * each call and builds a new SessionSaver from them. newInstance takes already resolved
 * dependencies and skips the providers.
 */
package app.account;

import appcore.AuthTokenStore;

import app.auth.UserDatabaseSource;
import app.company2.CompanyDatabaseSource;

import com.lanmelix.android.analytics.trackers.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionSaverFactory implements Factory<SessionSaver> {
  private final Provider<AuthTokenStore> authUtilsProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<CompanyDatabaseSource> companyDatabaseProvider;
  private final Provider<UserDatabaseSource> userDatabaseProvider;

  public SessionSaverFactory(Provider<AuthTokenStore> authUtilsProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<CompanyDatabaseSource> companyDatabaseProvider, Provider<UserDatabaseSource> userDatabaseProvider) {
    this.authUtilsProvider = authUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.companyDatabaseProvider = companyDatabaseProvider;
    this.userDatabaseProvider = userDatabaseProvider;
  }

  public static SessionSaverFactory create(Provider<AuthTokenStore> authUtilsProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<CompanyDatabaseSource> companyDatabaseProvider, Provider<UserDatabaseSource> userDatabaseProvider) {
    return new SessionSaverFactory(authUtilsProvider, analyticsProvider, companyDatabaseProvider, userDatabaseProvider);
  }

  public static SessionSaver newInstance(AuthTokenStore authUtils, AnalyticsTracker analytics, CompanyDatabaseSource companyDatabase, UserDatabaseSource userDatabase) {
    return new SessionSaver(authUtils, analytics, companyDatabase, userDatabase);
  }

  @Override
  public SessionSaver get() {
    // Argument order follows SessionSaver's constructor: token store, analytics, company database,
    // user database.
    return newInstance(authUtilsProvider.get(), analyticsProvider.get(), companyDatabaseProvider.get(), userDatabaseProvider.get());
  }
}
