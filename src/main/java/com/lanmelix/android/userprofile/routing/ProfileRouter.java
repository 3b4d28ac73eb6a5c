/*
 * Declares profile navigation calls without bodies, in two kinds: HubFragment routes, each with
 * its own @Interceptor argument class, and @ActivityTarget routes to ImageViewerActivity or
 * GiveRecognitionActivity. @Named ties each argument to one of the key strings declared first.
 * Interface fields are implicitly static final, so they qualify as annotation values.
 */
package com.lanmelix.android.userprofile.routing;

import android.content.Context;

import app.navigation4.ActivityTarget;
import app.navigation4.Dispatch;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.RequestCode;
import app.navigation4.Screen;
import app.routing.Route;
import app.routing2.Router;

import com.lanmelix.android.commonui.activitytemplates.BottomSheetSecondaryActivity;
import com.lanmelix.android.commonui.imageviewer.ImageViewerActivity;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity;

import java.util.List;
import java.util.Map;

import screenargs.BottomSheetDialogArgs;
import screenargs.BottomSheetFragmentArgs;
import screenargs.EditProfileArgs;
import screenargs.StickyFooterArgs;
import screenargs.ToolbarFragmentArgs;
import screenargs.ToolbarSheetArgs;

/**
 * Routes of a user's profile: the profile itself, editing one's own, recognitions, achievements,
 * badges and milestones, the full-screen photo and giving a recognition. The hub screens read the
 * routing data map as their hub data.
 */
@Dispatch(Route.ROUTE_PROFILE)
public interface ProfileRouter extends Router {

    /**
     * Same two strings as TieringRouter's companion constants, so the hub routes of both routers
     * use identical keys.
     */
    String ROUTING_DATA = "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA";
    String DETAIL_ID = "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID";
    /**
     * The three image viewer keys feed goToFullScreenPicture; each carries ImageViewerActivity's
     * name before the semicolon.
     */
    String IMAGES = "com.lanmelix.android.commonui.imageviewer.ImageViewerActivity;EXTRA_API_IMAGES";
    String DOWNLOADABLE = "com.lanmelix.android.commonui.imageviewer.ImageViewerActivity;EXTRA_API_DOWNLOADABLE";
    String SHAREABLE = "com.lanmelix.android.commonui.imageviewer.ImageViewerActivity;EXTRA_API_SHAREABLE";
    /**
     * The three keys for GiveRecognitionActivity; showGiveRecognition uses only USERS.
     */
    String USERS = "com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity;EXTRA_KEY_USERS";
    String BADGE = "com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity;EXTRA_KEY_BADGE";
    String SKIP_TO_BADGES = "com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity;EXTRA_KEY_SKIP_TO_BADGES";

    /**
     * The only hub route here that takes a single string, passed under DETAIL_ID rather than as a
     * routing data map.
     */
    @Screen(HubFragment.class)
    @Interceptor(ToolbarSheetArgs.class)
    void goToProfileDetails(Context context, @Named(DETAIL_ID) String userId);

    /**
     * Passes nothing but the context.
     */
    @Screen(HubFragment.class)
    @Interceptor(EditProfileArgs.class)
    void goToEditProfile(Context context);

    /**
     * data holds the user under USER_KEY.
     */
    @Screen(HubFragment.class)
    @Interceptor(StickyFooterArgs.class)
    void goToRecognitionList(Context context, @Named(ROUTING_DATA) Map<String, ? extends Object> data);

    /**
     * data holds the user under USER_KEY and whether it is one's own profile under IS_ME_KEY.
     */
    @Screen(HubFragment.class)
    @Interceptor(ToolbarFragmentArgs.class)
    void goToAchievements(Context context, @Named(ROUTING_DATA) Map<String, ? extends Object> data);

    /**
     * This route and goToMilestonesDialog both open in BottomSheetSecondaryActivity with a routing
     * data map and differ only in their interceptor class.
     */
    @Screen(value = HubFragment.class, activity = BottomSheetSecondaryActivity.class)
    @Interceptor(BottomSheetFragmentArgs.class)
    void goToBadgeDialog(Context context, @Named(ROUTING_DATA) Map<String, ? extends Object> data);

    @Screen(value = HubFragment.class, activity = BottomSheetSecondaryActivity.class)
    @Interceptor(BottomSheetDialogArgs.class)
    void goToMilestonesDialog(Context context, @Named(ROUTING_DATA) Map<String, ? extends Object> data);

    /**
     * Opens ImageViewerActivity directly, not a hub screen; the URL list and both flags each
     * travel under their own key, so downloadable and shareable can be set independently.
     */
    @ActivityTarget(ImageViewerActivity.class)
    void goToFullScreenPicture(Context context, @Named(IMAGES) List<String> imageUrls,
            @Named(DOWNLOADABLE) boolean downloadable, @Named(SHAREABLE) boolean shareable);

    /**
     * With a badge the badge is preselected; skipToBadges opens on the badge step.
     */
    @ActivityTarget(GiveRecognitionActivity.class)
    void goToGiveRecognition(Context context, @Named(USERS) List<User> users, @Named(BADGE) Badge badge,
            @Named(SKIP_TO_BADGES) boolean skipToBadges);

    /**
     * Like goToGiveRecognition, started for a result under requestCode.
     */
    @ActivityTarget(GiveRecognitionActivity.class)
    void showGiveRecognition(Context context, @Named(USERS) List<User> users, @RequestCode int requestCode);
}
