/*
 * Creates the NotificationApi from an OkHttpClient, a Gson instance and the environment manager,
 * delegating to RetrofitModule.provideNotificationService. get() resolves all three providers each
 * time it runs, and the result is the API InAppNotificationsRepositoryFactory builds on.
 */
package di;

import javax.inject.Provider;
import app.notifications.NotificationApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class NotificationApiFactory implements dagger.internal.Factory<NotificationApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the environment manager type that EnvironmentModule constructs.
   */
  private final Provider<LifeWorksEnvironmentManager> environmentManagerProvider;

  public NotificationApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static NotificationApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    return new NotificationApiFactory(okHttpClientProvider, gsonProvider, environmentManagerProvider);
  }

  public static NotificationApi provideNotificationApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    // Static so generated code can pass values it already holds; checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideNotificationService(okHttpClient, gson, environmentManager));
  }

  @Override
  public NotificationApi get() {
    // Nothing is memoised, so each call reaches the module method again.
    return provideNotificationApi(okHttpClientProvider.get(), gsonProvider.get(), environmentManagerProvider.get());
  }
}
