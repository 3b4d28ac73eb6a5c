/*
 * Turns a leaderboard-style row into an entry for creating a team. It supplies fixed title,
 * subtitle and button texts and a plus placeholder image, and hides the position, the count and
 * the position container. Clicks on both the subtitle button and the whole row go to the same
 * listener. It has no data model, so setData ignores its input and getItem returns an empty
 * string.
 */
package app.challenges2;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.lanmelix.android.R;

import app.image.loading.ImageRequestBuilder;
import image.loader.ImageLoader;
import image.loader.ImageLoaderFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import list.ListItem;

import org.jetbrains.annotations.NotNull;

public final class CreateTeamItem extends LeaderboardChallengeItem<Object> {
    /**
     * Called with no arguments whenever the row or its button is tapped.
     */
    private final Function0<Unit> listener;

    public CreateTeamItem(@NonNull Function0<Unit> listener) {
        super();
        this.listener = listener;
    }

    @NonNull
    public Function0<Unit> getListener() {
        return listener;
    }

    @Override
    public long getStableId() {
        // A constant id keeps this row's identity fixed across every rebuild of the list.
        return 278312087;
    }

    @NonNull
    @Override
    protected String getSubtitleText(@NotNull Context context) {
        String create = context.getString(R.string.dictionary_create);

        // Falls back to an empty string if the lookup yields null.
        return create != null ? create : "";
    }

    @Override
    protected boolean hasLeftPadding() {
        return true;
    }

    @NotNull
    @Override
    protected String getTitle(@NotNull Context context) {
        return context.getString(R.string.view_create_team_view_item_title);
    }

    @NotNull
    @Override
    protected String getSubtitle(@NotNull Context context) {
        return context.getString(R.string.view_create_team_view_item_subtitle);
    }

    @Override
    protected void onBindSubtitle(@NotNull View button) {
        // The button and the row share one listener, so either tap invokes it once.
        button.setOnClickListener(view -> onButtonClicked(this));
    }

    @Override
    protected void styleContainer(@NotNull View userView) {
        userView.setOnClickListener(view -> onUserViewClicked(this));
    }

    @Override
    protected int getSubtitleVisibility() {
        return View.VISIBLE;
    }

    @Override
    protected int getUserButtonVisibility() {
        return View.VISIBLE;
    }

    protected int getImageVisibility() {
        return View.VISIBLE;
    }

    @Override
    protected int getCountVisibility() {
        return View.GONE;
    }

    @Override
    protected int getPositionVisibility() {
        return View.GONE;
    }

    @Override
    protected int getPositionContainerVisibility() {
        return View.GONE;
    }

    protected int getBadgeVisibility() {
        return View.GONE;
    }

    @Override
    @DrawableRes
    protected int getBackgroundRes(int rowPosition) {
        return R.drawable.bg_surface_ripple;
    }

    @Override
    protected void loadImage(@NotNull ImageRequestBuilder image) {
        // The default loader gets the plus outline placeholder before the request is sized against
        // it and loaded.
        ImageLoader imageLoader = ImageLoaderFactory.getDefaultImageLoader().setPlaceholderRes(R.drawable.ic_plus_outline);
        image.withSizing(imageLoader).load();
    }

    @Override
    protected String getPositionText() {
        return "";
    }

    @Override
    protected String getCountText() {
        return "";
    }

    /**
     * Never matches any other item, so the row is never reported as the same item or the same
     * content.
     */
    @Override
    public boolean isItemSame(@NonNull ListItem<Object> other) {
        return false;
    }

    @Override
    public boolean isContentSame(@NonNull ListItem<Object> other) {
        return false;
    }

    public void setData(@NonNull Object data) {
        // no op
    }

    @Override
    public String getItem() {
        return "";
    }

    private static void onUserViewClicked(@NonNull CreateTeamItem item) {
        item.listener.invoke();
    }

    private static void onButtonClicked(@NonNull CreateTeamItem item) {
        item.listener.invoke();
    }
}
