/*
 * Assembles the in-app notifications data manager from the notifications repository and an error
 * mapper. get() reads both providers at call time and forwards them to
 * AppModule.inAppNotificationsDataManager through the static provide method, which rejects a null
 * result. Its repository input traces back through InAppNotificationsRepositoryFactory to the API
 * that NotificationApiFactory builds.
 */
package di;

import javax.inject.Provider;
import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;
import inappnotifications.InAppNotificationsDataManager;
import notifications.InAppNotificationsRepository;

public final class InAppNotificationsDataManagerFactory implements dagger.internal.Factory<InAppNotificationsDataManager> {
  /**
   * Supplies the repository type InAppNotificationsRepositoryFactory builds from a
   * NotificationApi.
   */
  private final Provider<InAppNotificationsRepository> inAppNotificationsRepositoryProvider;

  private final Provider<LifeWorksErrorMapper> errorMapperProvider;

  public InAppNotificationsDataManagerFactory(Provider<InAppNotificationsRepository> inAppNotificationsRepositoryProvider, Provider<LifeWorksErrorMapper> errorMapperProvider) {
    this.inAppNotificationsRepositoryProvider = inAppNotificationsRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  public static InAppNotificationsDataManagerFactory create(Provider<InAppNotificationsRepository> inAppNotificationsRepositoryProvider, Provider<LifeWorksErrorMapper> errorMapperProvider) {
    return new InAppNotificationsDataManagerFactory(inAppNotificationsRepositoryProvider, errorMapperProvider);
  }

  public static InAppNotificationsDataManager provideInAppNotificationsDataManager(
      InAppNotificationsRepository inAppNotificationsRepository, LifeWorksErrorMapper errorMapper) {
    // A null from the module throws NullPointerException here instead of being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.inAppNotificationsDataManager(inAppNotificationsRepository, errorMapper));
  }

  @Override
  public InAppNotificationsDataManager get() {
    return provideInAppNotificationsDataManager(inAppNotificationsRepositoryProvider.get(), errorMapperProvider.get());
  }
}
