package di;

import app.tenancy.TenancyApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import okhttp3.OkHttpClient;

public final class ServiceSingletonFactory2 implements hw.e_2<TenancyApi> {
  /**
   * Inputs arrive resolved; the TenancyApi comes from RetrofitModule.provideTenancyService.
   */
  public static TenancyApi provideInstance(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    return hw.h_2.d(RetrofitModule.INSTANCE.provideTenancyService(client, gson, manager));
  }
}
