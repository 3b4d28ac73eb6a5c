/*
 * Dagger factory that hands a SingleSignOnClient and a TransformerFactory to
 * AppModule.INSTANCE.singleSignOnInteractor to obtain a SingleSignOnInteractor. get() resolves the
 * client and then the mapper on every call, with no caching of its own. checkNotNullFromProvides
 * turns a null module result into a NullPointerException.
 */
package di;

import app.rx.TransformerFactory;
import app.sso.service.SingleSignOnInteractor;
import javax.inject.Provider;
import sso.SingleSignOnClient;

public final class PairedUseCaseFactory implements dagger.internal.Factory<SingleSignOnInteractor> {
  private final Provider<SingleSignOnClient> clientProvider;

  private final Provider<TransformerFactory> mapperProvider;

  public PairedUseCaseFactory(Provider<SingleSignOnClient> clientProvider,
      Provider<TransformerFactory> mapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  public static PairedUseCaseFactory create(Provider<SingleSignOnClient> clientProvider,
      Provider<TransformerFactory> mapperProvider) {
    return new PairedUseCaseFactory(clientProvider, mapperProvider);
  }

  public static SingleSignOnInteractor provideUseCase(SingleSignOnClient ssoService,
      TransformerFactory mapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.singleSignOnInteractor(ssoService, mapper));
  }

  @Override
  public SingleSignOnInteractor get() {
    return provideUseCase(clientProvider.get(), mapperProvider.get());
  }
}
