/*
 * Builds the in-app notifications repository from a NotificationApi using
 * AppModule.inAppNotificationsWebSource; get() fetches the API each time it is called and
 * delegates to the static provide method.
 */
package di;

import javax.inject.Provider;
import app.notifications.NotificationApi;
import notifications.InAppNotificationsRepository;

public final class InAppNotificationsRepositoryFactory implements dagger.internal.Factory<InAppNotificationsRepository> {
  private final Provider<NotificationApi> notificationApiProvider;

  public InAppNotificationsRepositoryFactory(Provider<NotificationApi> notificationApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
  }

  public static InAppNotificationsRepositoryFactory create(Provider<NotificationApi> notificationApiProvider) {
    return new InAppNotificationsRepositoryFactory(notificationApiProvider);
  }

  public static InAppNotificationsRepository provideInAppNotificationsRepository(
      NotificationApi notificationApi) {
    // Throws NullPointerException when the module method returns null, so dependents never receive
    // null; the result feeds InAppNotificationsDataManagerFactory.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.inAppNotificationsWebSource(notificationApi));
  }

  @Override
  public InAppNotificationsRepository get() {
    return provideInAppNotificationsRepository(notificationApiProvider.get());
  }
}
