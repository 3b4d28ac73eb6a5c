/*
 * Renders one person's leaderboard entry and sends taps on it to a LeaderboardInteractor. The
 * constructor and setData both unpack the row model into cached fields: the leaderboard user, the
 * signed-in user and the rank. Every binding helper reads these fields, so they must stay in step
 * with the model. bindViewHolder runs the base binding first, then styles the row by rank: places
 * 1 to 3 get a crown, halo, count colour and tint from gold, silver and bronze. The signed-in
 * user's own row gets a highlighted background and no overflow button. Each bind builds a fresh
 * popup, and the overflow button opens it.
 */
package app.rows;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.image.loading.ImageRequestBuilder;
import app.ui2.ViewUtils;
import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.leaderboard.responses.UserRank;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import image.loader.ImageLoaderFactory;
import kotlin.collections.SetsKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import leaderboard.LeaderboardListItemUserModel;
import leaderboard2.LeaderboardUser;
import list.ListItem;
import lists.ListPopup;

public final class LeaderboardUserItem extends LeaderboardListItem<LeaderboardListItemUserModel> {
    /**
     * Current row model. The three fields below come from it and are refreshed together with it.
     */
    private LeaderboardListItemUserModel data;
    private final LeaderboardInteractor interactor;
    private LeaderboardUser leaderboardUser;
    private User currentUser;
    /**
     * Taken from leaderboardUser in the constructor and in setData. Its position and total drive
     * all rank styling and text.
     */
    private UserRank rank;
    /**
     * Null until the first bindOverflowMenu. It is replaced on every bind and read by the overflow
     * click handler.
     */
    private ListPopup popup;

