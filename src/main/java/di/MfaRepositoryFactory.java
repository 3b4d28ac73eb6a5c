/*
 * Builds the app.mfa MfaRepository from an MfaApi and a Gson instance via AppModule.mfaWebSource;
 * get() resolves both providers in argument order each time.
 */
package di;

import app.mfa.MfaRepository;
import com.google.gson.Gson;
import javax.inject.Provider;
import mfa.api.MfaApi;

public final class MfaRepositoryFactory implements dagger.internal.Factory<MfaRepository> {
  private final Provider<MfaApi> mfaApi;

  private final Provider<Gson> gson;

  public MfaRepositoryFactory(Provider<MfaApi> mfaApi, Provider<Gson> gson) {
    this.mfaApi = mfaApi;
    this.gson = gson;
  }

  @Override
  public MfaRepository get() {
    return provideMfaRepository(mfaApi.get(), gson.get());
  }

  public static MfaRepositoryFactory create(Provider<MfaApi> mfaApi, Provider<Gson> gson) {
    return new MfaRepositoryFactory(mfaApi, gson);
  }

  public static MfaRepository provideMfaRepository(MfaApi mfaApi, Gson gson) {
    // Throws NullPointerException on a null module result; MfaFlowRepositoryFactory takes this
    // repository as its input.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.mfaWebSource(mfaApi, gson));
  }
}
