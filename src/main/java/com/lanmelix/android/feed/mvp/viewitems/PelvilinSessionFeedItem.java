/*
 * Renders a wellbeing session card. The item creates one SessionCardBinder and, after the
 * superclass has bound, hands it the view holder. The binder fills the category image, title,
 * description, authors, action and skip buttons and a formatted duration from the session's
 * current post. Button clicks go to the controller inherited from PelvilinFeedItem, along with the
 * post and, for skip, whether a next post exists. The view holder finds its views once, at
 * construction.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableButton;
import com.lanmelix.android.commonui.widgets.compounddrawableview.DrawablePosition;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinAuthor;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinFeedPostData;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSession;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionData;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import feed.messages.FeedPostTypeResourcesKt;
import image.loader.ImageLoaderFactory;
import app.walkthrough.PostActionListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PelvilinSessionFeedItem extends PelvilinFeedItem {

    /**
     * An inner-class instance, so it can read the enclosing item's post and controller.
     */
    private SessionCardBinder binder;

    public PelvilinSessionFeedItem(@NonNull PelvilinFeedPostData pelvilinFeedPostData,
                                    @NonNull PostActionListener pelvilinControllerInteractor,
                                    @NonNull Profile profile) {
        super(pelvilinFeedPostData, pelvilinControllerInteractor, profile);
        binder = new SessionCardBinder();
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_wellbeing_session;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.bindViewHolder(viewHolder, position);
        // The cast requires the holder to be a PelvilinSessionViewHolder. The superclass binds
        // before the session fields are set.
        binder.bind((PelvilinSessionViewHolder) viewHolder, position);
    }

    /**
     * Encapsulates the shared binding code for Session Feed Cards.
     */
    public class SessionCardBinder {

        private void setActionIcon(@DrawableRes int iconResId, CompatCompoundDrawableButton actionNow) {
            actionNow.setCompoundDrawableRes(iconResId, DrawablePosition.START);
        }

        private void onSkipClick(PelvilinSessionData sessionData, PelvilinSessionDataPost currentPost, PelvilinSessionViewHolder holder1, View v) {
            // The first argument is true only when the session has a next post. The adapter
            // position is read when the click happens, so it reflects any moves since binding.
            controller.onPostStateChanged(sessionData.getNextPost() != null, currentPost, holder1.getBindingAdapterPosition());
        }

        private void onActionClick(PelvilinSessionDataPost currentPost, View v) {
            // Passes the post together with its data post type so the controller can route the
            // action.
            controller.onPostAction(currentPost, currentPost.getDataPostType());
        }

        /**
         * A null or empty list clears authorDescription.
         */
        private void bindAuthors(List<PelvilinAuthor> authors, PelvilinSessionViewHolder holder) {
            if (authors != null && !authors.isEmpty()) {
                String name = "";
                // With several authors only the names are joined with a comma and space, so
                // authors A and B give "A, B". A single author also gets their professional title
                // when one is present, giving "A, Title".
                if (authors.size() > 1) {
                    for (PelvilinAuthor author : authors)
                        name += (name.isEmpty() ? "" : ", ") + author.getName();
                } else {
                    name = authors.get(0).getProfessionalTitle() != null ?
                            authors.get(0).getName() + ", " + authors.get(0).getProfessionalTitle() : authors.get(0).getName();
                }
                // The joined text is inserted into the dictionary_by format string.
                holder.authorDescription.setText(holder.authorDescription.getContext().getString(R.string.dictionary_by, name));
            } else {
                holder.authorDescription.setText("");
            }
        }

        private void bindActionButton(PelvilinSessionDataPost currentPost, PelvilinSessionViewHolder holder) {
            final float progress = currentPost.getProgress();

            setActionIcon(FeedPostTypeResourcesKt.typeIconRes(currentPost.getDataPostType()), holder.actionNow);
            // Exactly zero progress means the post has not been started and gets the action label;
            // any other value gets the continue label.
            if (progress == 0f) {
                holder.actionNow.setText(FeedPostTypeResourcesKt.wellbeingActionLabel(currentPost.getDataPostType()));
            } else
                holder.actionNow.setText(FeedPostTypeResourcesKt.wellbeingContinueLabel(currentPost.getDataPostType()));

            // The listener is replaced on every bind, so a recycled holder acts on the post it is
            // showing now.
            holder.actionNow.setOnClickListener(v -> onActionClick(currentPost, v));
        }

        public void bind(PelvilinSessionViewHolder holder, int position) {
            // The cast requires the post data to be a PelvilinSession.
            PelvilinSession pelvilinSession = (PelvilinSession) post.getPelvilinData();
            PelvilinSessionData sessionData = pelvilinSession.getPelvilinSessionData();
            PelvilinSessionDataPost currentPost = sessionData.getCurrentPost();
            // A null current post or a missing category image falls back to the placeholder.
            // Setting it explicitly keeps a recycled holder from showing an earlier image.
            if(currentPost != null && currentPost.getCategoryImage() != null) {
                ImageLoaderFactory.create()
                        .placeholder(R.drawable.ic_wellbeing_placeholder)
                        .build()
                        .load(currentPost.getCategoryImage(), holder.categoryIcon, null);
            } else {
                holder.categoryIcon.setImageResource(R.drawable.ic_wellbeing_placeholder);
            }

            holder.title.setText(currentPost.getSessionTitle());
            holder.description.setText(currentPost.getDescription());

            bindAuthors(currentPost.getAuthors(), holder);
            bindActionButton(currentPost, holder);

            // Skip appears only once the post has been started, matching the continue label on the
            // action button.
            holder.actionSkip.setVisibility(currentPost.getProgress() != 0f ? View.VISIBLE : View.GONE);
            holder.actionSkip.setOnClickListener((v) -> onSkipClick(sessionData, currentPost, holder, v));

            // A duration is shown only when the length is non-null and non-zero; otherwise the
            // view is hidden.
            if (currentPost.getContentLengthInSeconds() != null && currentPost.getContentLengthInSeconds() != 0) {
                holder.duration.setVisibility(View.VISIBLE);

                String minutesString = "";
                String secondsString = "";

                // Whole minutes come from truncating division, so 125 seconds gives 2 minutes.
                // Under 60 seconds the minutes text stays empty.
                if (TimeUnit.SECONDS.toMinutes(currentPost.getContentLengthInSeconds()) > 0) {
                    minutesString = holder.itemView.getResources().getQuantityString(
                            R.plurals.view_feed_post_card_session_wellbeing_minutes_duration,
                            Long.valueOf(TimeUnit.SECONDS.toMinutes(currentPost.getContentLengthInSeconds())).intValue(),
                            Long.valueOf(TimeUnit.SECONDS.toMinutes(currentPost.getContentLengthInSeconds())).intValue()
                    );
                }

                // Below 59 seconds the whole length is used; otherwise the remainder after minutes
                // is used. For 125 seconds the remainder is 125 % 60 = 5. An exact minute count
                // such as 120 still formats a seconds string with quantity 0.
                if (currentPost.getContentLengthInSeconds() < 59) {
                    secondsString = holder.itemView.getResources().getQuantityString(
                            R.plurals.view_feed_post_card_session_wellbeing_seconds_duration,
                            currentPost.getContentLengthInSeconds(),
                            currentPost.getContentLengthInSeconds()
                    );
                } else {
                    secondsString = holder.itemView.getResources().getQuantityString(
                            R.plurals.view_feed_post_card_session_wellbeing_seconds_duration,
                            currentPost.getContentLengthInSeconds() % 60,
                            currentPost.getContentLengthInSeconds() % 60
                    );
                }


                // The seconds text follows the minutes after a space when minutes exist, so 125
                // seconds reads as the 2-minute text, a space, then the 5-second text, inside the
                // total-duration format.
                holder.duration.setText(
                        holder.duration.getContext().getString(
                                R.string.view_feed_post_card_session_wellbeing_total_duration,
                                minutesString.isEmpty() ? secondsString : minutesString + " " + secondsString
                        ));
            } else holder.duration.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the session card views. Its package-private fields are set in bindViews and written by
     * the binder on every bind.
     */
    public static class PelvilinSessionViewHolder extends PelvilinFeedItem.PelvilinViewHolder {

        ImageView categoryIcon;
        TextView title;
        TextView description;
        TextView authorDescription;
        CompatCompoundDrawableButton actionNow;
        Button actionSkip;
        TextView duration;

        public PelvilinSessionViewHolder(View itemView) {
            super(itemView);
            // Calls bindViews once the superclass constructor has run, so every field is set
            // before the first bind.
            bindViews(itemView);
        }

        @Override
        public void bindViews(View itemView) {
            // Runs the superclass lookup first so the inherited view fields are set too.
            super.bindViews(itemView);
            categoryIcon = itemView.findViewById(R.id.card_wellbeing_session_icon_category);
            ImageView checkmarkIcon = itemView.findViewById(R.id.card_wellbeing_session_icon_checkmark);
            title = itemView.findViewById(R.id.card_wellbeing_session_title);
            TextView subtitle = itemView.findViewById(R.id.card_wellbeing_session_subtitle);
            description = itemView.findViewById(R.id.card_wellbeing_session_description);
            authorDescription = itemView.findViewById(R.id.card_wellbeing_session_author_description);
            actionNow = itemView.findViewById(R.id.card_wellbeing_session_action_now);
            actionSkip = itemView.findViewById(R.id.card_wellbeing_session_action_skip);
            duration = itemView.findViewById(R.id.card_wellbeing_session_duration);
            View footer = itemView.findViewById(R.id.card_wellbeing_session_only_you_can_see_this);
        }
    }
}
