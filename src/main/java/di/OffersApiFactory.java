package di;

import app.offers.OffersApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class OffersApiFactory implements hw.e_2<OffersApi> {
  /**
   * RetrofitModule builds the offers API from the client, Gson and environment manager.
   */
  public static OffersApi provideOffersApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    return hw.h_2.d(RetrofitModule.INSTANCE.provideOffersApi(okHttpClient, gson, environmentManager));
  }
}
