/*
 * Shows a re-engagement prompt card for a wellbeing session. The title depends on how many
 * categories the profile has. The subtitle shows the skipped session count or the days since last
 * participation. An inner WellbeingPromptBinder uses the item's inherited post, profile and
 * controller. Its two buttons either open the session's current post through
 * controller.onPostTapped or call controller.onRetry.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import app.walkthrough.PostActionListener;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinFeedPostData;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSession;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import java.util.concurrent.TimeUnit;

public class WellbeingPromptViewItem extends PelvilinFeedItem {

    private WellbeingPromptBinder promptBinder;

    public WellbeingPromptViewItem(PelvilinFeedPostData postData, PostActionListener controller, Profile profile) {
        super(postData, controller, profile);
        // The binder is an inner class with no state of its own, so it reads post, profile and
        // controller from this item on each bind.
        this.promptBinder = new WellbeingPromptBinder();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        this.promptBinder.bindPrompt((WellbeingPromptViewHolder)holder, position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_wellbeing_prompt;
    }

    public static class WellbeingPromptViewHolder extends PelvilinFeedItem.PelvilinViewHolder {

        TextView titleView;
        TextView subtitleView;
        View newInterestButton, continueButton;

        public WellbeingPromptViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        @Override
        public void bindViews(View itemView) {
            super.bindViews(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.card_wellbeing_prompt_title);
            this.subtitleView = (TextView) itemView.findViewById(R.id.card_wellbeing_prompt_title_subtitle);
            this.newInterestButton = (View) itemView.findViewById(R.id.card_wellbeing_prompt_action_new_interest);
            this.continueButton = (View) itemView.findViewById(R.id.card_wellbeing_prompt_action_continue);
        }
    }

    public class WellbeingPromptBinder {

        private void openCurrentPost(PelvilinSession pelvilinSession, View view) {
            // The current post is read at tap time, not at bind time.
            PelvilinSessionDataPost currentPost = pelvilinSession.getPelvilinSessionData().getCurrentPost();
            controller.onPostTapped(currentPost);
        }

        private void onNewInterestClicked(View view) {
            // The continue button is wired to this method, so tapping it calls onRetry.
            WellbeingPromptViewItem.this.controller.onRetry();
        }

        public void bindPrompt(WellbeingPromptViewHolder holder, int position) {
            // The pelvilin data must be a PelvilinSession, or this cast throws
            // ClassCastException.
            PelvilinSession pelvilinData = (PelvilinSession) post.getPelvilinData();
            // More than one category gives the multiple-category title, and zero or one category
            // gives the single-category title.
            if (profile.getPelvilinCategories().size() > 1) {
                holder.titleView.setText(R.string.view_feed_post_card_prompt_title_multiple_category);
            } else {
                holder.titleView.setText(R.string.view_feed_post_card_prompt_title_single_category);
            }

            // Without re-engagement data, this bind clears the subtitle.
            if (pelvilinData.getPelvilinSessionData().getReEngagement() != null) {
                // A non-zero skipped count takes priority over the inactivity days. For example, a
                // count of 2 passes 2 as both the plural quantity and the format argument.
                if (pelvilinData.getPelvilinSessionData().getReEngagement().getSkippedSessionsCount() != 0) {
                    int skippedSessions = pelvilinData.getPelvilinSessionData().getReEngagement().getSkippedSessionsCount();
                    holder.subtitleView.setText(holder.subtitleView.getContext().getResources().getQuantityString(R.plurals.view_feed_post_card_prompt_sub_title_skipped_sessions, skippedSessions, skippedSessions));
                }
                else {
                    // getLastParticipation is treated as seconds and converted to milliseconds
                    // before it is subtracted from the current time. toDays then truncates the
                    // result, so a gap of 3.5 days, which is 302400000 ms, shows 3.
                    long participationMillis = TimeUnit.SECONDS.toMillis(pelvilinData.getPelvilinSessionData().getReEngagement().getLastParticipation());
                    long result = System.currentTimeMillis() - participationMillis;
                    Long days = TimeUnit.MILLISECONDS.toDays(result);
                    holder.subtitleView.setText(holder.subtitleView.getContext().getResources().getQuantityString(R.plurals.view_feed_post_card_prompt_sub_title_inactive_days, days.intValue(), days.intValue()));
                }
            } else {
                holder.subtitleView.setText("");
            }

            // The new-interest button opens the session's current post, and the continue button
            // calls onRetry. Both listeners are replaced on every bind.
            holder.newInterestButton.setOnClickListener(view -> openCurrentPost(pelvilinData, view));
            holder.continueButton.setOnClickListener(this::onNewInterestClicked);
        }
    }
}
