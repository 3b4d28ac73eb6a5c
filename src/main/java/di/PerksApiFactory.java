package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;
import perks.PerksApi;

public final class PerksApiFactory implements hw.e_2<PerksApi> {
  /**
   * Returns the API type that PerksServiceFactory takes as input. RetrofitModule builds it.
   */
  public static PerksApi providePerksApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    return hw.h_2.d(RetrofitModule.INSTANCE.providePerksApi(okHttpClient, gson, environmentManager));
  }
}
