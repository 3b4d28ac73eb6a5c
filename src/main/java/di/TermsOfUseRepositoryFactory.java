/*
 * A Dagger factory for termsofuse.data.ConsentRepository. get() resolves three providers and
 * passes their values to AppModule.INSTANCE.termsOfUseRepository: the terms.consent2 web source, a
 * TransformerFactory and the ConsentRealmStore. The argument order matches the module method: web
 * source, transformer, then database source.
 */
package di;

import javax.inject.Provider;
import app.rx.TransformerFactory;
import termsofuse.data.ConsentRepository;
import terms.consent2.ConsentRealmStore;

public final class TermsOfUseRepositoryFactory implements dagger.internal.Factory<ConsentRepository> {
  private final Provider<terms.consent2.ConsentRepository> termsOfUseServiceProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  private final Provider<ConsentRealmStore> databaseSourceProvider;

  public TermsOfUseRepositoryFactory(
      Provider<terms.consent2.ConsentRepository> termsOfUseServiceProvider,
      Provider<TransformerFactory> transformerFactoryProvider,
      Provider<ConsentRealmStore> databaseSourceProvider) {
    this.termsOfUseServiceProvider = termsOfUseServiceProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
    this.databaseSourceProvider = databaseSourceProvider;
  }

  @Override
  public ConsentRepository get() {
    // All three providers are resolved per call, so each get() produces a new repository. How
    // often the Realm store is shared depends on how databaseSourceProvider is scoped.
    return termsOfUseRepository(termsOfUseServiceProvider.get(), transformerFactoryProvider.get(), databaseSourceProvider.get());
  }

  public static TermsOfUseRepositoryFactory create(
      Provider<terms.consent2.ConsentRepository> termsOfUseServiceProvider,
      Provider<TransformerFactory> transformerFactoryProvider,
      Provider<ConsentRealmStore> databaseSourceProvider) {
    return new TermsOfUseRepositoryFactory(termsOfUseServiceProvider, transformerFactoryProvider, databaseSourceProvider);
  }

  public static ConsentRepository termsOfUseRepository(
      terms.consent2.ConsentRepository termsOfUseService,
      TransformerFactory transformerFactory, ConsentRealmStore databaseSource) {
    // The module returns new ConsentRepository(web source, transformer, store). A null result
    // throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.termsOfUseRepository(termsOfUseService, transformerFactory, databaseSource));
  }
}
