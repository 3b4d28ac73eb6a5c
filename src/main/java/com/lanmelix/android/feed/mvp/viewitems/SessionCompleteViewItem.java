/*
 * Shows a card after a wellbeing session finishes, with a title, subtitle, content view and next
 * button, varied by whether the daily limit is reached. The item keeps its PelvilinFeedPostData in
 * a SessionCompleteBinder created at construction. Each bind runs the base class binding first,
 * then the binder reads the completion data and fills the holder. Tapping next calls the
 * listener's onRetry.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import app.walkthrough.PostActionListener;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinFeedPostData;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSession;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionCompletion;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionCompletionData;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

public class SessionCompleteViewItem extends PelvilinFeedItem {
    /**
     * This binder holds the post data used for every bind of this item.
     */
    private SessionCompleteBinder binder2;

    public SessionCompleteViewItem(PelvilinFeedPostData postData, PostActionListener controller, Profile profile) {
        super(postData, controller, profile);
        // Because setItem below does nothing, this binder keeps reading the postData given to the
        // constructor.
        binder2 = new SessionCompleteBinder(postData, controller);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        // The holder must be a SessionCompleteViewHolder, or this cast throws ClassCastException.
        binder2.bindSessionComplete((SessionCompleteViewHolder) holder, position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_session_complete;
    }

    @Override
    public void setItem(PelvilinFeedPostData post) {
        // this method intentionally left blank
    }

    public static class SessionCompleteViewHolder extends PelvilinFeedItem.PelvilinViewHolder {
        FeedPostSessionComplete contentView;
        TextView titleView;
        TextView subtitleView;
        View viewActivityButton;
        View nextButton;

        public SessionCompleteViewHolder(View itemView) {
            super(itemView);
            // The constructor looks views up once, so later binds reuse the fields set here.
            bindViews(itemView);
        }

        @Override
        public void bindViews(View itemView) {
            super.bindViews(itemView);
            contentView = (FeedPostSessionComplete) itemView.findViewById(R.id.view_feed_post_session_complete_card_content);
            viewActivityButton = (View) itemView.findViewById(R.id.view_feed_post_session_complete_card_view_activity);
            nextButton = (View) itemView.findViewById(R.id.view_feed_post_session_complete_card_next);
            titleView = (TextView) itemView.findViewById(R.id.view_feed_post_session_complete_card_title);
            subtitleView = (TextView) itemView.findViewById(R.id.view_feed_post_session_complete_card_subtitle);
        }
    }

    public class SessionCompleteBinder {
        private PelvilinFeedPostData postData;
        private PostActionListener feedListener;

        public SessionCompleteBinder(PelvilinFeedPostData postData, PostActionListener feedListener) {
            this.postData = postData;
            this.feedListener = feedListener;
        }

        private static void onViewActivityClicked(View view) {
        }

        private void onNextClicked(View view) {
            // The next button forwards to the listener's onRetry.
            feedListener.onRetry();
        }

        public void bindSessionComplete(SessionCompleteViewHolder holder, int position) {
            // Completion data can come from either of two data shapes, and the checks below are
            // tried in order.
            PelvilinSessionCompletionData completionData = null;
            // Completion data is read from a PelvilinSession when the data is one.
            if (postData.getPelvilinData() instanceof PelvilinSession) {
                completionData = ((PelvilinSession) postData.getPelvilinData()).getSessionCompletionData();
            }

            // Otherwise, or when that lookup returns null, the data must be a
            // PelvilinSessionCompletion, or the cast throws ClassCastException.
            if (completionData == null) {
                completionData = ((PelvilinSessionCompletion) postData.getPelvilinData()).getSessionCompletionData();
            }

            holder.contentView.setData(completionData);
            // The view-activity button is always hidden here, whatever the completion data holds.
            holder.viewActivityButton.setVisibility(View.GONE);

            holder.viewActivityButton.setOnClickListener(SessionCompleteBinder::onViewActivityClicked);

            // The next button is hidden when the daily limit is reached and shown otherwise. The
            // limit branch below hides it again.
            holder.nextButton.setVisibility(completionData.getDailyLimitReached() ? View.GONE : View.VISIBLE);
            holder.nextButton.setOnClickListener(this::onNextClicked);

            Context context = holder.itemView.getContext();

            // The title, subtitle and content description are set together, so that screen readers
            // announce the same text that is shown.
            if (completionData.getDailyLimitReached()) {
                holder.nextButton.setVisibility(View.GONE);
                holder.titleView.setText(R.string.fragment_feed_session_complete_session_completed_limit_reached);
                // The subtitle is cleared rather than left as it was, so a recycled holder does
                // not keep the previous card's subtitle.
                holder.subtitleView.setText("");
                holder.itemView.setContentDescription(context.getString(R.string.fragment_feed_session_complete_session_completed_limit_reached));
            } else {
                holder.titleView.setText(R.string.fragment_feed_session_complete_session_completed_title);
                holder.subtitleView.setText(R.string.fragment_feed_session_complete_sub_title);
                // The description is built from the title and subtitle joined through a
                // two-argument format string, matching the two visible lines.
                holder.itemView.setContentDescription(context.getString(R.string.accessibility_generic_title_with_break_then_description,
                        context.getString(R.string.fragment_feed_session_complete_session_completed_title),
                        context.getString(R.string.fragment_feed_session_complete_sub_title)
                ));
            }

        }
    }

}
