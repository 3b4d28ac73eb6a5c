/*
 * Renders a recognition feed post as a RecyclerView row. The item picks a layout by image presence
 * and runs the superclass bind before its inner binder. The binder loads the first recipient's
 * picture with a tap that opens that user's profile, and sets the primary text built from the
 * recipients, recognition id and remaining count. It ends with a content description assembled
 * from several bound texts. The binder reads the enclosing item's post and callback, so it always
 * uses the current post.
 */
package feed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.Collections;

import rendering.MessageComponentRenderer;

import feed.messages.FeedPostState;
import feed.messages.FeedView;

import image.loader.ImageLoaderFactory;

import app.ui2.ViewUtils;

public class RecognitionPostItem extends RecognitionFeedPost {

    /**
     * Inner instance, so each bind sees the outer item's current post and callback.
     */
    private RecognitionPostBinder binder = new RecognitionPostBinder();

    public RecognitionPostItem(FeedPost post, FeedPostState callback, FeedView listener, boolean expanded, MessageComponentRenderer messageComponentRenderer) {
        super(post, callback, listener, expanded, messageComponentRenderer);
    }

    @Override
    public int getLayoutRes() {
        // Assumes GenericFeedPostData; another type throws ClassCastException.
        GenericFeedPostData data = (GenericFeedPostData) post.getData();
        return data.getImage() != null ? R.layout.component_feed_recognition : R.layout.component_feed_recognition_no_image;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Superclass first: the description built later reads groupName, dateText, badgeName,
        // secondaryText and originator, which only that bind fills.
        super.bindViewHolder(viewHolder, position);
        binder.bind((RecognitionPostViewHolder) viewHolder, position);
    }

    @Override
    public FeedPost getPost() {
        return super.getPost();
    }

    @Override
    public void setPost(FeedPost post) {
        super.setPost(post);
    }

    public static class RecognitionPostViewHolder extends RecognitionViewHolder {

        CircleApiImageView userPicture;

        public RecognitionPostViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);

            userPicture = view.findViewById(R.id.view_feed_recognition_user_picture);
        }
    }

    public class RecognitionPostBinder {

        private void loadUserPicture(RecognitionPostViewHolder viewHolder, GenericFeedPostData data) {
            // Takes the first target in iteration order. An empty target collection makes next()
            // throw NoSuchElementException, so every recognition post needs at least one target.
            final User user = data.getTargets().iterator().next();

            viewHolder.userPicture.setOnClickListener(v -> onUserClick(user, v));
            // A per-user avatar resource shows while the face-centred profile image loads.
            viewHolder.userPicture.setImageUrlBuilder(new ImageUrlBuilder(user.getProfileImage(), ImageUrlCropMode.Fill.INSTANCE, Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE)))
                    .withSizing(ImageLoaderFactory.create()
                            .placeholder(ViewUtils.getAvatarResource(user))
                            .build())
                    .load();
        }

        private void updateAccessibility(RecognitionPostViewHolder viewHolder) {
            final Context context = viewHolder.itemView.getContext();

            // Makes the row a single focus stop, so screen readers announce the combined
            // description below.
            viewHolder.itemView.setFocusable(true);
            // The group name goes inside the localized "in" phrase. Primary text must already be
            // set, which bind ensures by calling this last.
            viewHolder.itemView.setContentDescription(viewHolder.primaryText.getText() + " " +
                    context.getString(R.string.accessibility_generic_in, viewHolder.groupName.getText()) + " " +
                    viewHolder.dateText.getText() + " " +
                    viewHolder.badgeName.getText() + " " +
                    viewHolder.secondaryText.getText() + " " +
                    viewHolder.originator.getText()
            );
        }

        private void onUserClick(User user, View v) {
            callback.showUserProfile(user);
        }

        public void bind(RecognitionPostViewHolder viewHolder, int position) {
            final GenericFeedPostData data = (GenericFeedPostData) post.getData();

            loadUserPicture(viewHolder, data);

            // Must run before updateAccessibility, which reads primaryText.
            setPrimaryText(viewHolder, buildRecipientsText(viewHolder, data.getTargets(), data.getRecognitionId(), data.getRemainingTargetCount()));

            updateAccessibility(viewHolder);
        }
    }
}
