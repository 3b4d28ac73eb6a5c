/*
 * Creates the CompanyDatabaseSource from a RealmManager by way of AppModule.companyDatabaseSource;
 * get() fetches the manager each time, and the static method can be called directly by code that
 * already holds one.
 */
package di;

import app.company2.CompanyDatabaseSource;
import io.RealmManager;
import javax.inject.Provider;

public final class CompanyDatabaseSourceFactory implements dagger.internal.Factory<CompanyDatabaseSource> {
  private final Provider<RealmManager> realmManager;

  public CompanyDatabaseSourceFactory(Provider<RealmManager> realmManager) {
    this.realmManager = realmManager;
  }

  @Override
  public CompanyDatabaseSource get() {
    return provideCompanyDatabaseSource(realmManager.get());
  }

  public static CompanyDatabaseSourceFactory create(Provider<RealmManager> realmManager) {
    return new CompanyDatabaseSourceFactory(realmManager);
  }

  public static CompanyDatabaseSource provideCompanyDatabaseSource(RealmManager realmManager) {
    // Fails with NullPointerException if the module hands back null, so no dependent is injected
    // with a missing source.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.companyDatabaseSource(realmManager));
  }
}
