/*
 * Builds the UserDatabaseSource from a RealmManager and a FeatureUpdater through
 * AppModule.userDatabaseSource. get() resolves both providers on each call, and the result is one
 * of the four inputs UserDataManagerFactory needs.
 */
package di;

import app.auth.UserDatabaseSource;
import com.lanmelix.android.lifeworksdata.core.FeatureUpdater;
import io.RealmManager;
import javax.inject.Provider;

public final class UserDatabaseSourceFactory implements dagger.internal.Factory<UserDatabaseSource> {
  /**
   * RealmManager is also the sole input of CompanyDatabaseSourceFactory.
   */
  private final Provider<RealmManager> realmManager;

  private final Provider<FeatureUpdater> featureUpdater;

  public UserDatabaseSourceFactory(Provider<RealmManager> realmManager,
      Provider<FeatureUpdater> featureUpdater) {
    this.realmManager = realmManager;
    this.featureUpdater = featureUpdater;
  }

  @Override
  public UserDatabaseSource get() {
    return provideUserDatabaseSource(realmManager.get(), featureUpdater.get());
  }

  public static UserDatabaseSourceFactory create(Provider<RealmManager> realmManager,
      Provider<FeatureUpdater> featureUpdater) {
    return new UserDatabaseSourceFactory(realmManager, featureUpdater);
  }

  public static UserDatabaseSource provideUserDatabaseSource(RealmManager realmManager,
      FeatureUpdater featureUpdater) {
    // A null module result throws NullPointerException rather than being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.userDatabaseSource(realmManager, featureUpdater));
  }
}
