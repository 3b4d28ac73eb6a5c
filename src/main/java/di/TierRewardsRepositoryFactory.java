package di;

import app.tiering.repo.TieringRepository;
import app.tiering2.TierRewardsRepository;
import app.rx.TransformerFactory;

public final class TierRewardsRepositoryFactory implements hw.e_2<TierRewardsRepository> {
  /**
   * The tiering repository and the transformer factory go to the module unchanged and in order.
   */
  public static TierRewardsRepository provideTierRewardsRepository(
      TieringRepository tieringRepository, TransformerFactory transformerFactory) {
    return hw.h_2.d(AppModule.INSTANCE.provideTermsOfUseWebSource(tieringRepository, transformerFactory));
  }
}
