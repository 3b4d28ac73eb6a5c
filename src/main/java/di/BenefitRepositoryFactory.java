package di;

import app.benefit.BenefitRepository;
import app.retailer2.RetailerService;
import app.rx.TransformerFactory;

public final class BenefitRepositoryFactory implements hw.e_2<BenefitRepository> {
  /**
   * Takes the retailer service and transformer factory already resolved. The module builds the
   * repository.
   */
  public static BenefitRepository provideBenefitRepository(RetailerService retailerService,
      TransformerFactory transformerFactory) {
    return hw.h_2.d(AppModule.INSTANCE.provideBenefitWebSource(retailerService, transformerFactory));
  }
}
