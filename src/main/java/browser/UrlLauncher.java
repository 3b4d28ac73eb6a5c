package browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import logging.Logger;

/**
 * Opens a link in whatever app handles it (usually the browser).
 */
public final class UrlLauncher {

    private UrlLauncher() {
    }

    /**
     * Nothing opens (and the failure is logged) when no app can handle the link.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.logError("UrlLauncher", e);
        }
    }
}
