package app.profile3;

import android.content.Context;

import com.lanmelix.android.lifeworksdata.user.responses.User;

/**
 * Navigation actions started from a user's profile. Each link method receives the link as a raw
 * string.
 */
public interface ProfileActions {

    void showProfile(Context context, User user);

    void openPrimaryLink(Context context, String link);

    void openSecondaryLink(Context context, String link);

    void openExternalLink(Context context, String link);

    void openBrowserLink(Context context, String link);

    void openAppLink(Context context, String link);
}
