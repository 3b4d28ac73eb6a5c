/*
 * Provides a list row that shows the logged-in user's own leaderboard rank: position number,
 * avatar and total count, with a click that reports the row to the LeaderboardInteractor.
 * UserPositionBinder holds the model and the interactor. On each bind it fills the three views,
 * sets the click listener and builds one spoken description for the whole row. Identity and
 * content comparisons both rely on the model's equals, and the stable id comes from the logged-in
 * user's id.
 */
package app.rows;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;

import java.util.Collections;

import app.ui2.ViewUtils;

import image.loader.ImageLoaderFactory;

import leaderboard.LeaderboardListItemUserModel;

import list.ListItem;

public class UserPositionItem implements ListItem<LeaderboardListItemUserModel> {

    /**
     * Created once in the constructor; getItem and getStableId read its model.
     */
    private UserPositionItem.UserPositionBinder binder;

    public static class UserPositionViewHolder extends RecyclerView.ViewHolder {
        private TextView positionView;
        private CircleApiImageView avatarView;
        private TextView countView;

        public UserPositionViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        private void bindViews(View view) {
            this.positionView = (TextView)view.findViewById(R.id.view_leaderboard_list_user_position_number);
            this.avatarView = (CircleApiImageView)view.findViewById(R.id.view_leaderboard_list_user_position_image);
            this.countView = (TextView)view.findViewById(R.id.view_leaderboard_list_item_count);
        }
    }

    private class UserPositionBinder {
        private LeaderboardListItemUserModel item;
        private LeaderboardInteractor interactor;

        public UserPositionBinder(LeaderboardListItemUserModel item, LeaderboardInteractor interactor) {
            this.item = item;
            this.interactor = interactor;
        }

        private void onItemClick(View view) {
            this.interactor.onPositionClicked(this.item);
        }

        private void setAccessibilityDescription(View view) {
            String position = view.getContext().getString(R.string.leaderboard_view_items_position_number, this.item.getLeaderboardUser().getRank().getPosition());
            String recognitionsCount = view.getContext().getString(R.string.dictionary_recognitions, String.valueOf(this.item.getLeaderboardUser().getRank().getTotal()));
            String myPositionLabel = view.getContext().getString(R.string.fragment_leaderboard_my_position);
            // Joins the label, the position text and the count text with ". ", so the row is read
            // out as the label, then the position, then the count.
            view.setContentDescription(
                TextUtils.join(". ", new String[]{myPositionLabel, position, recognitionsCount})
            );
        }

        @SuppressLint("SetTextI18n")
        private void bindCount(UserPositionItem.UserPositionViewHolder holder) {
            // Shows the rank total as a plain number, the same value used in the description.
            holder.countView.setText(String.valueOf(this.item.getLeaderboardUser().getRank().getTotal()));

        }

        private void bindAvatar(UserPositionItem.UserPositionViewHolder holder) {
            // Requests the profile image filled to the view and centred on a face, with a
            // placeholder resource chosen for the same short user.
            holder.avatarView.setImageUrlBuilder(new ImageUrlBuilder(this.item.getLeaderboardUser().getRank().getShortUser().getProfileImage(),
                ImageUrlCropMode.Fill.INSTANCE,
                Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE)))
                .withSizing(ImageLoaderFactory.create().setPlaceholderRes(ViewUtils.getAvatarResource(this.item.getLeaderboardUser().getRank().getShortUser())))
                .load();
        }

        @SuppressLint("SetTextI18n")
        private void bindPosition(UserPositionItem.UserPositionViewHolder holder) {
            holder.positionView.setText(String.valueOf(this.item.getLeaderboardUser().getRank().getPosition()));
        }

        /**
         * The click and the description are set on itemView, so the whole row is the touch and
         * accessibility target.
         */
        public void bind(UserPositionItem.UserPositionViewHolder holder) {
            this.bindPosition(holder);
            this.bindAvatar(holder);
            this.bindCount(holder);
            // Replaces any listener left from the holder's previous row, since a view keeps one
            // click listener.
            holder.itemView.setOnClickListener(view -> this.onItemClick(view));
            this.setAccessibilityDescription(holder.itemView);
        }
    }

    public UserPositionItem(LeaderboardListItemUserModel positionItemModic, LeaderboardInteractor interactor) {
        this.binder = new UserPositionItem.UserPositionBinder(positionItemModic, interactor);
    }

    @Override
    public LeaderboardListItemUserModel getItem() {
        return this.binder.item;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int offset) {
        this.binder.bind((UserPositionItem.UserPositionViewHolder)viewHolder);
    }

    @Override
    public long getStableId() {
        // The String hash of the logged-in user's id, widened to long; different ids can share a
        // hash.
        return (long)this.binder.item.getLoggedInUser().getId().hashCode();
    }

    @Override
    public boolean isItemSame(ListItem<LeaderboardListItemUserModel> other) {
        // Uses the same test as isContentSame: two rows match only when their models are equal.
        return this.getItem().equals(other.getItem());
    }

    @Override
    public boolean isContentSame(ListItem<LeaderboardListItemUserModel> other) {
        return this.getItem().equals(other.getItem());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_leaderboard_list_user_position_item;
    }

    public void onViewRecycled(LeaderboardListItemUserModel item) { }


}
