/*
 * Produces the RetailerService from a ShopOnlineService; the static provide method builds it
 * through AppModule.benefitWebSource and get() fetches the input on each call.
 */
package di;

import javax.inject.Provider;
import app.retailer2.RetailerService;
import shoponline.ShopOnlineService;

public final class RetailerServiceFactory implements dagger.internal.Factory<RetailerService> {
  private final Provider<ShopOnlineService> shopOnlineServiceProvider;

  public RetailerServiceFactory(Provider<ShopOnlineService> shopOnlineServiceProvider) {
    this.shopOnlineServiceProvider = shopOnlineServiceProvider;
  }

  public static RetailerServiceFactory create(Provider<ShopOnlineService> shopOnlineServiceProvider) {
    return new RetailerServiceFactory(shopOnlineServiceProvider);
  }

  public static RetailerService provideRetailerService(ShopOnlineService shopOnlineService) {
    // Throws NullPointerException on a null module result; BenefitRepositoryFactory takes this
    // service as its input.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.benefitWebSource(shopOnlineService));
  }

  @Override
  public RetailerService get() {
    return provideRetailerService(shopOnlineServiceProvider.get());
  }
}
