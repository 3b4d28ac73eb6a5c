package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import eap.EapRepository;
import eapdata.EapRepositoryImpl;
import app.eap.data.RealmEapCategoryStore;
import app.rx.TransformerFactory;

/**
 * Only the static provideService is meant to be called; the instance path has no providers to draw
 * from.
 */
public final class ServiceFactory implements Factory<EapRepository> {

  public static EapRepository provideService(EapRepositoryImpl eapRepository,
    RealmEapCategoryStore realmGcmRegistrationStore, TransformerFactory throwableMapper) {
    return Preconditions.checkNotNullFromProvides(
      AppModule.INSTANCE.provideEapRepository(eapRepository, realmGcmRegistrationStore,
        throwableMapper));
  }

  @Override
  public EapRepository get() {
    // Reaching get() means the graph used this factory as a provider, which it cannot serve.
    throw new AssertionError(ServiceFactory.class.getSimpleName());
  }
}
