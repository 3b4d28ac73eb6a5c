package app.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone actions handed to the system.
 */
public final class PhoneIntents {

    private PhoneIntents() {
    }

    /**
     * Opens the dialer with the number filled in; the user still places the call.
     */
    public static void launchDialer(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
