/*
 * Wires a BenefitRepository from a RetailerService and a TransformerFactory. get() obtains both
 * from their providers each time it is called and passes them to AppModule.benefitRepository, with
 * a null check on the result. The RetailerService input is the type RetailerServiceFactory builds
 * from a ShopOnlineService.
 */
package di;

import javax.inject.Provider;
import app.benefit.BenefitRepository;
import app.retailer2.RetailerService;
import app.rx.TransformerFactory;

public final class BenefitRepositoryFactory implements dagger.internal.Factory<BenefitRepository> {
  private final Provider<RetailerService> retailerServiceProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public BenefitRepositoryFactory(Provider<RetailerService> retailerServiceProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    this.retailerServiceProvider = retailerServiceProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  public static BenefitRepositoryFactory create(Provider<RetailerService> retailerServiceProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    return new BenefitRepositoryFactory(retailerServiceProvider, transformerFactoryProvider);
  }

  public static BenefitRepository provideBenefitRepository(RetailerService retailerService,
      TransformerFactory transformerFactory) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time instead of letting null reach a dependent.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.benefitRepository(retailerService, transformerFactory));
  }

  @Override
  public BenefitRepository get() {
    return provideBenefitRepository(retailerServiceProvider.get(), transformerFactoryProvider.get());
  }
}
