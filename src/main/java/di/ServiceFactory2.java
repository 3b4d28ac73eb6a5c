package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import app.eap.api.EapContentApi;
import hw.e_2;
import hw.h_2;
import okhttp3.OkHttpClient;

public final class ServiceFactory2 implements e_2<EapContentApi> {
  /**
   * Takes the same three inputs as the other Retrofit-built APIs, but offers only the static
   * route.
   */
  public static EapContentApi provide(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    return h_2
        .d(RetrofitModule.INSTANCE.provideEapContentApi(client, gson, manager));
  }
}
