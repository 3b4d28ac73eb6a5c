package di;

import app.notifications.NotificationApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class NotificationApiFactory implements hw.e_2<NotificationApi> {
  /**
   * Returns the API type that InAppNotificationsRepositoryFactory takes as input. RetrofitModule
   * builds it.
   */
  public static NotificationApi provideNotificationApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    return hw.h_2.d(RetrofitModule.INSTANCE.provideNotificationApi(okHttpClient, gson, environmentManager));
  }
}
