package di;

import app.retailer2.RetailerService;
import shoponline.ShopOnlineService;

public final class RetailerServiceFactory implements hw.e_2<RetailerService> {
  /**
   * Builds the service through the app module from the shop online service.
   */
  public static RetailerService provideRetailerService(ShopOnlineService shopOnlineService) {
    return hw.h_2.d(AppModule.INSTANCE.provideBenefitSource(shopOnlineService));
  }
}
