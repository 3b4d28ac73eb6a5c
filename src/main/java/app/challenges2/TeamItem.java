/*
 * Fills the LeaderboardChallengeItem hooks for one team row: name, score, rank, image and a
 * membership button. The whole row is clickable and runs one callback. The button runs a second
 * callback with the tapped view's context, and it shows only when the membership prompt is
 * JOIN_TEAM. A team without a position has its rank and count hidden and gets left padding.
 * Identity is the team id, and content equality is equality of the whole ChallengeTeam.
 */
package app.challenges2;

import android.content.Context;
import android.view.View;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeam;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeamUserStatus;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;

import java.util.Set;

import app.image.loading.ImageRequestBuilder;
import list.ListItem;
import challenge.ui.ChallengeTeamStatusUtilsKt;
import image.loader.ImageLoaderFactory;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TeamItem extends LeaderboardChallengeItem<ChallengeTeam> {
    /**
     * Runs on any tap on the row container; it is attached in styleContainer.
     */
    private final Function0<Unit> cellListener;

    /**
     * Receives the tapped button's context, so the callback does not need a context of its own.
     */
    private final Function1<Context, Unit> buttonTextListener;

    private ChallengeTeam team;

    public TeamItem(ChallengeTeam mTeam, Function0<Unit> mCellListener, Function1<? super Context, Unit> mButtonTextListener) {
        Intrinsics.checkNotNullParameter(mTeam, "mTeam");
        Intrinsics.checkNotNullParameter(mCellListener, "mCellListener");
        Intrinsics.checkNotNullParameter(mButtonTextListener, "mButtonTextListener");
        this.team = mTeam;
        this.cellListener = mCellListener;
        // The unchecked cast only narrows the declared parameter type, and every call passes a
        // Context.
        this.buttonTextListener = (Function1<Context, Unit>) mButtonTextListener;
    }

    private static final void onCellClick$lambda$0(TeamItem this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.cellListener.invoke();
    }

    private static final void onButtonClick$lambda$1(TeamItem this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1<Context, Unit> buttonTextListener = this$0.buttonTextListener;
        // The context is taken from the tapped view at click time, not when the item was built.
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        buttonTextListener.invoke(context);
    }

    @Override
    public long getStableId() {
        // Hash of the team id, so a team keeps its stable id while its score or rank changes.
        return (long) this.team.getTeamId().hashCode();
    }

    @Override
    public boolean isItemSame(ListItem<ChallengeTeam> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The same row means the same team id.
        return Intrinsics.areEqual(this.team.getTeamId(), other.getItem().getTeamId());
    }

    @Override
    public boolean isContentSame(ListItem<ChallengeTeam> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.areEqual(this.team, other.getItem());
    }

    @Override
    protected int getBackgroundRes(int numItem) {
        // Teams always get the ripple background, with no highlighted variant like the logged-in
        // user row.
        return R.drawable.bg_surface_ripple;
    }

    public void setData(ChallengeTeam challengeTeam) {
        Intrinsics.checkNotNullParameter(challengeTeam, "data");
        this.team = challengeTeam;
    }

    @Override
    protected int getPositionVisibility() {
        return this.team.getPosition() != null ? View.VISIBLE : View.GONE;
    }

    @Override
    protected String getPositionText() {
        return String.valueOf(this.team.getPosition());
    }

    @Override
    protected void loadImage(ImageRequestBuilder image) {
        Intrinsics.checkNotNullParameter(image, "image");
        Set<ImageUrlTransformation> cropping = SetsKt.setOf(ImageUrlTransformation.CentreOnFace.INSTANCE);
        // Fill crop centred on a face, like the user avatar, but with the group circle as the
        // placeholder.
        image.setImageUrlBuilder(new ImageUrlBuilder(this.team.getImage(), ImageUrlCropMode.Fill.INSTANCE, cropping, null, null, 24, null)).withSizing(ImageLoaderFactory.getDefaultImageLoader().setPlaceholderRes(R.drawable.ic_challenge_group_circle)).load();
    }

    @Override
    protected String getCountText() {
        // For example, a team at position 2 with score "150" shows "150", and a team with a null
        // position yields "0", though getCountVisibility hides the count in that case.
        return this.team.getPosition() != null ? this.team.getScore() : "0";
    }

    @Override
    public ChallengeTeam getItem() {
        return this.team;
    }

    @Override
    protected void styleContainer(View userView) {
        Intrinsics.checkNotNullParameter(userView, "userView");
        // A new listener is set on each bind, which replaces any handler left on a recycled view.
        userView.setOnClickListener(view -> onCellClick$lambda$0(this, view));
    }

    @Override
    protected int getCountVisibility() {
        return this.team.getPosition() != null ? View.VISIBLE : View.GONE;
    }

    @Override
    protected String getSubtitle(Context context) {
        return "";
    }

    @Override
    protected int getSubtitleVisibility() {
        return View.GONE;
    }

    @Override
    protected String getSubtitleText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The label is resolved for every membership prompt, but the button is shown only for
        // JOIN_TEAM, as getUserButtonVisibility decides.
        String string = context.getString(ChallengeTeamStatusUtilsKt.getTeamStatusLabel(this.team.getStatus().getMembershipPrompt()));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(mTeam.\u2026.membershipButtonLabel())");
        return string;
    }

    protected int getUserButtonVisibility() {
        // getStatus is dereferenced here and in getSubtitleText, so a team bound into this row
        // must carry a status.
        return this.team.getStatus().getMembershipPrompt() == ChallengeTeamUserStatus.MembershipPrompt.JOIN_TEAM ? View.VISIBLE : View.GONE;
    }

    @Override
    protected boolean hasLeftPadding() {
        // The padding fills the space the hidden position container leaves, matching
        // getPositionContainerVisibility.
        return this.team.getPosition() == null;
    }

    protected int getPositionContainerVisibility() {
        return this.team.getPosition() != null ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void onBindSubtitle(View button) {
        Intrinsics.checkNotNullParameter(button, "button");
        // Set on each bind so a recycled button runs this team's callback.
        button.setOnClickListener(view -> onButtonClick$lambda$1(this, view));
    }

    @Override
    protected String getTitle(Context context) {
        // The team name is the title; the context is not used.
        return this.team.getName();
    }
}
