package di;

import app.rx.TransformerFactory;
import device.DeviceRepository;
import devicedetails.DeviceDetailsRepository;

public final class PairUseCaseFactory implements hw.e_2<DeviceDetailsRepository> {
  /**
   * Both inputs arrive resolved; AppModule.provideDeviceDetailsRepository builds the result.
   */
  public static DeviceDetailsRepository provideUseCase(DeviceRepository deviceRepository,
      TransformerFactory mapper) {
    return hw.h_2.d(AppModule.INSTANCE.provideDeviceDetailsRepository(deviceRepository, mapper));
  }
}
