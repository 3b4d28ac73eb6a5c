package mediaoutput;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import logging.Logger;

/**
 * Opens the system's media output picker (speaker, headphones, Bluetooth devices) for this app,
 * falling back to the Bluetooth settings where the picker does not exist.
 */
public final class MediaOutputLauncher {

    private static final String ACTION_MEDIA_OUTPUT = "com.android.settings.panel.action.MEDIA_OUTPUT";
    private static final String EXTRA_PACKAGE_NAME = "com.android.settings.panel.extra.PACKAGE_NAME";

    private MediaOutputLauncher() {
    }

    public static void open(Context context) {
        Intent intent = new Intent(ACTION_MEDIA_OUTPUT)
                .putExtra(EXTRA_PACKAGE_NAME, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e2) {
                Logger.logError("MediaOutputLauncher", e2);
            }
        }
    }
}
