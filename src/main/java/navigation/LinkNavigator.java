package navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.webview.links.WebViewIntentBuilder;

import browser.UrlLauncher;

/**
 * Opens links from profile fields. An app link (the app's own scheme) goes to the app's routing;
 * other links open in the in-app web view, or with openExternal in the browser.
 */
public final class LinkNavigator {

    private LinkNavigator() {
    }

    public static void open(Context context, String link) {
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        if (scheme != null && !scheme.startsWith("http")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            openInApp(context, link);
        }
    }

    public static void openInApp(Context context, String link) {
        Intent intent = new WebViewIntentBuilder(context, link).build();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openExternal(Context context, String link) {
        UrlLauncher.openUrl(context, link);
    }
}
