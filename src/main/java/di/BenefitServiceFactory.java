/*
 * Produces ShopOnlineService by pulling an OkHttpClient, Gson and LifeWorksEnvironmentManager from
 * providers and handing them to RetrofitModule.INSTANCE.provideShopOnlineService. It has no static
 * create method, so instances come from the constructor.
 */
package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import javax.inject.Provider;
import shoponline.ShopOnlineService;

public final class BenefitServiceFactory implements dagger.internal.Factory<ShopOnlineService> {
  private final Provider<okhttp3.OkHttpClient> okClientProvider;

  private final Provider<Gson> jsonSerializerProvider;

  private final Provider<LifeWorksEnvironmentManager> lifeworksEnvironmentProvider;

  public BenefitServiceFactory(Provider<okhttp3.OkHttpClient> okClientProvider,
      Provider<Gson> jsonSerializerProvider,
      Provider<LifeWorksEnvironmentManager> lifeworksEnvironmentProvider) {
    this.okClientProvider = okClientProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.lifeworksEnvironmentProvider = lifeworksEnvironmentProvider;
  }

  @Override
  public ShopOnlineService get() {
    // All three providers are read anew on every get().
    return benefitService(okClientProvider.get(), jsonSerializerProvider.get(), lifeworksEnvironmentProvider.get());
  }

  public static ShopOnlineService benefitService(okhttp3.OkHttpClient okClient, Gson jsonSerializer,
      LifeWorksEnvironmentManager lifeworksEnvironment) {
    // The arguments go in the order RetrofitModule expects: client, serializer, then environment
    // manager. A null service fails here with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideShopOnlineService(okClient, jsonSerializer, lifeworksEnvironment));
  }
}
