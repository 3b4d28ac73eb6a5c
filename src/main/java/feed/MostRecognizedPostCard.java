/*
 * Binds the feed card that shows the top recognised users. bindViewHolder runs the comment binding
 * from FeedPostCommentsComponent and then MostRecognizedBinder. The binder loads the company logo
 * and writes a plural title with a trophy emoji. It rebuilds the chart with one inflated row for
 * each of the first three ranked users. Rank positions 1 to 3 select gold, silver or bronze crown,
 * halo and count tint from three parallel arrays; other positions get no crown, no halo and a
 * default tint. The row for the signed-in user uses a highlighted background and shows the "you"
 * string as its name.
 */
package feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlSize;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.leaderboard.responses.UserRank;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import app.ui.views.ViewExtensionsKt;

import app.ui2.ViewUtils;

import rendering.MessageComponentRenderer;

import feed.messages.FeedPostState;
import feed.messages.FeedView;

import image.loader.ImageLoaderFactory;

import leaderboard2.LeaderboardUser;

import java.util.Collections;

public class MostRecognizedPostCard extends FeedPostCommentsComponent {

    /**
     * Adds the logo, title and chart container to the comment views.
     */
    public static class MostRecognizedViewHolder extends FeedPostCommentsComponent.CommentViewHolder {

        CircleApiImageView avatarView;
        TextView titleView;
        LinearLayout chartLayout;

