/*
 * Base class for leaderboard rows that share one row layout. Subclasses supply text, visibility,
 * background, image and container styling through the abstract hooks, and the private ItemBinder
 * pushes these values into a LeaderboardListViewHolder. bindViewHolder casts the holder and passes
 * it, with its position, to the binder, which calls the hooks in a fixed order on every bind.
 */
package app.rows;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;

import app.image.loading.ImageRequestBuilder;

import list.ListItem;

public abstract class LeaderboardListItem<T> implements ListItem<T> {

    private final LeaderboardListItem<T>.ItemBinder binder = new ItemBinder();
    private class ItemBinder {
        /**
         * Every view is set on each bind, so no value from a recycled holder's earlier row
         * remains; the visibility hooks must return View visibility constants.
         */
        public void bind(LeaderboardListViewHolder holder, int position) {
            styleContainer(holder.containerView);
            // The adapter position lets subclasses choose a background for each row.
            holder.itemView.setBackgroundResource(getBackgroundRes(position));
            loadImage(holder.avatarView);
            holder.positionView.setText(getPositionText());
            holder.positionView.setVisibility(getPositionVisibility());
            holder.nameView.setText(getTitle(holder.itemView.getContext()));
            holder.descriptionView.setText(getSubtitle(holder.itemView.getContext()));
            holder.descriptionView.setVisibility(getSubtitleVisibility());
            holder.countView.setText(getCountText());
            holder.countView.setVisibility(getCountVisibility());
        }
    }

    protected LeaderboardListItem() { }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int offset2) {
        // The adapter must create a LeaderboardListViewHolder for this item, because any other
        // holder type makes the cast throw ClassCastException.
        this.binder.bind((LeaderboardListViewHolder)viewHolder, offset2);
    }

    protected abstract int getBackgroundRes(int offset2);

    protected abstract int getCountVisibility();

    protected abstract String getCountText();

    protected abstract int getSubtitleVisibility();

    protected abstract String getSubtitle(Context context);

    protected abstract String getPositionText();

    protected abstract int getPositionVisibility();

    protected abstract String getTitle(Context context);

    /**
     * Receives the holder's avatar view, so the subclass decides which image to load into it.
     */
    protected abstract void loadImage(ImageRequestBuilder imageRequestBuilder);

    protected abstract void styleContainer(View view);

    public static class LeaderboardListViewHolder extends RecyclerView.ViewHolder {
        public View detailsContainer;
        CircleApiImageView avatarView;
        TextView nameView;
        TextView positionView;
        TextView descriptionView;
        CompatCompoundDrawableTextView countView;
        View containerView;

        /**
         * Views are looked up once per holder; an id missing from the layout leaves its field
         * null, and the binder then fails when it uses that field.
         */
        public LeaderboardListViewHolder(View view1) {
            super(view1);
            bindViews(view1);
        }

        private void bindViews(View view) {
            this.positionView = (TextView)view.findViewById(R.id.view_leaderboard_list_user_item_position);
            this.detailsContainer = view.findViewById(R.id.view_leaderboard_list_user_item_details_container);
            this.avatarView = (CircleApiImageView)view.findViewById(R.id.view_leaderboard_list_user_item_image);
            this.nameView = (TextView)view.findViewById(R.id.view_leaderboard_list_user_item_name);
            this.descriptionView = (TextView)view.findViewById(R.id.view_leaderboard_list_user_item_description);
            this.countView = (CompatCompoundDrawableTextView)view.findViewById(R.id.view_leaderboard_list_user_item_count);
            this.containerView = view.findViewById(R.id.view_leaderboard_list_user_item_container);
        }
    }
}
