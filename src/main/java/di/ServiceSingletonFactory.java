package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import okhttp3.OkHttpClient;

import store.StoreService;

public final class ServiceSingletonFactory implements hw.e_2<StoreService> {
  /**
   * Inputs arrive resolved; the StoreService comes from RetrofitModule.provideStoreService.
   */
  public static StoreService provideInstance(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    return hw.h_2.d(RetrofitModule.INSTANCE.provideStoreService(client, gson, manager));
  }
}
