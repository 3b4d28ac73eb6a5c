/*
 * Shows a wellbeing activity card with a circular progress indicator. After the superclass binds
 * the shared post views, an inner binder builds a progress model from the post's activity
 * countdown and hands it to the indicator. The view holder styles the indicator once, at
 * construction, with a bar width derived from 7 dp and its gradient and shadow colours. The
 * countdown type chooses the label: TIERING and HABIT use plural resources keyed on the tracked
 * count, and every other type uses the countdown's subtitle.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.activityprogressview.ActivityProgressIndicatorView;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;
import com.lanmelix.android.lifeworksdata.feed.responses.WellbeingFeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.WellbeingFeedPostCountdown;

import app.challenges.progress.ActivityProgressIndicatorModel;
import app.ui2.ViewUtils;
import feed.messages.FeedView;

import java.util.Date;

public final class WellbeingActivityFeedItem extends WellbeingFeedItem {

    /**
     * One binder per item. As an inner class it reads this item's post through getItem.
     */
    private final ActivityProgressBinder progressBinder = new ActivityProgressBinder();

    public WellbeingActivityFeedItem(@org.jetbrains.annotations.NotNull WellbeingFeedPost wellbeingFeedPost, @NonNull FeedView feedControllerInteractor) {
        super(wellbeingFeedPost, feedControllerInteractor);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.bindViewHolder(viewHolder, position);
        // Runs after super, so the progress indicator is bound after the shared fields. The cast
        // requires a WellbeingActivityViewHolder, which this item's layout id selects in the view
        // holder factory.
        progressBinder.bindProgress((WellbeingActivityViewHolder) viewHolder, position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_wellbeing_activity_feed_post;
    }

    public static final class WellbeingActivityViewHolder extends WellbeingFeedItem.WellbeingViewHolder {

        private final ActivityProgressIndicatorView progressView;

        public WellbeingActivityViewHolder(@NonNull View view) {
            super(view);
            View findViewById = this.itemView.findViewById(R.id.view_wellbeing_feed_post_circular_progress_view);
            this.progressView = (ActivityProgressIndicatorView) findViewById;
            ActivityProgressIndicatorView indicator = this.progressView;

            // The pixel value that dpToPx returns for 7 dp is cast to int, which drops any
            // fraction.
            indicator.setProgressWidth((int) ViewUtils.dpToPx((float) 7, this.itemView.getContext()));
            indicator.setGradientColors(R.color.primary, R.color.primary_dark);
            indicator.setShadowBarColor(R.color.base);

        }

        public final ActivityProgressIndicatorView getProgressView() {
            return this.progressView;
        }

    }

    private final class ActivityProgressBinder {

        private final String getCountdownText(WellbeingFeedPostCountdown countdown, WellbeingActivityViewHolder viewHolder) {
            String text;
            switch (countdown.getType()) {
                case TIERING:
                    // TIERING passes the tracked count only as the plural quantity, with no format
                    // argument. HABIT passes it both as the quantity and as the format argument.
                    text = viewHolder.itemView.getContext().getResources().getQuantityString(R.plurals.dictionary_points, countdown.getTracked());
                    break;
                case HABIT:
                    text = viewHolder.itemView.getContext().getResources().getQuantityString(R.plurals.view_wellbeing_feed_habit, countdown.getTracked(), countdown.getTracked());
                    break;
                default:
                    text = countdown.getSubtitle();
                    break;
            }
            return text;
        }

        public final void bindProgress(@NonNull WellbeingActivityViewHolder viewHolder, int position) {
            WellbeingFeedPostCountdown activity = WellbeingActivityFeedItem.this.getItem().getActivity();
            // When the post has no activity, nothing is bound to the indicator.
            if (activity != null) {
                // The current time with DAILY_TOTAL presents tracked against goal as a total for
                // today.
                Date date = new Date();
                ChallengeActivityDayTotal.TotalType totalType = ChallengeActivityDayTotal.TotalType.DAILY_TOTAL;
                ActivityProgressIndicatorModel progressModel = new ActivityProgressIndicatorModel(
                        date,
                        activity.getTracked(),
                        activity.getGoal(),
                        totalType,
                        this.getCountdownText(activity, viewHolder)
                );
                viewHolder.getProgressView().bindActivityData(progressModel);
            }
        }
    }
}
