/*
 * Creates row view holders. The view type itself is the layout resource to inflate, and that
 * layout also picks the holder class.
 */
package app.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import loadinglist.ViewHolderFactory;

public class RowViewHolderFactory implements ViewHolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, before the switch. Any other view type is
        // still inflated but then gets null.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.view_leaderboard_list_item_header:
                return new LeaderboardHeaderItem.HeaderViewHolder(view);
            case R.layout.view_leaderboard_list_user_item_new:
                return new LeaderboardUserItem.LeaderboardUserViewHolder(view);
            case R.layout.view_leaderboard_list_user_position_item:
                return new UserPositionItem.UserPositionViewHolder(view);
            default:
                return null;
        }
    }
}
