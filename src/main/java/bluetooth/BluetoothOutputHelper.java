/*
 * Publishes the current audio output as a stream of DeviceChoice values. start registers with
 * AudioManager for device additions and removals, and each change rescans the output devices and
 * pushes the first Bluetooth output found, or the default device when there is none. The stream
 * holds the default device until start runs. release stops the callbacks but leaves the last value
 * in the stream.
 */
package bluetooth;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import app.device.DeviceChoice;

import stream.ValueStream;

/**
 * Follows which audio output the player sounds through: a connected Bluetooth output by its name,
 * or the device's own speaker. Listening runs between start and release.
 */
public final class BluetoothOutputHelper {

    private final AudioManager audioManager;
    private final ValueStream<DeviceChoice> outputs = new ValueStream<>(DeviceChoice.DefaultDevice.INSTANCE);

    private final AudioDeviceCallback callback = new AudioDeviceCallback() {
        @Override
        public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
            update();
        }

        @Override
        public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
            update();
        }
    };

    public BluetoothOutputHelper(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void start() {
        // With a null handler the callbacks arrive on the main looper; the scan right after
        // registering sets the value from the devices present now.
        audioManager.registerAudioDeviceCallback(callback, null);
        update();
    }

    public void release() {
        audioManager.unregisterAudioDeviceCallback(callback);
    }

    public ValueStream<DeviceChoice> observeOutputs() {
        return outputs;
    }

    private void update() {
        DeviceChoice choice = DeviceChoice.DefaultDevice.INSTANCE;
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = device.getType();
            // Only A2DP and SCO types count, so wired headsets and USB outputs leave the choice at
            // the default device.
            if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                choice = new DeviceChoice.NamedDevice(String.valueOf(device.getProductName()));
                break;
            }
        }
        outputs.setValue(choice);
    }
}
