/*
 * Produces a ConsentRepository from a ConsentApi; get() fetches the API on each call and passes it
 * through provideConsentRepository.
 */
package di;

import app.consent2.ConsentApi;
import javax.inject.Provider;
import terms.consent2.ConsentRepository;

public final class ConsentRepositoryFactory implements dagger.internal.Factory<ConsentRepository> {
  private final Provider<ConsentApi> consentApi;

  public ConsentRepositoryFactory(Provider<ConsentApi> consentApi) {
    this.consentApi = consentApi;
  }

  @Override
  public ConsentRepository get() {
    return provideConsentRepository(consentApi.get());
  }

  public static ConsentRepositoryFactory create(Provider<ConsentApi> consentApi) {
    return new ConsentRepositoryFactory(consentApi);
  }

  public static ConsentRepository provideConsentRepository(ConsentApi consentApi) {
    // The repository is built by AppModule.termsOfUseWebSource; a null result throws
    // NullPointerException before it can be injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.termsOfUseWebSource(consentApi));
  }
}
