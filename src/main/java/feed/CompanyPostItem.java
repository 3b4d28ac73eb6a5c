/*
 * Renders a company-authored feed post as a RecyclerView row. The item picks a layout by whether
 * the post carries an image and lets the superclass bind its shared parts first. The inner binder
 * then fills the header from the session (display name and company square logo), the promotion
 * sticky control, the rendered message text and a combined content description. Because the binder
 * is an inner instance, it reads the enclosing item's post, session and callback on every bind, so
 * a post replaced through setPost shows up on the next bind. The view holder passed in must be a
 * CompanyPostViewHolder, or the cast in bindViewHolder fails.
 */
package feed;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;

import java.util.Collections;

import rendering.MessageComponentRenderer;

import feed.messages.FeedPostState;
import feed.messages.FeedView;

import image.loader.ImageLoaderFactory;

import app.ui.views.ViewExtensionsKt;

public class CompanyPostItem extends FeedPostCommentsComponent {

    /**
     * Non-static inner instance, so it holds no post of its own and always reads the outer item's
     * current fields.
     */
    private CompanyPostBinder binder = new CompanyPostBinder();

    public CompanyPostItem(FeedPost post, FeedPostState callback, FeedView listener, boolean expanded, MessageComponentRenderer messageComponentRenderer) {
        super(post, callback, listener, expanded, messageComponentRenderer);
    }

    @Override
    public int getLayoutRes() {
        // Assumes the post data is GenericFeedPostData; any other data type throws
        // ClassCastException here.
        GenericFeedPostData data = (GenericFeedPostData) post.getData();
        return data.getImage() != null ? R.layout.component_feed_company_post : R.layout.component_feed_company_post_no_image;
    }

    @Override
    protected int getHintResId() {
        return R.string.fragment_feed_post_comment_field_generic_hint;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The superclass binds first because updateAccessibility later reads groupName and
        // dateText, which this binder does not set except through bindGroup. The binder's writes
        // to shared views also land last and win.
        super.bindViewHolder(viewHolder, position);
        binder.bind((CompanyPostViewHolder) viewHolder, position);
    }

    /**
     * Plain delegation to the superclass.
     */
    @Override
    public FeedPost getPost() {
        return super.getPost();
    }

    @Override
    public void setPost(FeedPost post) {
        super.setPost(post);
    }

    public static class CompanyPostViewHolder extends CommentViewHolder {

        TextView primaryText;
        CircleApiImageView avatar;
        TextView secondaryText;
        View stickyOptions;

        public CompanyPostViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);

            avatar = view.findViewById(R.id.view_feed_company_post_header_image);
            primaryText = view.findViewById(R.id.view_feed_company_post_header_primary_text);
            // Marks the poster name as an accessibility heading, so screen readers can jump to it.
            ViewExtensionsKt.setAccessibilityHeading(primaryText, true);

            secondaryText = view.findViewById(R.id.view_feed_company_post_secondary_text);
            // Lets link spans in the rendered message respond to taps.
            secondaryText.setMovementMethod(LinkMovementMethod.getInstance());

            stickyOptions = view.findViewById(R.id.view_feed_company_post_sticky_options);
        }
    }

    public class CompanyPostBinder {

        private void loadAvatar(CompanyPostViewHolder viewHolder, ApiImage image) {
            // Crops the company logo to fill the circle, centred on a face. The app logo shows as
            // the placeholder while loading.
            viewHolder.avatar.setImageUrlBuilder(new ImageUrlBuilder(image, ImageUrlCropMode.Fill.INSTANCE, Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE)))
                    .withSizing(ImageLoaderFactory.create()
                            .placeholder(R.drawable.ic_lw_logo)
                            .build())
                    .load();
        }

        private void updateAccessibility(CompanyPostViewHolder viewHolder) {

            // Joins the four visible texts with spaces, including a trailing space. Each text must
            // already be bound when this runs, or the description reads stale text from a recycled
            // row.
            viewHolder.itemView.setContentDescription(viewHolder.primaryText.getText() + " " +
                    viewHolder.groupName.getText() + " " +
                    viewHolder.dateText.getText() + " " +
                    viewHolder.secondaryText.getText() + " ");

            // Keeps the message text reachable on its own, so its links can still be focused even
            // though the row also speaks it.
            viewHolder.secondaryText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        private void onSponsorClick(View view) {
            callback.showTooltip(view, post.getId());
        }

        private void onPromotedPostClick(View view) {
            callback.hideView(view);
        }

        private void setStickyClickListener(CompanyPostViewHolder viewHolder, View.OnClickListener listener) {
            viewHolder.stickyOptions.setOnClickListener(listener);
        }

        private void setStickyVisible(CompanyPostViewHolder viewHolder, boolean visible) {
            viewHolder.stickyOptions.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public void bind(CompanyPostViewHolder viewHolder, int position) {
            final GenericFeedPostData data = (GenericFeedPostData) post.getData();
            viewHolder.primaryText.setText(session.getDisplayName());

            loadAvatar(viewHolder, session.getCompany().getSquareLogo());

            // A null or REGULAR type hides the sticky control. Any other type sets visibility to
            // PINNED only. For example, a PINNED post shows the control, while a promoted but
            // unpinned post hides it yet still gets a click listener.
            if (data.getPromotionType() != null && data.getPromotionType() != GenericFeedPostData.PromotionType.REGULAR) {
                boolean isPinned = GenericFeedPostData.PromotionType.PINNED.equals(data.getPromotionType());
                setStickyVisible(viewHolder, isPinned);
                // A seen promoted post's control hides the row via the callback. An unseen one
                // replaces the group line with the "promoted by" text and shows a tooltip for the
                // post id.
                if (data.isPromotedPostSeen()) {
                    setStickyClickListener(viewHolder, this::onPromotedPostClick);
                } else {
                    bindGroup(viewHolder, viewHolder.itemView.getContext().getString(R.string.dictionary_promoted_by, session.getDisplayName()));
                    setStickyClickListener(viewHolder, this::onSponsorClick);
                }
            } else {
                setStickyVisible(viewHolder, false);
            }
            // Set before updateAccessibility so the description includes this post's message and
            // not a recycled one.
            viewHolder.secondaryText.setText(formatMessages(data.getMessageComponentList()));
            updateAccessibility(viewHolder);
        }
    }
}
