/*
 * Produces the PensionRepository from the ApolloQueryRepository and a TransformerFactory through
 * AppModule.pensionRepository. get() resolves both providers each time it is called and passes
 * them on in constructor order, keeping no instance of its own.
 */
package di;

import javax.inject.Provider;
import app.apollo2.ApolloQueryRepository;
import app.pension.PensionRepository;
import app.rx.TransformerFactory;

public final class PensionRepositoryFactory implements dagger.internal.Factory<PensionRepository> {
  /**
   * Supplies the query repository that ApolloQueryRepositoryFactory builds from an ApolloClient.
   */
  private final Provider<ApolloQueryRepository> apolloQueryRepositoryProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public PensionRepositoryFactory(Provider<ApolloQueryRepository> apolloQueryRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    this.apolloQueryRepositoryProvider = apolloQueryRepositoryProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  public static PensionRepositoryFactory create(Provider<ApolloQueryRepository> apolloQueryRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    return new PensionRepositoryFactory(apolloQueryRepositoryProvider, transformerFactoryProvider);
  }

  public static PensionRepository providePensionRepository(
      ApolloQueryRepository apolloQueryRepository, TransformerFactory transformerFactory) {
    // Throws NullPointerException if the module returns null, so dependents never get a null
    // repository.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.pensionRepository(apolloQueryRepository, transformerFactory));
  }

  @Override
  public PensionRepository get() {
    return providePensionRepository(apolloQueryRepositoryProvider.get(), transformerFactoryProvider.get());
  }
}
