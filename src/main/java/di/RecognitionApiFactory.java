package di;

import app.recognition3.RecognitionApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class RecognitionApiFactory implements hw.e_2<RecognitionApi> {
  /**
   * RetrofitModule builds the recognition API from the client, Gson and environment manager passed
   * in.
   */
  public static RecognitionApi provideRecognitionApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    return hw.h_2.d(RetrofitModule.INSTANCE.provideRecognitionApi(okHttpClient, gson, environmentManager));
  }
}
