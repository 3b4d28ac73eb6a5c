package di;

import app.feed.api.FeedApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class FeedApiFactory implements hw.e_2<FeedApi> {
  /**
   * Takes the same three inputs as the other API factories. RetrofitModule builds the feed
   * service.
   */
  public static FeedApi provideFeedApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    return hw.h_2.d(RetrofitModule.INSTANCE.provideFeedService(okHttpClient, gson, environmentManager));
  }
}
