package di;

import app.notifications.NotificationApi;
import notifications.InAppNotificationsRepository;

public final class InAppNotificationsRepositoryFactory implements hw.e_2<InAppNotificationsRepository> {
  /**
   * Builds the repository from a notification API that is already resolved. No Provider is looked
   * up here.
   */
  public static InAppNotificationsRepository provideInAppNotificationsRepository(
      NotificationApi notificationApi) {
    return hw.h_2.d(AppModule.INSTANCE.provideInAppNotificationsRepository(notificationApi));
  }
}
