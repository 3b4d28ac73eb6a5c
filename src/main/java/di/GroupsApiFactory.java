/*
 * Creates the GroupsApi from an OkHttpClient, a Gson instance and the environment manager through
 * RetrofitModule.provideGroupsService. get() resolves all three providers each time, and the
 * resulting API is the input GroupsRepositoryFactory needs.
 */
package di;

import javax.inject.Provider;
import app.groups.api.GroupsApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class GroupsApiFactory implements dagger.internal.Factory<GroupsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the environment manager type built by EnvironmentModule.
   */
  private final Provider<LifeWorksEnvironmentManager> environmentManagerProvider;

  public GroupsApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static GroupsApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    return new GroupsApiFactory(okHttpClientProvider, gsonProvider, environmentManagerProvider);
  }

  public static GroupsApi provideGroupsApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    // Static, so generated code can build the API from values it already holds; a null module
    // result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideGroupsService(okHttpClient, gson, environmentManager));
  }

  @Override
  public GroupsApi get() {
    // Nothing is memoised here, so every call reaches the module method again.
    return provideGroupsApi(okHttpClientProvider.get(), gsonProvider.get(), environmentManagerProvider.get());
  }
}
