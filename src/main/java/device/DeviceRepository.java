/*
 * Thin repository that hands device registration details to the device API and returns its
 * Completable, with no checks or state of its own.
 */
package device;

import com.lanmelix.android.lifeworksdata.resources.parameters.DeviceDetailsBody;

import io.reactivex.Completable;

import app.device2.DeviceApi;

public class DeviceRepository {

    private DeviceApi service;

    public DeviceRepository(DeviceApi service) {
        this.service = service;
    }

    public Completable registerDevice(DeviceDetailsBody deviceDetails) {
        return service.registerDevice(deviceDetails);
    }


}
