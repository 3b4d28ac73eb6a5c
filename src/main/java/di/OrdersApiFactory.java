/*
 * Creates the OrdersApi from an OkHttpClient, a Gson instance and the environment manager, leaving
 * construction to RetrofitModule.provideOrdersService. get() resolves all three providers each
 * time, and the API produced is the input OrdersPaymentsRepositoryFactory needs.
 */
package di;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;
import orders.OrdersApi;

public final class OrdersApiFactory implements dagger.internal.Factory<OrdersApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the environment manager type EnvironmentModule constructs.
   */
  private final Provider<LifeWorksEnvironmentManager> environmentManagerProvider;

  public OrdersApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static OrdersApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    return new OrdersApiFactory(okHttpClientProvider, gsonProvider, environmentManagerProvider);
  }

  public static OrdersApi provideOrdersApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    // Static so generated code can build the API from values it already has; a null from the
    // module throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOrdersService(okHttpClient, gson, environmentManager));
  }

  @Override
  public OrdersApi get() {
    // No instance is kept, so every call reaches the module method again.
    return provideOrdersApi(okHttpClientProvider.get(), gsonProvider.get(), environmentManagerProvider.get());
  }
}
