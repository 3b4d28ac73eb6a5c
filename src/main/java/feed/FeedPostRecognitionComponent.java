/*
 * Binds a recognition post that names several recipients. The layout is chosen by whether the post
 * carries an image. PictureBinder fills up to three avatar slots and an optional "more" slot, sets
 * the primary text from the recipient list and the remaining count, and builds the row's
 * accessibility description. Each avatar opens its recipient's profile, and the "more" slot asks
 * the feed to show the recognition by its id. getPost and setPost only delegate to the superclass.
 */
package feed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewUtils;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import feed.messages.FeedPostState;
import feed.messages.FeedView;

import image.loader.ImageLoaderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rendering.MessageComponentRenderer;

public class FeedPostRecognitionComponent extends RecognitionFeedPost {
    /**
     * One binder per component; it reads the outer post and callback at bind time.
     */
    private PictureBinder pictures = new PictureBinder();

    public FeedPostRecognitionComponent(
            FeedPost initialPost,
            FeedPostState state,
            FeedView feedView,
            boolean isUserShareable,
            MessageComponentRenderer messageComponentRenderer
    ) {
        super(initialPost, state, feedView, isUserShareable, messageComponentRenderer);
    }

    @Override
    public int getLayoutRes() {
        GenericFeedPostData data = (GenericFeedPostData) post.getData();
        // A post whose data has an image uses the layout with the image; any other post uses the
        // no-image layout.
        return data.getImage() != null ? R.layout.component_feed_multiple_recognition : R.layout.component_feed_multiple_recognition_no_image;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        // The cast requires the holder created for this component to be a
        // MultipleRecognitionViewHolder.
        pictures.bind((MultipleRecognitionViewHolder) holder, position);
    }

    @Override
    public FeedPost getPost() {
        return super.getPost();
    }

    @Override
    public void setPost(FeedPost post) {
        super.setPost(post);
    }

    public static class MultipleRecognitionViewHolder extends RecognitionFeedPost.RecognitionViewHolder {
        CircleApiImageView firstPicture;
        CircleApiImageView secondPicture;
        CircleApiImageView thirdPicture;
        CircleApiImageView morePicture;

        public MultipleRecognitionViewHolder(View itemView) {
            super(itemView);
            // The constructor resolves its own views, so a holder is usable right after
            // construction.
            bindViews(itemView);
        }

        @Override
        public void bindViews(View root) {
            super.bindViews(root);

            firstPicture = root.findViewById(R.id.view_feed_multiple_recognition_first_picture);
            secondPicture = root.findViewById(R.id.view_feed_multiple_recognition_second_picture);
            thirdPicture = root.findViewById(R.id.view_feed_multiple_recognition_third_picture);
            morePicture = root.findViewById(R.id.view_feed_multiple_recognition_more_picture);
        }
    }

    public class PictureBinder {
        private void bindPictures(
                MultipleRecognitionViewHolder holder,
                List<User> recipients,
                FeedPost post,
                Integer remainingTargetCount
        ) {
            // Captures the outer callback so the click lambdas created in bindPicture reach it.
            final FeedView view = callback;
            hidePictures(holder);
            bindTargets(holder, post, recipients, view, remainingTargetCount);
        }

        private static void onFirstPictureClick(
                FeedView feedView,
                User recipient,
                View v
        ) {
            feedView.showUserProfile(recipient);
        }

        private static void onSecondPictureClick(
                FeedView feedView,
                User recipient,
                View v
        ) {
            feedView.showUserProfile(recipient);
        }

        private static void onThirdPictureClick(
                FeedView feedView,
                User recipient,
                View v
        ) {
            feedView.showUserProfile(recipient);
        }

        /**
         * The "more" slot has no single recipient; it opens the post's recognition by id.
         */
        private static void onMorePictureClick(
                FeedView feedView,
                FeedPost post,
                View v
        ) {
            feedView.showMessage(((GenericFeedPostData)post.getData()).getRecognitionId());
        }

