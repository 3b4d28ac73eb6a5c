/*
 * Builds the CompanyApi client from an OkHttpClient, a Gson instance and the environment manager.
 * Construction is delegated to RetrofitModule.provideCompanyService rather than AppModule, and
 * get() resolves all three providers fresh on each call. The resulting CompanyApi is the input
 * CompanyRepositoryFactory needs.
 */
package di;

import app.company.api.CompanyApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class CompanyApiFactory implements dagger.internal.Factory<CompanyApi> {
  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<Gson> gson;

  private final Provider<LifeWorksEnvironmentManager> environmentManager;

  public CompanyApiFactory(Provider<OkHttpClient> okHttpClient, Provider<Gson> gson,
      Provider<LifeWorksEnvironmentManager> environmentManager) {
    this.okHttpClient = okHttpClient;
    this.gson = gson;
    this.environmentManager = environmentManager;
  }

  @Override
  public CompanyApi get() {
    return provideCompanyApi(okHttpClient.get(), gson.get(), environmentManager.get());
  }

  public static CompanyApiFactory create(Provider<OkHttpClient> okHttpClient, Provider<Gson> gson,
      Provider<LifeWorksEnvironmentManager> environmentManager) {
    return new CompanyApiFactory(okHttpClient, gson, environmentManager);
  }

  public static CompanyApi provideCompanyApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    // The arguments are passed in the same order the constructor stores them; a null from the
    // module throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCompanyService(okHttpClient, gson, environmentManager));
  }
}
