package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;
import orders.OrdersApi;

public final class OrdersApiFactory implements hw.e_2<OrdersApi> {
  /**
   * Returns the API type that OrdersPaymentsRepositoryFactory takes as input. RetrofitModule
   * builds it.
   */
  public static OrdersApi provideOrdersApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    return hw.h_2.d(RetrofitModule.INSTANCE.provideOrdersApi(okHttpClient, gson, environmentManager));
  }
}
