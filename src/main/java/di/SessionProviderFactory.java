package di;

import app.eap.api.EapApi;
import app.eap.api.EapContentApi;
import app.eap.data.EapRepository;
import hw.e_2;
import hw.h_2;

public final class SessionProviderFactory implements e_2<EapRepository> {
  /**
   * Only the static route exists here. Callers must already hold both APIs.
   */
  public static EapRepository provide(EapApi eapApi, EapContentApi eapContentApi) {
    return h_2
        .d(AppModule.INSTANCE.provideEapService(eapApi, eapContentApi));
  }
}
