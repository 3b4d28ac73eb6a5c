/*
 * Produces the MfaFlowRepository from the app.mfa MfaRepository and a TransformerFactory. get()
 * reads both providers at call time and passes them to AppModule.mfaRepository, whose return value
 * is this flow type, and keeps nothing between calls.
 */
package di;

import app.mfa.MfaRepository;
import app.rx.TransformerFactory;
import javax.inject.Provider;
import mfa.MfaFlowRepository;

public final class MfaFlowRepositoryFactory implements dagger.internal.Factory<MfaFlowRepository> {
  /**
   * Supplies the repository type MfaRepositoryFactory builds from an MfaApi and a Gson.
   */
  private final Provider<MfaRepository> mfaRepository;

  private final Provider<TransformerFactory> transformerFactory;

  public MfaFlowRepositoryFactory(Provider<MfaRepository> mfaRepository,
      Provider<TransformerFactory> transformerFactory) {
    this.mfaRepository = mfaRepository;
    this.transformerFactory = transformerFactory;
  }

  @Override
  public MfaFlowRepository get() {
    return provideMfaFlowRepository(mfaRepository.get(), transformerFactory.get());
  }

  public static MfaFlowRepositoryFactory create(Provider<MfaRepository> mfaRepository,
      Provider<TransformerFactory> transformerFactory) {
    return new MfaFlowRepositoryFactory(mfaRepository, transformerFactory);
  }

  public static MfaFlowRepository provideMfaFlowRepository(MfaRepository mfaRepository,
      TransformerFactory transformerFactory) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.mfaRepository(mfaRepository, transformerFactory));
  }
}
