/*
 * Renders a promoted post from an originator, with a comment section inherited from
 * FeedPostCommentsComponent. The layout is chosen by whether the post data has an image. Binding
 * runs the base binding first, then the inner OriginatorBinder fills the author name, a "promoted
 * by" group line, the author avatar and the formatted message. Last, the binder builds the item's
 * content description from the texts just set. The view holder caches its header views once.
 */
package feed;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.views.ViewExtensionsKt;

import rendering.MessageComponentRenderer;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;

import feed.messages.FeedPostState;
import feed.messages.FeedView;

import image.loader.ImageLoaderFactory;

import java.util.Collections;

public class OriginatorFeedPost extends FeedPostCommentsComponent {

    /**
     * Inner (non-static) binder so it can read the enclosing post and call formatMessages and
     * bindGroup; created once per item.
     */
    private OriginatorBinder binder;

    public OriginatorFeedPost(FeedPost post, FeedPostState session, FeedView callback, boolean showComments, MessageComponentRenderer format) {
        super(post, session, callback, showComments, format);
        binder = new OriginatorBinder();
    }

    @Override
    public int getLayoutRes() {
        GenericFeedPostData data = (GenericFeedPostData) post.getData();
        // A non-null image selects the layout with an image; a null image selects the no-image
        // layout.
        return data.getImage() != null ? R.layout.component_feed_originator_post : R.layout.component_feed_originator_post_no_image;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Base binding runs first so the shared views (group name, date) are filled before
        // updateContentDescription reads them; the cast assumes the adapter built an
        // OriginatorViewHolder for this layout.
        super.bindViewHolder(viewHolder, position);
        binder.bind((OriginatorViewHolder) viewHolder, position);
    }

    @Override
    protected int getHintResId() {
        return R.string.fragment_feed_post_comment_field_generic_hint;
    }

    public static class OriginatorViewHolder extends FeedPostCommentsComponent.CommentViewHolder {

        private TextView secondaryText;
        private TextView headerPrimaryText;
        private CircleApiImageView headerImage;

        public OriginatorViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            headerImage = view.findViewById(R.id.view_feed_company_post_header_image);
            headerPrimaryText = view.findViewById(R.id.view_feed_company_post_header_primary_text);
            // Makes the author name focusable so accessibility services can reach it.
            ViewExtensionsKt.setFocusableAndAccessible(headerPrimaryText, true);
            secondaryText = view.findViewById(R.id.view_feed_company_post_secondary_text);
            // LinkMovementMethod lets clickable spans in the formatted message respond to taps.
            secondaryText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Section: Data binding
     */
    public class OriginatorBinder {

        private void updateContentDescription(OriginatorViewHolder holder) {
            // Joins header name, group, date and message, each followed by a space. For example
            // "Ann", "Promoted by X", "2h" and "Hi" give "Ann Promoted by X 2h Hi ".
            holder.itemView.setContentDescription(((holder.headerPrimaryText.getText() + " ") + ((((holder.groupName.getText() + " ") +
                    holder.dateText.getText()) + " ") + holder.secondaryText.getText())) + " ");
            // Keeps the message text itself important for accessibility alongside the item-level
            // description.
            holder.secondaryText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        public void bind(OriginatorViewHolder holder, int position) {
            GenericFeedPostData data = (GenericFeedPostData) post.getData();
            holder.headerPrimaryText.setText((data).getAuthorName());
            // The group line is the localized "promoted by" string formatted with the originator,
            // handed to the base class's bindGroup.
            bindGroup(holder, holder.itemView.getContext().getString(R.string.dictionary_promoted_by, data.getOriginator()));
            // Fill crop centred on a face, with the app logo as placeholder while the avatar
            // loads.
            holder.headerImage.setImageUrlBuilder(new ImageUrlBuilder(data.getAuthorImage(), ImageUrlCropMode.Fill.INSTANCE, Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE)))
                    .withSizing(ImageLoaderFactory.create().placeholder(R.drawable.ic_lw_logo).build()).load();
            CharSequence formattedText = formatMessages(data.getMessageComponentList());
            holder.secondaryText.setText(formattedText);
            // Must run after every text above is set, because it reads them back from the views.
            updateContentDescription(holder);
        }
    }
}
