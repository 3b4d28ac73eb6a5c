/*
 * Carries out profile actions: user-based actions go through ProfileRouter by user id or user
 * object, and links go through LinkNavigator.
 */
package app.profile3;

import android.content.Context;

import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.android.userprofile.routing.ProfileRouter;

import java.util.Collections;

import navigation.LinkNavigator;

public class ProfileActionsImpl {

    private ProfileRouter router;

    public ProfileActionsImpl(ProfileRouter router) {
        this.router = router;
    }

    public void showProfile(Context context, User user) {
        router.goToProfileDetails(context, user.getId());
    }

    public void giveRecognition(Context context, User user) {
        // Wraps the one recipient in a single-element list, passing null and true through as the
        // router's remaining arguments.
        router.goToGiveRecognition(context, Collections.singletonList(user), null, true);
    }

    public void openPrimaryLink(Context context, String link) {
        // Primary and secondary links open the same way, through LinkNavigator.open.
        LinkNavigator.open(context, link);
    }

    public void openSecondaryLink(Context context, String link) {
        LinkNavigator.open(context, link);
    }

    public void openExternalLink(Context context, String link) {
        // The only link action that uses openExternal; browser and app links both use openInApp.
        LinkNavigator.openExternal(context, link);
    }

    public void openBrowserLink(Context context, String link) {
        LinkNavigator.openInApp(context, link);
    }

    public void openAppLink(Context context, String link) {
        LinkNavigator.openInApp(context, link);
    }
}
