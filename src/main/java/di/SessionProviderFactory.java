/*
 * Supplies the EapRepository. It resolves an EapApi and an EapContentApi and passes them to
 * AppModule.eapWebSource through the static provide(). EapContentApi is the same type that
 * EapContentApiFactory produces from RetrofitModule.
 */
package di;

import javax.inject.Provider;
import app.eap.api.EapApi;
import app.eap.api.EapContentApi;
import app.eap.data.EapRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProviderFactory implements Factory<EapRepository> {
  private final Provider<EapApi> eapApiProvider;

  private final Provider<EapContentApi> eapContentApiProvider;

  public SessionProviderFactory(Provider<EapApi> eapApiProvider, Provider<EapContentApi> eapContentApiProvider) {
    this.eapApiProvider = eapApiProvider;
    this.eapContentApiProvider = eapContentApiProvider;
  }

  public static SessionProviderFactory create(Provider<EapApi> eapApiProvider, Provider<EapContentApi> eapContentApiProvider) {
    return new SessionProviderFactory(eapApiProvider, eapContentApiProvider);
  }

  public static EapRepository provide(EapApi eapApi, EapContentApi eapContentApi) {
    return Preconditions
        .checkNotNullFromProvides(AppModule.INSTANCE.eapWebSource(eapApi, eapContentApi));
  }

  @Override
  public EapRepository get() {
    // The EapApi provider is read before the EapContentApi provider. If the first one throws, the
    // second is never read.
    return provide(eapApiProvider.get(), eapContentApiProvider.get());
  }
}
