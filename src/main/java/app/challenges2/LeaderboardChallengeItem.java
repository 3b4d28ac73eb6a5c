/*
 * Base class for leaderboard rows inside a challenge. It adds a position container and a user
 * button to the superclass's row. bindViewHolder lets the superclass bind first and then applies
 * the subclass hooks: position visibility, subtitle text and visibility, extra subtitle binding
 * and left padding. Rows use view_leaderboard_challenge_item, and the holder passed in must be a
 * LeaderboardChallengeViewHolder or the cast fails.
 */
package app.challenges2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.rows.LeaderboardListItem;

public abstract class LeaderboardChallengeItem<T> extends LeaderboardListItem<T> {

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder,
                               int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Runs before the settings below, so these values override anything the superclass set on
        // the same views.
        super.bindViewHolder(viewHolder, position);

        LeaderboardChallengeViewHolder castedViewHolder = (LeaderboardChallengeViewHolder) viewHolder;

        castedViewHolder.getPositionContainer().setVisibility(getPositionContainerVisibility());
        TextView userButton = castedViewHolder.getUserButton();
        Context context = castedViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        userButton.setText(getSubtitleText(context));
        castedViewHolder.getUserButton().setVisibility(getUserButtonVisibility());
        // The subclass gets the user button after its text and visibility are set, so it can
        // change either of them.
        onBindSubtitle(castedViewHolder.getUserButton());

        // The xsmall size in pixels is used for top and bottom padding, and for start padding only
        // when hasLeftPadding is true; end padding is always 0.
        int padding = castedViewHolder.detailsContainer.getResources().getDimensionPixelSize(R.dimen.xsmall);
        int paddingStart = hasLeftPadding() ? padding : 0;
        castedViewHolder.detailsContainer.setPadding(paddingStart, padding, 0, padding);
    }

    /**
     * Decides whether the details container also gets start padding.
     */
    protected abstract boolean hasLeftPadding();

    /**
     * Text written into the user button. It is given the row's context so it can resolve
     * resources.
     */
    protected abstract String getSubtitleText(
            Context context);

    protected abstract void onBindSubtitle(
            View view);

    /**
     * The position container's visibility. Must return a View visibility constant, because it is
     * passed straight to setVisibility.
     */
    protected abstract int getPositionContainerVisibility();

    /**
     * The button's visibility. Must return a View visibility constant, because it is passed
     * straight to setVisibility.
     */
    protected abstract int getUserButtonVisibility();

    @Override
    public int getLayoutRes() {
        return R.layout.view_leaderboard_challenge_item;
    }

    public static final class LeaderboardChallengeViewHolder extends LeaderboardListViewHolder {

        private final TextView userButton;
        private final View positionContainer;

        static {
            new LeaderboardChallengeViewHolderCompanion(null);
        }

        public final TextView getUserButton() {
            return this.userButton;
        }

        public final View getPositionContainer() {
            return this.positionContainer;
        }

        /**
         * Looks up the user button and position container once. Each result is checked for null
         * before it is cast.
         */
        public LeaderboardChallengeViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View objectView = view.findViewById(R.id.view_leaderboard_list_user_button);
            Intrinsics.checkNotNullExpressionValue(objectView, "view.findViewById(R.id.v…erboard_list_user_button)");
            this.userButton = (TextView) objectView;
            objectView = view.findViewById(R.id.view_leaderboard_list_user_item_position_container);
            Intrinsics.checkNotNullExpressionValue(objectView, "view.findViewById(R.id.v…_item_position_container)");
            this.positionContainer = objectView;
        }

        public static final class LeaderboardChallengeViewHolderCompanion {
            private LeaderboardChallengeViewHolderCompanion() {
            }

            public LeaderboardChallengeViewHolderCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