    public LeaderboardUserItem(LeaderboardListItemUserModel mData, LeaderboardInteractor mInteractor) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        Intrinsics.checkNotNullParameter(mInteractor, "mInteractor");
        this.data = mData;
        this.interactor = mInteractor;
        LeaderboardUser leaderboardUser = this.data.getLeaderboardUser();
        this.leaderboardUser = leaderboardUser;
        this.currentUser = this.data.getLoggedInUser();
        this.rank = leaderboardUser.getRank();
    }

    @Override
    public LeaderboardListItemUserModel getItem() {
        return this.data;
    }

    /**
     * Must refresh all three cached fields. Otherwise helpers such as rankColorRes keep reading
     * the previous model's rank after the swap.
     */
    public void setData(LeaderboardListItemUserModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.leaderboardUser = data.getLeaderboardUser();
        this.currentUser = data.getLoggedInUser();
        this.rank = this.leaderboardUser.getRank();
    }

    @Override
    public int getBackgroundRes(int position) {
        // Compares the full user's id with the signed-in user's id, so only the viewer's own row
        // gets the highlighted background. Position plays no part.
        return Intrinsics.areEqual(leaderboardUser.getFullUser().getId(), currentUser.getId())
                ? R.drawable.view_leaderboard_list_item_background_logged_in_user
                : R.drawable.bg_surface_ripple;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The base binding runs first, so the background, colours and labels set below are applied
        // after it.
        super.bindViewHolder(viewHolder, position);
        LeaderboardUserViewHolder holder = (LeaderboardUserViewHolder) viewHolder;
        holder.itemView.setBackgroundResource(getBackgroundRes(position));
        ImageView crownView = holder.getCrownView();
        // The crown and overflow views may be absent, because the holder looks them up without
        // checks. Hence each null test.
        if (crownView != null) {
            // SRC_IN repaints the crown's visible pixels in the rank colour. Beyond place 3 that
            // colour is transparent, and the crown is also hidden.
            crownView.setColorFilter(
                    ContextCompat.getColor(holder.itemView.getContext(), rankColorRes()),
                    PorterDuff.Mode.SRC_IN
            );
        }
        ImageView crownView2 = holder.getCrownView();
        if (crownView2 != null) {
            crownView2.setVisibility(crownVisibility());
        }
        // A zero from haloResId removes the background, which clears any halo left on a recycled
        // holder.
        holder.avatarView.setBackgroundResource(haloResId());

        holder.countView.setTextColor(
                rankBackgroundColor(holder.countView.getContext())
        );
        holder.countView.setCompoundDrawableColorRes(rankTintRes());
        updateContentDescription(viewHolder.itemView);
        View overflowView = holder.getOverflowView();
        if (overflowView != null) {
            overflowView.setContentDescription(holder.itemView.getContext().getString(
                    R.string.accessibility_directory_more,
                    leaderboardUser.getFullUser().getFirstName(),
                    leaderboardUser.getFullUser().getLastName()
            ));
        }
        // The popup is rebuilt here on every bind. The overflow click handler depends on this
        // having run.
        bindOverflowMenu(holder);
        View overflowView2 = holder.getOverflowView();
        if (overflowView2 != null) {
            overflowView2.setVisibility(overflowVisibility());
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.view_leaderboard_list_user_item_new;
    }

    @Override
    protected String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return leaderboardUser.getFullUser().getFullName();
    }

    @Override
    protected String getSubtitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return leaderboardUser.getFullUser().getJobTitle();
    }

    @Override
    protected void loadImage(ImageRequestBuilder image) {
        Intrinsics.checkNotNullParameter(image, "image");
        image.setImageUrlBuilder(new ImageUrlBuilder(
                leaderboardUser.getFullUser().getProfileImage(),
                ImageUrlCropMode.Fill.INSTANCE,
                SetsKt.setOf(ImageUrlTransformation.CentreOnFace.INSTANCE),
                null,
                null,
                24,
                null
        )).withSizing(
                ImageLoaderFactory.getDefaultImageLoader().setPlaceholderRes(
                        ViewUtils.getAvatarResource(leaderboardUser.getFullUser())
                )
        ).load();
    }

    @Override
    protected void styleContainer(View userView) {
        Intrinsics.checkNotNullParameter(userView, "userView");
        // A tap on the user area passes the whole row model to the interactor. The popup entry, by
        // contrast, passes only the full user.
        userView.setOnClickListener(view -> onUserClick(LeaderboardUserItem.this, view));
    }

    @Override
    protected String getPositionText() {
        // Places 1 to 3 show no number, since the crown marks them. For example, position 4 shows
        // "4" and position 2 shows an empty string.
        return rank.getPosition() >= 4 ? String.valueOf(rank.getPosition()) : "";
    }

    @Override
    protected int getPositionVisibility() {
        // INVISIBLE rather than GONE keeps the slot's space in the layout for places 1 to 3.
        return rank.getPosition() >= 4 ? View.VISIBLE : View.INVISIBLE;
    }

    @Override
    protected int getCountVisibility() {
        return View.VISIBLE;
    }

    @Override
    protected String getCountText() {
        // The rank total as a plain number. The same value appears in the spoken label.
        return String.valueOf(rank.getTotal());
    }

    @Override
    protected int getSubtitleVisibility() {
        return View.VISIBLE;
    }

    @Override
    public long getItemId() {
        // The hash of the full user's id, widened to long. getStableId returns this same value.
        return this.data.getLeaderboardUser().getFullUser().getId().hashCode();
    }

    @Override
    public long getStableId() {
        return getItemId();
    }

    @Override
    public boolean isItemSame(ListItem<LeaderboardListItemUserModel> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Both this check and isContentSame compare the whole model with equals. A row therefore
        // counts as the same item only when all its data is equal, not merely when it is the same
        // user.
        return Intrinsics.areEqual(this.data, other.getItem());
    }

    @Override
    public boolean isContentSame(ListItem<LeaderboardListItemUserModel> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.areEqual(this.data, other.getItem());
    }

    /**
     * Maps positions 1, 2 and 3 to gold, silver and bronze. Any other position, including 0 or a
     * negative one, maps to transparent, and crownVisibility uses that transparent value as its
     * signal.
     */
    private final int rankColorRes() {
        int position = rank.getPosition();
        if (position != 1) {
            if (position != 2) {
                return position != 3 ? android.R.color.transparent : R.color.bronze;
            }
            return R.color.silver;
        }
        return R.color.gold;
    }

    private final int crownVisibility() {
        // Visible exactly for positions 1 to 3, the only ones with a colour other than
        // transparent.
        return rankColorRes() != android.R.color.transparent ? View.VISIBLE : View.INVISIBLE;
    }

    private final int haloResId() {
        boolean inRange = true;
        // The bounds check keeps the array index between 0 and 2. For example, position 3 reads
        // haloResIds[2], the bronze halo, and position 4 returns 0.
        if (1 > rank.getPosition() || rank.getPosition() > 3) {
            inRange = false;
        }
        if (!inRange) {
            return 0;
        }
        return haloResIds[rank.getPosition() - 1];
    }

    private final int overflowVisibility() {
        // Uses the rank's user id, not the full user's id that getBackgroundRes uses. On the
        // viewer's own row it hides the overflow button, and with it the only way to open the
        // popup.
        return Intrinsics.areEqual(rank.getUserId(), currentUser.getId()) ? View.INVISIBLE : View.VISIBLE;
    }

    private final int rankBackgroundColor(Context context) {
        // The count text colour. Positions 1 to 3 index rankColors at position minus 1, so
        // position 1 gives gold. Every other position uses mk2.
        return rank.getPosition() == 1 || rank.getPosition() == 2 || rank.getPosition() == 3
                ? ContextCompat.getColor(context, rankColors[rank.getPosition() - 1])
                : ContextCompat.getColor(context, R.color.mk2);
    }

    private final int rankTintRes() {
        // Reads the rank through leaderboardUser rather than the cached rank field. Both are set
        // together, so they agree. The fallback here is mk1, not the mk2 used by
        // rankBackgroundColor.
        int position = this.leaderboardUser.getRank().getPosition();
        if (position != 1) {
            if (position != 2) {
                return position != 3 ? R.color.mk1 : R.color.bronze;
            }
            return R.color.silver;
        }
        return R.color.gold;
    }

    private static final void onUserClick(LeaderboardUserItem item, View it) {
        Intrinsics.checkNotNullParameter(item, "");
        // Passes the row model as it stands at tap time, so setData without a rebind changes what
        // is reported.
        item.interactor.onPositionClicked(item.data);
    }

    private final void updateContentDescription(View view) {
        String fullName = this.leaderboardUser.getFullUser().getFullName();
        String jobTitle = this.leaderboardUser.getFullUser().getJobTitle();
        String positionText = view.getContext().getString(
                R.string.leaderboard_view_items_position_number,
                rank.getPosition()
        );
        Intrinsics.checkNotNullExpressionValue(positionText, "view.context.getString(R…LeaderboardRank.position)");
        String recognitionsText = view.getContext().getString(
                R.string.dictionary_recognitions,
                String.valueOf(rank.getTotal())
        );
        Intrinsics.checkNotNullExpressionValue(recognitionsText, "view.context.getString(R…ardRank.total.toString())");
        // Joins the four parts with ". ", so name, job title, position text and recognitions text
        // are read as four sentences.
        view.setContentDescription(TextUtils.join(". ", new String[]{fullName, jobTitle, positionText, recognitionsText}));
    }

    private final void bindOverflowMenu(LeaderboardUserViewHolder holder) {
        View overflowView = holder.getOverflowView();
        if (overflowView != null) {
            // The listener captures this item, so the popup it opens is whichever one the latest
            // bind created.
            overflowView.setOnClickListener(
                    view -> onOverflowClick(this, view)
            );
        }

        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        // Anchored to the overflow anchor view. Any popup from an earlier bind is dropped.
        this.popup = new ListPopup(context, holder.getOverflowAnchorView());

        // Passes the give-recognition label together with a callback. The callback hands the full
        // user to interactor.onUserClicked and returns Unit.
        ListPopup.show$default(
                this.popup,
                new StringRes(R.string.dictionary_give_recognition),
                false,
                it -> {
                    this.interactor.onUserClicked(this.leaderboardUser.getFullUser());
                    return Unit.INSTANCE;
                },
                2,
                null
        );
    }

    private static final void onOverflowClick(LeaderboardUserItem item, View it) {
        Intrinsics.checkNotNullParameter(item, "");
        ListPopup listPopup = item.popup;
        // Throws while popup is still null. In practice bindOverflowMenu assigns it in the same
        // call that sets this listener.
        if (listPopup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPopupLoadingRecyclerView");
            listPopup = null;
        }
        listPopup.open();
    }

    /**
     * Indexed by position minus 1 for places 1 to 3. The order must match rankColors and
     * rankColorRes.
     */
    private static final int[] haloResIds = {
            R.drawable.user_halo_gold,
            R.drawable.user_halo_silver,
            R.drawable.user_halo_bronze
    };
    private static final int[] rankColors = {R.color.gold, R.color.silver, R.color.bronze};

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Adds the optional crown, overflow and anchor views to the base leaderboard holder.
     */
    public static final class LeaderboardUserViewHolder extends LeaderboardListItem.LeaderboardListViewHolder {
        private ImageView crownView;
        private View overflowView;
        private View overflowAnchorView;

        static {
            new Companion((DefaultConstructorMarker) null);
        }

        public LeaderboardUserViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            bindViews(itemView);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        /**
         * No null checks here. A layout without these ids leaves the fields null, and every caller
         * tests for that.
         */
        private final void bindViews(View itemView) {
            crownView = (ImageView) itemView.findViewById(R.id.view_leaderboard_list_user_item_crown);
            overflowView = itemView.findViewById(R.id.view_leaderboard_list_user_item_overflow);
            overflowAnchorView = itemView.findViewById(R.id.view_leaderboard_list_user_item_overflow_anchor);
        }

        public final ImageView getCrownView() {
            return crownView;
        }

        public final View getOverflowView() {
            return overflowView;
        }

        public final View getOverflowAnchorView() {
            return overflowAnchorView;
        }
    }
}
