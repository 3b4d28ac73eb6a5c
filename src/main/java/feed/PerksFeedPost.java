/*
 * Renders a perk offer card as a standalone ListItem, without a comment section. The outer class
 * holds the message renderer and delegates post storage and binding to an inner PerksBinder, which
 * keeps the post, session and callback. Binding loads the offer image, shows or hides the message
 * block, then sets title, merchant subtitle, capitalised type and a card click. The click passes
 * the perk's internal URL to the session controller's snackbar. Long messages go through the
 * session's text truncator, with a read more/less toggle that flips its expanded flag and rebinds.
 * List diffing uses the post id for identity and the post's equals for content.
 */
package feed;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import rendering.MessageComponentRenderer;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.PerksFeedPostData;

import feed.messages.FeedPostMessages;
import feed.messages.FeedPostState;
import feed.messages.FeedView;
import feed.messages.PerkTextKt;

import app.text3.StringUtilsKt;

import image.loader.ImageLoaderFactory;

import java.util.Collections;

import listitems.ListItem;

public class PerksFeedPost implements ListItem<FeedPost> {

    /**
     * The binder is the only holder of the post; getPost and setPost here pass through to it.
     */
    private PerksBinder binder;
    /**
     * Read by the inner binder whenever it renders messages; assigned in the constructor before
     * any bind can happen.
     */
    private MessageComponentRenderer messageFormatter;

    public PerksFeedPost(FeedPost post, FeedPostState session, FeedView callback, MessageComponentRenderer format) {
        this.binder = new PerksBinder(post, session, callback);
        this.messageFormatter = format;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_feed_perks_post;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the adapter created a PerksViewHolder for component_feed_perks_post.
        binder.bind((PerksViewHolder) holder, position);
    }

    @NonNull
    public FeedPost getPost() {
        return binder.getPost();
    }

    public void setPost(@NonNull FeedPost data) {
        binder.setPost(data);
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
        // The post id's String hashCode, widened to long, is used as the stable item id.
        return getPost().getId().hashCode();
    }

    @Override
    public boolean isSameItem(@NonNull ListItem<FeedPost> item) {
        // Identity compares ids only; two posts with equal ids count as the same item even when
        // their content differs.
        return getPost().getId().equals(item.getItem().getId());
    }

    @Override
    public boolean isContentSame(@NonNull ListItem<FeedPost> item) {
        // Content sameness relies on FeedPost.equals over the whole post.
        return getPost().equals(item.getItem());
    }

    public static class PerksViewHolder extends RecyclerView.ViewHolder {
        private ApiImageView offerImage;
        private TextView type;
        private TextView message;
        private TextView offerName;
        private TextView offerDescription;
        private TextView readMore;
        private View messageContainer;

        public PerksViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        /**
         * Views are looked up once here and reused on every bind of this holder.
         */
        private void bindViews(View view) {
            offerImage = view.findViewById(R.id.card_feed_perks_offer_image);
            type = view.findViewById(R.id.card_feed_perks_type);
            message = view.findViewById(R.id.card_feed_perks_message);
            offerName = view.findViewById(R.id.card_feed_perks_offer_name);
            offerDescription = view.findViewById(R.id.card_feed_perks_offer_description);
            messageContainer = view.findViewById(R.id.card_feed_perks_message_container);
            readMore = view.findViewById(R.id.readMoreTextView);
        }
    }

    /**
     * Section: Data binding
     */
    public class PerksBinder {

        private FeedPost post;
        /**
         * Supplies the text truncator and the controller used when a perk is opened.
         */
        private FeedPostState session;
        private FeedView callback;

        public PerksBinder(FeedPost post, FeedPostState session, FeedView callback) {
            this.post = post;
            this.session = session;
            this.callback = callback;
        }

