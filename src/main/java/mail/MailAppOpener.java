package mail;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the device's e-mail app on its inbox, for example to read an invitation just sent.
 */
public final class MailAppOpener {

    private MailAppOpener() {
    }

    public static void openMailApp(Context context) {
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
