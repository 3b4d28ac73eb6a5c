package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import hw.e_2;
import hw.h_2;
import okhttp3.OkHttpClient;
import remoteapi.WellnessApi;

public final class ApiServiceFactory implements e_2<WellnessApi> {
  /**
   * Builds WellnessApi through RetrofitModule. No Provider-based get() is defined here.
   */
  public static WellnessApi provide(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    return h_2
        .d(RetrofitModule.INSTANCE.provideWellnessApi(client, gson, manager));
  }
}
