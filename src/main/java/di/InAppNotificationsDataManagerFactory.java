package di;

import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;
import inappnotifications.InAppNotificationsDataManager;
import notifications.InAppNotificationsRepository;

public final class InAppNotificationsDataManagerFactory implements hw.e_2<InAppNotificationsDataManager> {
  /**
   * Takes the repository and the error mapper already resolved and hands both to the app module in
   * the same order.
   */
  public static InAppNotificationsDataManager provideInAppNotificationsDataManager(
      InAppNotificationsRepository inAppNotificationsRepository, LifeWorksErrorMapper errorMapper) {
    return hw.h_2.d(AppModule.INSTANCE.provideInAppNotificationsDataManager(inAppNotificationsRepository, errorMapper));
  }
}
