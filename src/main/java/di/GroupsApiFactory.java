package di;

import app.groups.GroupsApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class GroupsApiFactory implements hw.e_2<GroupsApi> {
  /**
   * RetrofitModule builds the groups API from the client, Gson and environment manager given.
   */
  public static GroupsApi provideGroupsApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    return hw.h_2.d(RetrofitModule.INSTANCE.provideGroupsApi(okHttpClient, gson, environmentManager));
  }
}