        private void bindMessage(PerksViewHolder holder, int position) {
            PerksFeedPostData data = getPerkData();
            // Renders with the flag set to true, truncates the result, and shows it. Whether
            // truncation applies is decided separately from the raw components.
            holder.message.setText(session.getTextTruncator().truncate(messageFormatter.render(data.getMessageComponents(), true)));

            // When truncation is needed the toggle is shown and labelled from the truncator's
            // current expanded state; otherwise it is hidden. The expanded state therefore lives
            // on the truncator the session returns, not on this card.
            if (session.getTextTruncator().needsTruncation(data.getMessageComponents())) {
                holder.readMore.setVisibility(View.VISIBLE);
                holder.readMore.setText(session.getTextTruncator().isExpanded() ? R.string.dictionary_read_less : R.string.dictionary_read_more);
                // The listener is reset on every bind, so it captures the holder and position
                // currently bound.
                holder.readMore.setOnClickListener(view -> toggleReadMore(holder, position, view));
            } else {
                holder.readMore.setVisibility(View.GONE);
            }
        }

        private PerksFeedPostData getPerkData() {
            // The cast assumes the post carries PerksFeedPostData; other types throw
            // ClassCastException.
            return (PerksFeedPostData) post.getData();
        }

        @NonNull
        public FeedPost getPost() {
            return post;
        }

        public void setPost(FeedPost data) {
            this.post = data;
        }

        private boolean hasMessage(PerksFeedPostData data) {
            // A message counts only when components are non-null and render, with the flag false,
            // to non-empty text. Components rendering to "" hide the whole message block.
            return data.getMessageComponents() != null && !TextUtils.isEmpty(messageFormatter.render(data.getMessageComponents(), false));
        }

        private void hideMessage(PerksViewHolder holder) {
            holder.messageContainer.setVisibility(View.GONE);
            // The toggle is hidden too, because bindMessage, which normally controls it, is
            // skipped in this path.
            holder.readMore.setVisibility(View.GONE);
        }

        private void toggleReadMore(PerksViewHolder h, int position, View view) {
            // Flips the expanded state, relabels the toggle, then re-renders the message for the
            // bound position.
            session.getTextTruncator().setExpanded(!session.getTextTruncator().isExpanded());
            h.readMore.setText(session.getTextTruncator().isExpanded() ? R.string.dictionary_read_less : R.string.dictionary_read_more);
            bindMessage(h, position);
        }

        /**
         * The cast requires the session's controller to be a FeedView; anything else throws
         * ClassCastException.
         */
        private void openPerk(PerksFeedPostData data, View view) {
            ((FeedView) session.getController()).showSnackbar(data.getPerkInternalUrl());
        }

        private void bindImage(PerksViewHolder holder, ApiImage perkImage) {
            // Fill crop centred on a face; if loading fails, a padded error illustration is shown.
            holder.offerImage.setImageUrlBuilder(
                    new ImageUrlBuilder(perkImage, ImageUrlCropMode.Fill.INSTANCE, Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE)))
                    .withSizing(ImageLoaderFactory.create().error(R.drawable.illu_generic_load_image_error_padded)).load();
        }

        private void showMessage(PerksViewHolder h) {
            h.messageContainer.setVisibility(View.VISIBLE);
        }

        @SuppressLint("DefaultLocale")
        public void bind(PerksViewHolder h, int position) {

            final PerksFeedPostData data = getPerkData();
            // The image is bound on every bind, whether or not there is a message.
            bindImage(h, data.getPerkImage());

            // Either fills and shows the message container or hides it with its toggle, so a
            // recycled holder never keeps a previous post's message state.
            if (hasMessage(data)) {
                bindMessage(h, position);
                showMessage(h);
            } else {
                hideMessage(h);
            }

            h.offerName.setText(PerkTextKt.perkTitle(data, h.offerName.getContext()));
            h.offerDescription.setText(FeedPostMessages.titleWithSubtitle(h.offerDescription.getContext(), data.getMerchantName(), PerkTextKt.perkSubtitle(data, h.offerName.getContext())));
            // A null type sets empty text, clearing any value left from a recycled holder.
            h.type.setText(data.getPerkType() != null ? StringUtilsKt.capitalize(data.getPerkType()) : "");
            // Replaced on every bind, so the click opens the perk whose data was captured for this
            // binding.
            h.itemView.setOnClickListener(view -> openPerk(data, view));
        }
    }
}
