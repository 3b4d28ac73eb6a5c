/*
 * Supplies a CompanyWebSource, not a repository type, built from a CompanyApi through
 * AppModule.companyWebSource; get() resolves the API provider on every call.
 */
package di;

import app.company.api.CompanyApi;
import app.company2.CompanyWebSource;
import javax.inject.Provider;

public final class CompanyRepositoryFactory implements dagger.internal.Factory<CompanyWebSource> {
  private final Provider<CompanyApi> companyApi;

  public CompanyRepositoryFactory(Provider<CompanyApi> companyApi) {
    this.companyApi = companyApi;
  }

  @Override
  public CompanyWebSource get() {
    return provideCompanyRepository(companyApi.get());
  }

  public static CompanyRepositoryFactory create(Provider<CompanyApi> companyApi) {
    return new CompanyRepositoryFactory(companyApi);
  }

  public static CompanyWebSource provideCompanyRepository(CompanyApi companyApi) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null;
    // the CompanyApi input is the type CompanyApiFactory builds.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.companyWebSource(companyApi));
  }
}
