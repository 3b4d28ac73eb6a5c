/*
 * Renders an article-style feed post of the Eap kind as a list item that the list framework
 * identifies by post id and compares by post equality. Binding goes to an inner binder that owns
 * the post, the text-formatting state, the click listener and an expanded flag. The item keeps the
 * message renderer, which the binder reaches through the outer instance. A bind sets the
 * "suggested by" label, a truncated rendered header, the title, the description, a read-more
 * toggle, two images and a row click that opens the post's web URL. A read-more tap flips the
 * binder's flag, pushes it into the truncator and re-renders only the header.
 */
package feed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.feed.responses.EapFeedPostData;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;

import java.util.Collection;
import java.util.Collections;

import rendering.MessageComponentRenderer;

import feed.messages.FeedPostState;
import feed.messages.FeedView;
import feed.messages.PostTypeResources;

import image.loader.ImageLoaderFactory;

import listitems.ListItem;

public class EapPostItem implements ListItem<FeedPost> {

    /**
     * Holds the post, so getPost and setPost here simply delegate to it.
     */
    private EapPostBinder binder;
    /**
     * Assigned after the binder is built. The binder only reads it during a bind, so it is set by
     * then.
     */
    private MessageComponentRenderer renderContext;

    public EapPostItem(FeedPost post, FeedPostState textFormatter, FeedView listener, boolean expanded, MessageComponentRenderer messageComponentRenderer) {
        binder = new EapPostBinder(post, textFormatter, listener, expanded);
        renderContext = messageComponentRenderer;
    }

    @Override
    public int getLayoutId() {
        // Assumes EapFeedPostData; another data type throws ClassCastException.
        EapFeedPostData data = (EapFeedPostData) binder.getPost().getData();
        return data.getImage() != null ? R.layout.component_feed_eap : R.layout.component_feed_eap_no_image;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        binder.bind((EapPostViewHolder) viewHolder, position);
    }

    public FeedPost getPost() {
        return binder.getPost();
    }

    public void setPost(FeedPost post) {
        binder.setPost(post);
    }

    /**
     * The list framework's names for the post this item shows.
     */
    @Override
    public FeedPost getItem() {
        return getPost();
    }

    @Override
    public void setItem(FeedPost item) {
        setPost(item);
    }

    @Override
    public long getItemId() {
        // Narrows the id to its hashCode, so two different ids can share an item id. isSameItem
        // compares the full ids with equals.
        return getPost().getId().hashCode();
    }

    @Override
    public boolean isSameItem(ListItem<FeedPost> other) {
        return getPost().getId().equals(other.getItem().getId());
    }

    @Override
    public boolean isContentSame(ListItem<FeedPost> other) {
        // Content sameness depends entirely on FeedPost.equals.
        return getPost().equals(other.getItem());
    }

    public static class EapPostViewHolder extends RecyclerView.ViewHolder {

        private TextView promotedText;
        private View stickyOptions;
        private ApiImageView image;
        private ApiImageView eapImage;
        private TextView posterMessage;
        private TextView title;
        private TextView message;
        private TextView readMoreView;

        public EapPostViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Any of these may be null if a layout lacks the id. bindReadMore checks readMoreView for
         * null because of this.
         */
        public void bindViews(View view) {
            promotedText = view.findViewById(R.id.include_view_promoted_post_text);
            stickyOptions = view.findViewById(R.id.include_view_promoted_post_sticky_options);
            image = view.findViewById(R.id.card_feed_image);
            eapImage = view.findViewById(R.id.card_feed_eap_image);
            posterMessage = view.findViewById(R.id.card_feed_eap_poster_message);
            title = view.findViewById(R.id.card_feed_eap_title);
            message = view.findViewById(R.id.card_feed_eap_message);
            readMoreView = view.findViewById(R.id.readMoreTextView);
        }
    }

    public class EapPostBinder {

        private FeedPost post;
        private FeedPostState textFormatter;
        private FeedView listener;
        /**
         * Lives on the binder, so the expanded state stays with this item across rebinds rather
         * than with a recycled view holder.
         */
        private boolean expanded;

        public EapPostBinder(FeedPost post, FeedPostState textFormatter, FeedView listener, boolean expanded) {
            this.post = post;
            this.textFormatter = textFormatter;
            this.listener = listener;
            this.expanded = expanded;
        }

        private void loadHeaderImage(EapPostViewHolder viewHolder, EapFeedPostData data) {
            // Only the image layout has a header image to load, so a post without an image skips
            // this.
            if (data.getImage() != null) {
                // Requests GIF format with no transformations. A padded error illustration
                // replaces a failed load.
                viewHolder.image.setImageUrlBuilder(new ImageUrlBuilder(data.getImage(), ImageUrlCropMode.Fill.INSTANCE, Collections.emptySet(), ApiImage.ImageFormat.GIF))
                        .withSizing(ImageLoaderFactory.createGlide()
                                .error(R.drawable.illu_generic_load_image_error_padded)
                                .build())
                        .load();
            }
        }

