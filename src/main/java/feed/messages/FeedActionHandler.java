/*
 * Turns feed user actions into navigation or on-screen feedback within one Activity. It delegates
 * to injected routers, to NewSecondaryActivity launches for profile-scoped fragments, and to
 * dialogs and toasts. No method depends on another, and the only state is the Activity and routers
 * fixed at construction. Some methods guard their input (an empty article url, a disabled open
 * flag, an empty share url) and then do nothing or show an error toast instead of navigating.
 */
package feed.messages;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import app.recognition.BadgeDialog;
import app.routing.UriRouter;
import app.pelvilin.session.ToolbarMode;
import app.text3.StringUtilsKt;
import browser.UrlLauncher;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.feed.mvp.views.FeedUserInteractionFragment;
import com.lanmelix.android.feed.mvp.views.RecognitionTargetsFragment;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost.PostType;
import com.lanmelix.android.lifeworksdata.feed.responses.MediaType;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

public class FeedActionHandler {

    private final Activity activity;
    private final UriRouter linkNavigator;
    private final EapRouter eapRouter;
    private final ProfileRouter profileRouter;
    private final FeedRouter feedRouter;
    private final WellbeingRouter wellbeingRouter;

    public FeedActionHandler(Activity activity, UriRouter linkNavigator, EapRouter eapRouter, ProfileRouter profileRouter, FeedRouter feedRouter, WellbeingRouter wellbeingRouter) {
        this.activity = activity;
        this.linkNavigator = linkNavigator;
        this.eapRouter = eapRouter;
        this.profileRouter = profileRouter;
        this.feedRouter = feedRouter;
        this.wellbeingRouter = wellbeingRouter;
    }

    public void showBadge(Badge badge) {
        BadgeDialog.show(activity, badge);
    }

    /**
     * A null or empty url is ignored without any feedback.
     */
    public void openEapArticle(String articleUrl) {
        if (StringUtilsKt.isNotNullOrEmpty(articleUrl)) {
            eapRouter.goToEapArticle(activity, null, articleUrl);
        }
    }

    /**
     * Only the profile's id is forwarded, so profile must be non-null or getId throws
     * NullPointerException.
     */
    public void openProfilePost(String postId, PostType type, Profile profile) {
        NewSecondaryActivity.launch(activity, FeedUserInteractionFragment.class,
                FeedUserInteractionFragment.newInstance(postId, type, profile.getId()));
    }

    /**
     * When openEnabled is false the call does nothing, so callers can pass the flag through
     * unconditionally.
     */
    public void openFeedPost(String postId, boolean authorAnonymized, boolean openEnabled) {
        if (openEnabled) {
            feedRouter.goToFeedPost(activity, postId, authorAnonymized);
        }
    }

    /**
     * The UriRouter decides the destination from the parsed uri.
     */
    public void openLink(String link) {
        linkNavigator.route(activity, Uri.parse(link));
    }

    /**
     * profile must be non-null, because its id is read here.
     */
    public void openProfileFeed(String userId, Profile profile) {
        NewSecondaryActivity.launch(activity, RecognitionTargetsFragment.class, RecognitionTargetsFragment.newArguments(userId, profile.getId()));
    }

    public void openPelvilinWalkthrough(int objectProgress) {
        wellbeingRouter.goToPelvilinWalkthrough(activity, 10007, objectProgress);
    }

    /**
     * user must be non-null, because its id is read here.
     */
    public void openUserProfile(User user) {
        profileRouter.goToProfileDetails(activity, user.getId());
    }

    public void shareUrl(String postUrl) {
        // TextUtils.isEmpty treats null and "" alike, so both show the short no-url toast instead
        // of opening a browser.
        if (TextUtils.isEmpty(postUrl)) {
            Toast.makeText(activity, R.string.feed_post_twitter_error_no_url, Toast.LENGTH_SHORT).show();
        } else {
            UrlLauncher.openUrl(activity, postUrl);
        }
    }

    public void showAlreadyRecognised() {
        Toast.makeText(activity, R.string.fragment_post_action_already_recognised, Toast.LENGTH_LONG).show();
    }

    /**
     * Only ARTICLE, AUDIO and VIDEO are handled, and any other MediaType falls through and does
     * nothing. A null mediaType throws NullPointerException from the enum switch. The article path
     * ignores progress and passes a fixed 1.0f with ARTICLE for both toolbar modes, while audio
     * and video forward progress to the media session.
     */
    public void openPelvilinSession(PelvilinSessionDataPost pelvilin, MediaType mediaType, float progress) {
        switch (mediaType) {
            case ARTICLE:
                wellbeingRouter.goToPelvilinProcess(activity, pelvilin, 1.0f, ToolbarMode.ARTICLE, ToolbarMode.ARTICLE);
                break;
            case AUDIO:
            case VIDEO:
                wellbeingRouter.goToPelvilinMediaSession(activity, pelvilin, progress);
                break;
        }
    }

    /**
     * Reflections take the same process route as articles, with a fixed 1.0f and
     * GENERIC_REFLECTION for both toolbar modes.
     */
    public void openPelvilinReflection(PelvilinSessionDataPost pelvilin) {
        wellbeingRouter.goToPelvilinProcess(activity, pelvilin, 1.0f, ToolbarMode.GENERIC_REFLECTION, ToolbarMode.GENERIC_REFLECTION);
    }
}
