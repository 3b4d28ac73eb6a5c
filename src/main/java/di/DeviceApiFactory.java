package di;

import app.device2.DeviceApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class DeviceApiFactory implements hw.e_2<DeviceApi> {
  /**
   * RetrofitModule builds the device API from the client, Gson and environment manager.
   */
  public static DeviceApi provideDeviceApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    return hw.h_2.d(RetrofitModule.INSTANCE.provideDeviceApi(okHttpClient, gson, environmentManager));
  }
}
