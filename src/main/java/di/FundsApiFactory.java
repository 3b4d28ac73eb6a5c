package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;
import dratarel.FundsApi;

public final class FundsApiFactory implements hw.e_2<FundsApi> {
  /**
   * RetrofitModule builds this from the client, Gson and environment manager passed in.
   */
  public static FundsApi provideFundsApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    return hw.h_2.d(RetrofitModule.INSTANCE.provideFundsService(okHttpClient, gson, environmentManager));
  }
}
