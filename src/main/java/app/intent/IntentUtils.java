package app.intent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import logging.Logger;

/**
 * Hands a phone number to the dialler.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * The dialler opens with the number filled in; the user still places the call. Nothing opens
     * (and the failure is logged) on a device without one.
     */
    public static void dialNumber(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.logError("IntentUtils", e);
        }
    }
}
