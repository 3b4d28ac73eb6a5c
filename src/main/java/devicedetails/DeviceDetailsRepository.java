/*
 * Sends device details to the backend by registering them through the device repository, composing
 * the resulting Completable with the factory's network transformer before returning it.
 */
package devicedetails;

import com.lanmelix.android.lifeworksdata.resources.parameters.DeviceDetailsBody;

import app.rx.TransformerFactory;

import device.DeviceRepository;

import io.reactivex.Completable;

/**
 * Repository class to send the device details to the backend.
 */
public class DeviceDetailsRepository {

  private DeviceRepository webSource;
  private TransformerFactory transformerFactory;

  public DeviceDetailsRepository(
      DeviceRepository webSource,
      TransformerFactory transformerFactory

  ) {
    this.webSource = webSource;
    this.transformerFactory = transformerFactory;
  }

  public Completable updateDeviceDetails(DeviceDetailsBody deviceDetailsBody) {
    return webSource.registerDevice(deviceDetailsBody)
        .compose(transformerFactory.getNetworkTransformer());
  }
}
