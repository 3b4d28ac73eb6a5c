/*
 * Dagger factory that wraps a DeviceApi into a device.DeviceRepository through
 * AppModule.INSTANCE.resourcesWebSource; the result is the type PairUseCaseFactory consumes.
 */
package di;

import javax.inject.Provider;
import app.device2.DeviceApi;
import device.DeviceRepository;

public final class ProviderFactory implements dagger.internal.Factory<DeviceRepository> {
  private final Provider<DeviceApi> deviceApiProvider;

  public ProviderFactory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  public static ProviderFactory create(Provider<DeviceApi> deviceApiProvider) {
    return new ProviderFactory(deviceApiProvider);
  }

  public static DeviceRepository provideUseCase(DeviceApi deviceApi) {
    // A null repository from the module throws NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.resourcesWebSource(deviceApi));
  }

  @Override
  public DeviceRepository get() {
    return provideUseCase(deviceApiProvider.get());
  }
}