        public MostRecognizedViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            // chartLayout is the container that bind empties and refills with user rows.
            chartLayout = (LinearLayout) view.findViewById(R.id.view_feed_most_recognized_chart);
            avatarView = (CircleApiImageView) view.findViewById(R.id.view_feed_most_recognized_header_image);
            titleView = (TextView) view.findViewById(R.id.view_feed_most_recognized_primary_text);
            ViewExtensionsKt.setFocusableAndAccessible(titleView, true);
        }

    }

    /**
     * haloDrawables, crownImages and rankTints are all indexed by rank position minus 1, so index
     * 0 is position 1 (gold) and index 2 is position 3 (bronze).
     */
    private final int[] haloDrawables = {R.drawable.user_halo_gold, R.drawable.user_halo_silver, R.drawable.user_halo_bronze};

    private final AndroidImage[] crownImages = {
            new ImageRes(R.drawable.ic_crown, new ColorRes(R.color.gold), false),
            new ImageRes(R.drawable.ic_crown, new ColorRes(R.color.silver), false),
            new ImageRes(R.drawable.ic_crown, new ColorRes(R.color.bronze), false)
    };

    private final int[] rankTints = {R.color.gold, R.color.silver, R.color.bronze};

    @Override
    protected int getHintResId() {
        return R.string.fragment_feed_generic_celebration_post_comment_field_hint;
    }

    @Override
    protected int getDefaultTextResId() {
        return R.string.fragment_feed_generic_celebration_post_comment_field_pre_filled_comment;
    }

    public MostRecognizedPostCard(FeedPost post, FeedPostState feedState, FeedView callback, boolean showPadding, MessageComponentRenderer messageComponentRenderer) {
        super(post, feedState, callback, showPadding, messageComponentRenderer);
    }
    private class MostRecognizedBinder {
        private int getRankTint(UserRank rank, Context context) {
            // The range check guards the array index: position 2 gives rankTints[1] (silver),
            // while position 0 or 4 falls back to mk1.
            return ContextCompat.getColor(context, rank.getPosition() > 0 && rank.getPosition() < 4 ? rankTints[rank.getPosition() - 1] : R.color.mk1);
        }

        private boolean isInGroup(String groupId) {
            // Compares group ids ignoring case; returns false when the signed-in profile has no
            // group.
            return session.getProfile().getGroup() != null && groupId.equalsIgnoreCase(session.getProfile().getGroup().getId());
        }

        private void onUserClick(LeaderboardUser user, View view) {
            callback.showUserProfile(user.getFullUser());
        }

        private void loadLogo(MostRecognizedViewHolder viewHolder, ApiImage companyLogo) {
            ImageUrlBuilder imageUrlBuilder = new ImageUrlBuilder(
                companyLogo,
                ImageUrlCropMode.Fill.INSTANCE
            );
            // errorFromPlaceholder makes a failed logo load show the same placeholder logo.
            viewHolder.avatarView.setImageUrlBuilder(imageUrlBuilder)
                .withSizing(ImageLoaderFactory.create()
                    .placeholder(R.drawable.ic_lw_logo)
                    .errorFromPlaceholder())
                .load();
        }

        private void addUserRow(MostRecognizedViewHolder viewHolder, LeaderboardUser user, String groupName, boolean isYou, View.OnClickListener onClickListener) {
            // Inflates with attachToRoot false so the row gets layout params from chartLayout,
            // then adds it explicitly at the end of the method.
            ViewGroup userRow = (ViewGroup) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.view_feed_leaderboard_list_user_item, viewHolder.chartLayout, false);
            userRow.setOnClickListener(onClickListener);
            CircleApiImageView userImageView = userRow.findViewById(R.id.view_leaderboard_list_user_image);
            // The row is freshly inflated on each bind, so each setter starts from the layout's
            // defaults.
            setRowBackground(isYou, userRow);
            loadAvatar(user.getFullUser(), userImageView);
            setCrown(user.getRank(), (ImageView) userRow.findViewById(R.id.view_leaderboard_list_user_crown));
            setHalo(user.getRank(), userImageView);
            setDisplayName(user.getFullUser(), (TextView) userRow.findViewById(R.id.view_leaderboard_list_user_name), isYou);
            setJobTitle(user.getFullUser(), (TextView) userRow.findViewById(R.id.view_leaderboard_list_user_job_title));
            // The found view is taken as a CompatCompoundDrawableTextView; the row layout must use
            // that type there, or a ClassCastException follows.
            setRecognitionCount(user.getRank(), userRow.findViewById(R.id.view_leaderboard_list_recognition_count));
            // The group label in each row is always hidden on this card.
            userRow.findViewById(R.id.view_leaderboard_list_user_group).setVisibility(View.GONE);
            viewHolder.chartLayout.addView(userRow);
        }

        private void setRowBackground(boolean isYou, View convertView) {
            convertView.setBackgroundResource(isYou ? R.drawable.view_leaderboard_list_item_background_logged_in_user : R.drawable.bg_surface_ripple);
        }

        private void setCrown(UserRank rank, ImageView imageView) {
            // INVISIBLE, not GONE, keeps the crown's space, so rows without a crown keep the same
            // layout.
            AndroidImage crown = rank.getPosition() > 0 && rank.getPosition() < 4 ? crownImages[rank.getPosition() - 1] : null;
            if (crown != null) {
                crown.applyToImageView(imageView);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }

        private void setHalo(UserRank rank, CircleApiImageView imageView) {
            if (rank.getPosition() > 0 && rank.getPosition() < 4) {
                imageView.setBackgroundResource(haloDrawables[rank.getPosition() - 1]);
            } else {
                // Resource 0 leaves the avatar without a halo background.
                imageView.setBackgroundResource(0);
            }
        }

        private void loadAvatar(User user, CircleApiImageView imageView) {
            // Requests a WEBP image that matches the view size, cropped to fill and centred on the
            // face.
            ImageUrlBuilder imageUrlBuilder = new ImageUrlBuilder(
                    user.getProfileImage(),
                    ImageUrlCropMode.Fill.INSTANCE,
                    Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE),
                ApiImage.ImageFormat.WEBP,
                new ImageUrlSize.MatchContainer()
            );
            imageView.setImageUrlBuilder(imageUrlBuilder)
                .withSizing(ImageLoaderFactory.create()
                    .placeholder(ViewUtils.getAvatarResource(user))
                    .errorFromPlaceholder())
                .load();
        }

        private void setJobTitle(User user, TextView textView) {
            textView.setText(user.getJobTitle());
        }

        private void setDisplayName(User user, TextView textView, boolean isYou) {
            textView.setText(isYou ? textView.getContext().getString(R.string.dictionary_you) : user.getFullName());
        }

        private void setRecognitionCount(UserRank rank, CompatCompoundDrawableTextView recognitionCountText) {
            // The total is shown as plain digits, and the text and its compound drawable share the
            // rank tint.
            recognitionCountText.setText(String.valueOf(rank.getTotal()));
            int tint = getRankTint(rank, recognitionCountText.getContext());
            recognitionCountText.setTextColor(tint);
            recognitionCountText.setCompoundDrawableColor(tint);
        }

        public void bind(MostRecognizedViewHolder viewHolder, int position) {
            GenericFeedPostData data = (GenericFeedPostData) getPost().getData();
            loadLogo(viewHolder, session.getCompany().getSquareLogo());
            // The plural form is chosen from the full ranked-user count, not from the three rows
            // shown at most; five ranked users select the form for five even though only three
            // rows appear.
            viewHolder.titleView.setText(viewHolder.titleView.getContext().getResources().getQuantityString(R.plurals.fragment_post_most_recognized_title, data.getRankedUsers().size()) + " " + getEmoji(viewHolder.titleView.getContext(), R.integer.emoji_trophy));
            int count = 0;
            // Clears rows from an earlier bind so a recycled holder does not accumulate them.
            viewHolder.chartLayout.removeAllViews();
            for (LeaderboardUser user : data.getRankedUsers()) {
                // Stops after three rows; any further ranked users are not shown.
                if (count >= 3) {
                    break;
                }
                count++;
                String groupName = null;
                // The label comes from the post's first group only, and is replaced by the "in
                // your group" string when the signed-in user belongs to that group.
                if (!getPost().getGroups().isEmpty()) {
                    groupName = getPost().getGroups().get(0).getName();
                    if (isInGroup(getPost().getGroups().get(0).getId())) {
                        groupName = viewHolder.itemView.getContext().getString(R.string.dictionary_in_your_group);
                    }
                }
                // isYou comes from comparing the user's id with the current user's; the lambda
                // captures this user so each row opens its own profile.
                addUserRow(viewHolder, user, groupName, isCurrentUserId(user.getFullUser().getId()), v -> onUserClick(user, v));
            }
        }
    }

    /**
     * One binder per card; it reads the card's session, post and callback.
     */
    private MostRecognizedBinder mostRecognizedBinder = new MostRecognizedBinder();
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // The comment section is bound before the chart is rebuilt on the same holder.
        super.bindViewHolder(baseViewHolder, position);
        MostRecognizedViewHolder viewHolder = (MostRecognizedViewHolder)baseViewHolder;
        mostRecognizedBinder.bind(viewHolder, position);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.component_feed_most_recognized;
    }
}
