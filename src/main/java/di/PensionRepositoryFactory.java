package di;

import app.apollo2.ApolloQueryRepository;
import app.pension.PensionRepository;
import app.rx.TransformerFactory;

public final class PensionRepositoryFactory implements hw.e_2<PensionRepository> {
  /**
   * Takes the type ApolloQueryRepositoryFactory returns, plus the transformer factory.
   */
  public static PensionRepository providePensionRepository(
      ApolloQueryRepository apolloQueryRepository, TransformerFactory transformerFactory) {
    return hw.h_2.d(AppModule.INSTANCE.providePensionRepository(apolloQueryRepository, transformerFactory));
  }
}