        private void loadPicture(CircleApiImageView imageView, User recipient) {
            // Loads the profile image with a face-centred fill crop and the recipient's avatar as
            // placeholder.
            imageView.setImageUrlBuilder(
                    new ImageUrlBuilder(
                            recipient.getProfileImage(),
                            ImageUrlCropMode.Fill.INSTANCE,
                            Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE))
            ).withSizing(
                    ImageLoaderFactory.create().placeholder(ViewUtils.getAvatarResource(recipient)).build()
            ).load();
        }

        private void hidePictures(MultipleRecognitionViewHolder holder) {
            // Only the third and "more" slots are reset; the first and second are rebound directly
            // from the recipient list.
            holder.thirdPicture.setVisibility(View.INVISIBLE);
            holder.thirdPicture.setOnClickListener(null);
            holder.morePicture.setVisibility(View.INVISIBLE);
            holder.morePicture.setOnClickListener(null);
        }

        private void updateContentDescription(MultipleRecognitionViewHolder holder) {
            final Context context = holder.itemView.getContext();
            holder.itemView.setFocusable(true);
            // Joins the primary text, the localized "in" phrase with the group name, date, badge,
            // secondary text and originator, separated by spaces.
            holder.itemView.setContentDescription(
                    holder.primaryText.getText()
                            + " "
                            + context.getString(R.string.accessibility_generic_in, holder.groupName.getText())
                            + " " + holder.dateText.getText()
                            + " " + holder.badgeName.getText()
                            + " " + holder.secondaryText.getText()
                            + " " + holder.originator.getText()
            );
        }

        // Shows up to three recipients; a fourth one only counts towards the "more" picture
        private void bindTargets(
                MultipleRecognitionViewHolder holder,
                FeedPost post,
                List<User> recipients,
                FeedView callback,
                Integer remainingTargetCount
        ) {
            for (User recipient : recipients) {
                // indexOf gives the slot; e.g. with five recipients and a remaining count of 2,
                // indices 0 to 2 are bound and index 3 raises the count to 3 and ends the loop.
                if (recipients.indexOf(recipient) > 2) {
                    // The increment changes only this method's boxed copy of the count, not the
                    // value held by the post data.
                    remainingTargetCount++;
                    break;
                }
                bindPicture(holder, recipients.indexOf(recipient), recipient, callback, post);
            }
            // The "more" slot also appears with three or fewer recipients whenever the remaining
            // count from the post is positive.
            if (remainingTargetCount > 0) {
                bindPicture(holder, 3, null, callback, post);
            }
        }

        private void bindPicture(
                MultipleRecognitionViewHolder holder,
                int targetPosition,
                User target,
                FeedView feedView,
                FeedPost postItem
        ) {
            // Slots 0 to 2 get an avatar and a profile click; slot 3 gets only a click and no
            // image; any other index is ignored.
            switch (targetPosition) {
                case 0:
                    holder.firstPicture.setOnClickListener(v -> onFirstPictureClick(feedView, target, v));
                    loadPicture(holder.firstPicture, target);
                    break;
                case 1:
                    holder.secondPicture.setOnClickListener(v ->  onSecondPictureClick(feedView, target, v));
                    loadPicture(holder.secondPicture, target);
                    break;
                case 2:
                    holder.thirdPicture.setOnClickListener(v -> onThirdPictureClick(feedView, target, v));
                    holder.thirdPicture.setVisibility(View.VISIBLE);
                    loadPicture(holder.thirdPicture, target);
                    break;
                case 3:
                    holder.morePicture.setOnClickListener(v -> onMorePictureClick(feedView, postItem, v));
                    holder.morePicture.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

        }

        public void bind(MultipleRecognitionViewHolder holder, int position) {
            GenericFeedPostData data = (GenericFeedPostData) post.getData();
            // Targets are copied into a new list before binding, and the same remaining count is
            // passed to both the pictures and the primary text.
            List<User> usersToDisplay = new ArrayList<>(data.getTargets());

            bindPictures(holder, usersToDisplay, post, data.getRemainingTargetCount());
            setPrimaryText(holder, buildRecipientsText(holder, usersToDisplay, data.getRecognitionId(), data.getRemainingTargetCount()));
            updateContentDescription(holder);
        }
    }
}
