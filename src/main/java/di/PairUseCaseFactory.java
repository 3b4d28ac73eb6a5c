/*
 * Dagger factory that builds a DeviceDetailsRepository from a device.DeviceRepository and a
 * TransformerFactory through AppModule.INSTANCE.resourcesRepository. The DeviceRepository input is
 * the type ProviderFactory produces, so this binding depends on it. Each get() resolves the
 * repository first, then the mapper, and a null result from the module is rejected with
 * NullPointerException.
 */
package di;

import javax.inject.Provider;
import app.rx.TransformerFactory;
import device.DeviceRepository;
import devicedetails.DeviceDetailsRepository;

public final class PairUseCaseFactory implements dagger.internal.Factory<DeviceDetailsRepository> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<TransformerFactory> mapperProvider;

  public PairUseCaseFactory(Provider<DeviceRepository> deviceRepositoryProvider, Provider<TransformerFactory> mapperProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static PairUseCaseFactory create(Provider<DeviceRepository> deviceRepositoryProvider, Provider<TransformerFactory> mapperProvider) {
    return new PairUseCaseFactory(deviceRepositoryProvider, mapperProvider);
  }

  public static DeviceDetailsRepository provideUseCase(DeviceRepository deviceRepository,
      TransformerFactory mapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.resourcesRepository(deviceRepository, mapper));
  }

  @Override
  public DeviceDetailsRepository get() {
    return provideUseCase(deviceRepositoryProvider.get(), mapperProvider.get());
  }
}
