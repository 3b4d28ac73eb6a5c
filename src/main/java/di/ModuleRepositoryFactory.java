package di;

import app.company.CompanyRepository;
import app.company2.CompanyDatabaseSource;
import app.rx.TransformerFactory;

import javax.inject.Provider;

/**
 * Returns app.company.CompanyRepository while taking app.company2.CompanyRepository as its remote
 * input; the short name in this file means the former, so the fully qualified name must stay.
 */
public final class ModuleRepositoryFactory implements hw.e_2<CompanyRepository> {
  private final Provider<CompanyDatabaseSource> firstProvider;

  private final Provider<app.company2.CompanyRepository> secondProvider;

  private final Provider<TransformerFactory> mapperProvider;

  public ModuleRepositoryFactory(Provider<CompanyDatabaseSource> firstProvider,
      Provider<app.company2.CompanyRepository> secondProvider,
      Provider<TransformerFactory> mapperProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ModuleRepositoryFactory create(Provider<CompanyDatabaseSource> firstProvider,
      Provider<app.company2.CompanyRepository> secondProvider,
      Provider<TransformerFactory> mapperProvider) {
    return new ModuleRepositoryFactory(firstProvider, secondProvider, mapperProvider);
  }

  /**
   * Argument order is local source, remote source, mapper, matching the order of the providers in
   * get().
   */
  public static CompanyRepository provideRepository(CompanyDatabaseSource companyLocalDataSource,
      app.company2.CompanyRepository companyRemoteSource, TransformerFactory mapper) {
    return hw.h_2.d(AppModule.INSTANCE.provideCompanyRepository(companyLocalDataSource, companyRemoteSource, mapper));
  }

  @Override
  public CompanyRepository get() {
    return provideRepository(firstProvider.get(), secondProvider.get(), mapperProvider.get());
  }
}
