package di;

import app.device2.DeviceApi;
import device.DeviceRepository;

public final class ProviderFactory implements hw.e_2<DeviceRepository> {
  /**
   * Wraps a resolved DeviceApi into a DeviceRepository through AppModule.
   */
  public static DeviceRepository provideUseCase(DeviceApi deviceApi) {
    return hw.h_2.d(AppModule.INSTANCE.provideDeviceRepository(deviceApi));
  }
}
