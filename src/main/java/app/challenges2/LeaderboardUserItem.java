/*
 * Fills the LeaderboardChallengeItem hooks for one user row: name, score, rank, avatar and
 * background. A user without a position has the rank container hidden and gets left padding in its
 * place. The subtitle and the user button stay hidden, and click listeners on the row and the
 * button are cleared. For list diffing, identity is the user id and content equality is equality
 * of the whole ChallengeLeaderboardUser.
 */
package app.challenges2;

import android.content.Context;
import android.view.View;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeLeaderboardUser;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;

import java.util.Set;

import app.image.loading.ImageRequestBuilder;
import list.ListItem;
import app.ui2.ViewUtils;
import image.loader.ImageLoaderFactory;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardUserItem extends LeaderboardChallengeItem<ChallengeLeaderboardUser> {
    /**
     * Replaced by setData. Every hook reads this field, so a new user changes the whole row on the
     * next bind.
     */
    private ChallengeLeaderboardUser user;

    public LeaderboardUserItem (ChallengeLeaderboardUser mLeaderboardUser) {
        Intrinsics.checkNotNullParameter(mLeaderboardUser, "mLeaderboardUser");
        this.user = mLeaderboardUser;
    }

    @Override
    public long getStableId() {
        // Hash of the user id, so the same user keeps the same stable id across refreshes even
        // when the score changes. Different ids can still share a hash.
        return getItem().getUserId().hashCode();
    }

    @Override
    public boolean isItemSame(ListItem<ChallengeLeaderboardUser> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The same row means the same user id; isContentSame then decides whether the row needs
        // rebinding.
        return Intrinsics.areEqual(getItem().getUserId(), other.getItem().getUserId());
    }

    @Override
    public boolean isContentSame(ListItem<ChallengeLeaderboardUser> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.areEqual(getItem(), other.getItem());
    }

    @Override
    protected int getBackgroundRes(int numItem) {
        // The logged-in background applies only to item number 1 when it has a position. For
        // example, numItem 1 with position 3 gets the logged-in background, while numItem 2 always
        // gets the ripple.
        return (numItem == 1 && user.getPosition() != null)
            ? R.drawable.view_leaderboard_list_item_background_logged_in_user
            : R.drawable.bg_surface_ripple;
    }

    @Override
    protected boolean hasLeftPadding() {
        // Left padding applies exactly when getPositionContainerVisibility hides the position, which is
        // when the user has no position.
        return user.getPosition() == null;
    }

    @Override
    protected int getPositionVisibility() {
        return View.VISIBLE;
    }

    @Override
    protected String getPositionText() {
        // Only shown when getPositionContainerVisibility makes the container visible, which
        // requires a non-null position.
        return String.valueOf(user.getPosition());
    }

    @Override
    protected void loadImage(ImageRequestBuilder image) {
        // Fill crop centred on a detected face, with the default avatar resource as the
        // placeholder.
        Set<ImageUrlTransformation> cropping = SetsKt.setOf(ImageUrlTransformation.CentreOnFace.INSTANCE);
        image.setImageUrlBuilder(new ImageUrlBuilder(user.getImage(),
            ImageUrlCropMode.Fill.INSTANCE,
            cropping,
            null,
            null,
            24, null))
            .withSizing(ImageLoaderFactory.getDefaultImageLoader().setPlaceholderRes(ViewUtils.getDefaultAvatarResource())).load();
    }

    protected int getPositionContainerVisibility() {
        // GONE rather than INVISIBLE removes the container's space, which is why hasLeftPadding
        // adds padding in exactly this case.
        return (user.getPosition() != null) ? View.VISIBLE : View.GONE;
    }

    public void setData(ChallengeLeaderboardUser challengeLeaderboardUser) {
        Intrinsics.checkNotNullParameter(challengeLeaderboardUser, "data");
        this.user = challengeLeaderboardUser;
    }

    @Override
    protected String getCountText() {
        // The score string is shown as is, with no formatting here.
        return user.getScore();
    }

    @Override
    protected void styleContainer(View userView) {
        Intrinsics.checkNotNullParameter(userView, "userView");
        // A recycled view may still carry a click listener from an earlier bind, and clearing it
        // keeps user rows from running another row's handler.
        userView.setOnClickListener(null);
    }

    @Override
    protected int getCountVisibility() {
        return View.VISIBLE;
    }

    @Override
    protected String getSubtitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return "";
    }

    @Override
    protected int getSubtitleVisibility() {
        return View.GONE;
    }

    @Override
    protected String getSubtitleText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return "";
    }

    protected int getUserButtonVisibility() {
        return View.GONE;
    }

    @Override
    protected void onBindSubtitle(View button) {
        Intrinsics.checkNotNullParameter(button, "button");
        // Cleared for the same reason as the container listener, although the button is hidden for
        // users.
        button.setOnClickListener(null);
    }

    @Override
    public ChallengeLeaderboardUser getItem() {
        return user;
    }

    @Override
    protected String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The user's full name is the title; the context is not used.
        return user.getFullName();
    }
}
