/*
 * Dagger factory that yields a UserApi by handing an OkHttpClient, a Gson and a
 * LifeWorksEnvironmentManager to RetrofitModule.INSTANCE.provideUserService. get() resolves the
 * three providers on every call and passes their values to the static method. A generated
 * component can also call that static method directly with values it has already resolved.
 */
package di;

import app.user.UserApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AccountClientFactory implements dagger.internal.Factory<UserApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LifeWorksEnvironmentManager> managerProvider;

  public AccountClientFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<LifeWorksEnvironmentManager> managerProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  public static AccountClientFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    return new AccountClientFactory(clientProvider, gsonProvider, managerProvider);
  }

  public static UserApi provideAccountClient(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // service fails here, when it is injected, rather than later at first use.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideUserService(client, gson, manager));
  }

  @Override
  public UserApi get() {
    return provideAccountClient(clientProvider.get(), gsonProvider.get(), managerProvider.get());
  }
}
