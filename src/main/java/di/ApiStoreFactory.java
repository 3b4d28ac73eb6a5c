package di;

import app.eap.api.EapApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import okhttp3.OkHttpClient;

public final class ApiStoreFactory implements hw.e_2<EapApi> {
  /**
   * Inputs arrive resolved; the EapApi comes from RetrofitModule.provideEapService.
   */
  public static EapApi provideInstance(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    return hw.h_2.d(RetrofitModule.INSTANCE.provideEapService(client, gson, manager));
  }
}
