package di;

import app.company.api.CompanyApi;
import app.company2.CompanyRepository;
import javax.inject.Provider;

public final class CompanyRepositoryFactory implements hw.e_2<CompanyRepository> {
  private final Provider<CompanyApi> companyApi;

  public CompanyRepositoryFactory(Provider<CompanyApi> companyApi) {
    this.companyApi = companyApi;
  }

  /**
   * Asks the CompanyApi provider anew on every call. This class keeps no repository between calls.
   */
  @Override
  public CompanyRepository get() {
    return provideCompanyRepository(companyApi.get());
  }

  public static CompanyRepositoryFactory create(Provider<CompanyApi> companyApi) {
    return new CompanyRepositoryFactory(companyApi);
  }

  /**
   * Static form that takes the API directly.
   */
  public static CompanyRepository provideCompanyRepository(CompanyApi companyApi) {
    return hw.h_2.d(AppModule.INSTANCE.provideCompanyService(companyApi));
  }
}
