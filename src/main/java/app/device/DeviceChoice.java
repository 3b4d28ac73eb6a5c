/*
 * Models a closed choice between one device named by a string, the default device and all devices.
 * The two argument-free cases are singletons held in INSTANCE, so callers can compare them by
 * identity.
 */
package app.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceChoice {
    private DeviceChoice() {
    }

    public /* synthetic */ DeviceChoice(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class NamedDevice extends DeviceChoice {
        private final String deviceName;

        public NamedDevice(String deviceName) {
            super(null);
            // A null name fails here at construction, so getDeviceName never returns null.
            Intrinsics.checkNotNullParameter(deviceName, "deviceName");
            this.deviceName = deviceName;
        }

        public final String getDeviceName() {
            return this.deviceName;
        }
    }

    public static final class DefaultDevice extends DeviceChoice {
        public static final DefaultDevice INSTANCE = new DefaultDevice();

        private DefaultDevice() {
            super(null);
        }
    }

    public static final class AllDevices extends DeviceChoice {
        public static final AllDevices INSTANCE = new AllDevices();

        private AllDevices() {
            super(null);
        }
    }
}