        private void loadEapImage(EapPostViewHolder viewHolder, EapFeedPostData data) {
            // The article type's icon serves as both placeholder and error image. Unlike
            // loadHeaderImage, this load runs without checking whether the post has an image.
            @DrawableRes int iconRes = PostTypeResources.getIconRes(data.getEapArticleType());
            viewHolder.eapImage.setImageUrlBuilder(new ImageUrlBuilder(data.getImage(), ImageUrlCropMode.Fill.INSTANCE, Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE)))
                    .withSizing(ImageLoaderFactory.create()
                            .placeholder(iconRes)
                            .error(iconRes)
                            .build())
                    .load();
        }

        private CharSequence formatSuggestedBy(EapPostViewHolder viewHolder, EapFeedPostData.ArticleType articleType) {
            Context context = viewHolder.itemView.getContext();
            // Inserts the article type's localized label into the "suggested by" template.
            return context.getString(R.string.dictionary_suggested_by,
                    context.getString(PostTypeResources.getLabelRes(articleType)));
        }

        private CharSequence formatHeader(Collection<MessageComponent> components) {
            // Renders the components with the flag true, then cuts the result according to the
            // truncator's current expanded state. That state must therefore be set before this is
            // called.
            return textFormatter.getTextTruncator().truncate(renderContext.render(components, true));
        }

        private void bindReadMore(final EapPostViewHolder viewHolder, final EapFeedPostData data, int cardPosition) {
            if (viewHolder.readMoreView != null) {
                // Whether the button shows depends on the raw header length. Its label depends
                // only on the expanded flag.
                viewHolder.readMoreView.setVisibility(textFormatter.getTextTruncator().needsTruncation(data.getEapHeader()) ? View.VISIBLE : View.GONE);
                viewHolder.readMoreView.setText(expanded ? R.string.dictionary_read_less : R.string.dictionary_read_more);
                // Captures this view holder and position at bind time, so a tap acts on the row as
                // it was last bound.
                viewHolder.readMoreView.setOnClickListener(v -> onReadMoreClick(viewHolder, cardPosition, v));
            }
        }

        private void bindHeader(EapPostViewHolder view, EapFeedPostData data) {
            view.posterMessage.setMovementMethod(LinkMovementMethod.getInstance());
            // A null or empty header gives empty text and hides the view, so formatHeader only
            // ever sees a non-empty collection.
            view.posterMessage.setText(data.getEapHeader() == null || data.getEapHeader().isEmpty() ? "" : formatHeader(data.getEapHeader()));
            view.posterMessage.setVisibility(data.getEapHeader() == null || data.getEapHeader().isEmpty() ? View.GONE : View.VISIBLE);
        }

        private void onReadMoreClick(EapPostViewHolder viewHolder, int cardPosition, View v) {
            // Toggles the state and updates the label at once, then re-renders the header with
            // the new state.
            expanded = !expanded;

            viewHolder.readMoreView.setText(expanded ? R.string.dictionary_read_less : R.string.dictionary_read_more);
            // Must come before bindHeader; otherwise the header is re-rendered with the previous
            // truncation state.
            textFormatter.getTextTruncator().setExpanded(expanded);
            // Reads the data from the current post rather than the bound copy, so a post swapped
            // through setPost shows here.
            bindHeader(viewHolder, (EapFeedPostData) post.getData());
        }

        private void onEapClick(EapFeedPostData data, View v) {
            listener.showNotice(data.getEapWebUrl());
        }

        public FeedPost getPost() {
            return post;
        }

        public void bind(EapPostViewHolder viewHolder, int position) {
            // Pushes this item's flag into the truncator before bindHeader renders, so the cut
            // reflects this item and not whatever state was set last.
            textFormatter.getTextTruncator().setExpanded(expanded);
            EapFeedPostData data = (EapFeedPostData) post.getData();

            viewHolder.promotedText.setText(formatSuggestedBy(viewHolder, data.getEapArticleType()));
            bindHeader(viewHolder, data);
            viewHolder.title.setText(data.getEapTitle());
            // A null description becomes empty text, clearing any text left on a recycled view.
            viewHolder.message.setText(data.getEapDescription() != null ? data.getEapDescription() : "");

            bindReadMore(viewHolder, data, position);
            loadHeaderImage(viewHolder, data);
            loadEapImage(viewHolder, data);

            // The lambda keeps this bind's data, so after setPost a tap still opens the old URL
            // until the row is rebound.
            viewHolder.itemView.setOnClickListener(v -> onEapClick(data, v));
            // This layout never shows the sticky control.
            viewHolder.stickyOptions.setVisibility(View.GONE);
        }

        /**
         * Only stores the post. Views update on the next bind.
         */
        public void setPost(FeedPost post) {
            this.post = post;
        }
    }
}
