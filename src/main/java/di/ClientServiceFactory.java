package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import wallet2.WalletService;

/**
 * Only provideService is used; it routes to RetrofitModule so the wallet service shares the WA API
 * base URL.
 */
public final class ClientServiceFactory implements Factory<WalletService> {

  public static WalletService provideService(OkHttpClient client, Gson gson,
    LifeWorksEnvironmentManager lifeWorksEnvironmentManager) {
    return Preconditions.checkNotNullFromProvides(
      RetrofitModule.INSTANCE.provideWalletService(client, gson, lifeWorksEnvironmentManager));
  }

  @Override
  public WalletService get() {
    // Reaching get() means this factory was used as a provider, which it cannot serve.
    throw new AssertionError(ClientServiceFactory.class.getSimpleName());
  }
}
