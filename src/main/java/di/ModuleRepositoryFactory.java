/*
 * Dagger factory that combines a CompanyDatabaseSource, a company web source and a
 * TransformerFactory into a CompanyRepository through AppModule.INSTANCE.companyRepository. get()
 * resolves the three providers in field order (local source, then remote source, then mapper),
 * which matches the module method's parameter order. A null result from the module fails with
 * NullPointerException.
 */
package di;

import app.company.CompanyRepository;
import app.company2.CompanyDatabaseSource;
import app.rx.TransformerFactory;

import javax.inject.Provider;

/**
 * Returns app.company.CompanyRepository while taking app.company2.CompanyWebSource as its remote
 * input; the short name in this file means the former, so the fully qualified name must stay.
 */
public final class ModuleRepositoryFactory implements dagger.internal.Factory<CompanyRepository> {
  /**
   * The local and remote inputs have distinct types, so swapping two arguments fails to compile
   * rather than wiring the wrong source.
   */
  private final Provider<CompanyDatabaseSource> firstProvider;

  private final Provider<app.company2.CompanyWebSource> secondProvider;

  private final Provider<TransformerFactory> mapperProvider;

  public ModuleRepositoryFactory(Provider<CompanyDatabaseSource> firstProvider,
      Provider<app.company2.CompanyWebSource> secondProvider,
      Provider<TransformerFactory> mapperProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ModuleRepositoryFactory create(Provider<CompanyDatabaseSource> firstProvider,
      Provider<app.company2.CompanyWebSource> secondProvider,
      Provider<TransformerFactory> mapperProvider) {
    return new ModuleRepositoryFactory(firstProvider, secondProvider, mapperProvider);
  }

  public static CompanyRepository provideRepository(CompanyDatabaseSource companyLocalDataSource,
      app.company2.CompanyWebSource companyRemoteSource, TransformerFactory mapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.companyRepository(companyLocalDataSource, companyRemoteSource, mapper));
  }

  @Override
  public CompanyRepository get() {
    return provideRepository(firstProvider.get(), secondProvider.get(), mapperProvider.get());
  }
}
