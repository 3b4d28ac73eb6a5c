package app.links;

import android.content.Context;

/**
 * Opens what a link in a text points at: a web address or a user's profile.
 */
public interface LinkHandler {

    void openUrl(Context context, String url);

    void openProfile(Context context, String userId);
}
