/*
 * Holds the state and binding logic that every feed post card builds on: the post, session,
 * callback and renderer, plus an inner binder that fills the common header, image, read-more link
 * and action bar. The outer class and its binder share one post field, which setPost replaces
 * through the binder and which also reopens the binder's tap guard. Binding reads the post's data
 * as GenericFeedPostData and sets the text truncator's expanded state first. It then fills the
 * date, group, image and read-more views, and finally either hides the action bar or wires its
 * tap, colour, mention line and animation. Tapping the action flips the local actioned flag, edits
 * the mention list and reports the change through the callback.
 */
package feed;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.imageviewer.ImageViewerActivity;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import kotlin.Unit;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;

import feed.messages.FeedItemStyle;
import feed.messages.FeedItemStyleFactory;
import feed.messages.FeedPostMessages;
import feed.messages.FeedPostState;
import feed.messages.FeedView;
import feed.messages.PostHighlight;

import feature.FeatureFlag;

import appcore.EmptyValues;

import norrito.factory.ComponentDefinition;

import image.loader.ImageLoaderFactory;

import listitems.ListItem;

import rendering.MessageComponentRenderer;

import relativetime.RelativeTimeFormatter;

/**
 * Base Component class that defines all the common logic and view interaction for the different kind of posts
 */
public abstract class BaseFeedComponent implements ComponentDefinition<FeedPost>, ListItem<FeedPost> {

    /**
     * Default view holder for all the base views all posts share
     */
    public static abstract class BaseFeedViewHolder extends RecyclerView.ViewHolder {
        public TextView groupName;
        public TextView dateText;
        TextView divider;
        ApiImageView image;
        View actionBar;
        TextView likedByText;
        LottieAnimationView actionAnimation;
        View actionContainer;
        TextView actionText;
        TextView readMoreText;

        public BaseFeedViewHolder(View parent) {
            super(parent);
        }

        /**
         * Subclass holders call this from their constructors; only likedByText is null-checked
         * here and the binder also checks readMoreText, while the other views are used unguarded.
         */
        protected void bindViews(View itemView) {
            groupName = itemView.findViewById(R.id.view_feed_post_info_group_name);
            divider = itemView.findViewById(R.id.view_feed_post_info_divider);
            dateText = itemView.findViewById(R.id.view_feed_post_info_date);
            image = itemView.findViewById(R.id.view_feed_post_image);
            actionBar = itemView.findViewById(R.id.include_view_feed_post_action_bar);
            likedByText = itemView.findViewById(R.id.view_feed_post_liked_by_text);
            actionText = itemView.findViewById(R.id.view_feed_post_action);
            actionContainer = itemView.findViewById(R.id.view_feed_post_action_container);
            actionAnimation = itemView.findViewById(R.id.include_view_feed_post_action_animation);
            readMoreText = itemView.findViewById(R.id.readMoreTextView);
            if (likedByText != null) {
                // Link movement lets the clickable spans in the mention text receive taps.
                likedByText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Common bindings for all the kind of posts
     */
    private class BaseFeedBinder {
        /**
         * The binder keeps its own session and callback, but the post itself lives in the outer
         * class's post field, which this binder reads and writes.
         */
        private FeedPostState session;
        private FeedView callback;
        /**
         * Guards the action tap: cleared on each accepted tap and set again only by updatePost, so
         * later taps are ignored until a new post arrives through setPost.
         */
        private boolean ready = true;
        /**
         * Read-more state, toggled by taps and pushed to the text truncator at the start of each
         * bind.
         */
        private boolean expanded;

        public BaseFeedBinder(FeedPost post, FeedPostState session, FeedView callback, boolean expanded) {
            // Writes the outer post field; the outer constructor then assigns the same post again.
            BaseFeedComponent.this.post = post;
            this.session = session;
            this.callback = callback;
            this.expanded = expanded;
        }

        /**
         * Hides the group information
         */
        void hideGroup(BaseFeedViewHolder holder) {
            holder.groupName.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }

        /**
         * Main update method
         */
        public void bindViewHolder(BaseFeedViewHolder holder, int position) {
            // Set first so that truncation later in this bind, including needsTruncation below,
            // sees the current expanded state.
            session.getTextTruncator().setExpanded(expanded);
            GenericFeedPostData data = (GenericFeedPostData) post.getData();
            // An image is bound only when it is neither null nor the sentinel value and its URL
            // template is non-empty; otherwise the image view is left as it is.
            if (!EmptyValues.isNullOrSentinel(data.getImage()) && !TextUtils.isEmpty(data.getImage().getUrlTemplate())) {
                bindImage(holder, data.getImage().getUrlTemplate());
            }

            // Only the first group's name is shown; a null, sentinel or empty group list hides
            // both the name and the divider.
            if(!EmptyValues.isNullOrSentinel(post.getGroups()) && !post.getGroups().isEmpty()) {
                bindGroup(holder, post.getGroups().get(0).getName());
            } else {
                this.hideGroup(holder);
            }
            // The creation date is shown as a relative label resolved against the item's context.
            holder.dateText.setText(formatDate(holder, post.getCreationDate()));

            if (holder.readMoreText != null) {
                // The link appears only when the message list needs truncating; its label follows
                // expanded, so expanded true shows read less.
                if (session.getTextTruncator().needsTruncation(data.getMessageComponentList())) {
                    holder.readMoreText.setVisibility(View.VISIBLE);
                    holder.readMoreText.setText(expanded ? R.string.dictionary_read_less : R.string.dictionary_read_more);
                    // The position is captured at bind time and handed to the callback on tap.
                    holder.readMoreText.setOnClickListener(view -> onReadMoreClick(holder, position, view));
                    // The spoken description names the badge when there is one, otherwise the
                    // first message component's display text; with neither, the earlier
                    // description stays.
                    if (((GenericFeedPostData) post.getData()).badge != null) {
                        holder.readMoreText.setContentDescription(new StringRes(R.string.dictionary_read_more_about, Collections.singletonList(((GenericFeedPostData) post.getData()).badge.getName())).resolve(holder.itemView.getContext()));
                    } else if (((GenericFeedPostData) post.getData()).getMessageComponentList() != null && !((GenericFeedPostData) post.getData()).getMessageComponentList().isEmpty()) {
                        holder.readMoreText.setContentDescription(new StringRes(R.string.dictionary_read_more_about, Collections.singletonList(getComponentText(((GenericFeedPostData) post.getData()).getMessageComponentList().get(0)))).resolve(holder.itemView.getContext()));
                    }
                } else {
                    holder.readMoreText.setVisibility(View.GONE);
                }
            }
            // Recognition posts follow the RECOGNITION flag and all other posts follow
            // FEED_ACTIONS; for example a birthday post with FEED_ACTIONS off hides the action bar
            // and sets none of the action listeners.
            if ((post.getPostType() == FeedPost.PostType.NEW_RECOGNITION && !FeatureFlag.RECOGNITION.isEnabled()) || (!FeatureFlag.FEED_ACTIONS.isEnabled() && post.getPostType() != FeedPost.PostType.NEW_RECOGNITION)) {
                holder.actionBar.setVisibility(View.GONE);
            } else {
                // The lambda keeps the data object read at the top of this bind; onActionClick
                // also rereads the post's data, which is the same object unless setPost replaced
                // the post since.
                holder.actionContainer.setOnClickListener(view -> onActionClick(data, holder, position, view));
                // shouldAnimate is false so a plain bind sets the mention line without fading it.
                bindActions(holder, post, false);
                setupItemClick(holder);
            }
        }

        private void setupItemClick(BaseFeedViewHolder holder) {
            // The whole-item tap is wired only when the action bar is shown.
            holder.itemView.setOnClickListener(view -> onItemClick(view));
        }

        private CharSequence formatDate(BaseFeedViewHolder holder, Date creation) {
            RelativeTimeFormatter relativeTimeFormatter = new RelativeTimeFormatter(creation.getTime());
            return relativeTimeFormatter.formatLabel().resolve(holder.itemView.getContext());
        }

        private int getLabelColor(Context context, boolean userIsInvolved, boolean isActioned, FeedItemStyle style) {
            // Order of choice: an involved viewer gets label_color_mk2, else an actioned post
            // takes the style's colour, else label_color_mk1.
            return ContextCompat.getColor(context, userIsInvolved ? R.color.label_color_mk2 : isActioned ? style.getColorRes() : R.color.label_color_mk1);
        }

        private CharSequence buildActionText(Context context, FeedItemStyle style, GenericFeedPostData data) {
            return FeedPostMessages.mentionsOrDefaultText(context, style, data);
        }

        private void clearMentions(BaseFeedViewHolder holder, boolean shouldAnimate) {
            // Empties the mention line; it fades to transparent only when animating, and
            // showMentions fades it back in.
            holder.likedByText.setText("");
            holder.likedByText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            if (shouldAnimate) {
                holder.likedByText.animate().alpha(0).setDuration(160L).start();
            }
        }

        /**
         * Decides whether the viewer is the subject of the post, which picks the label colour and
         * disables the action button.
         */
        private boolean isCurrentUserInvolved(FeedPost post) {
            GenericFeedPostData data = (GenericFeedPostData) post.getData();
            Profile profile = session.getProfile();
            boolean userIsInvolved = false;
            switch (post.getPostType()) {
                case NEW_RECOGNITION:
                    // A recognition counts only with exactly one target whose id equals the
                    // profile id; two targets that include the viewer give false.
                    userIsInvolved = profile != null && data.getTargets().size() == 1 && data.getTargets().get(0) != null && data.getTargets().get(0).getId().equals(profile.getId());
                    break;
                case ANNIVERSARY:
                case NEW_USER:
                case MILESTONE_USER:
                case BIRTHDAY_USER:
                    // Celebration types compare the source user's id with the profile id.
                    userIsInvolved = profile != null && data.getSourceUser() != null && data.getSourceUser().getId().equals(profile.getId());
                    break;
                // Any other post type never counts as involving the viewer.
                default:
                    break;
            }
            return userIsInvolved;
        }

        private void onItemClick(View view) {
            callback.setSubtitle(post.getId(), false);
        }

        private Unit onMentionsClick(BaseFeedViewHolder holder, FeedPost post, boolean shouldAnimate, View view) {
            // Runs from doOnPreDraw, so the layout width is normally known; with no layout yet the
            // width constraint falls back to 0.
            bindMentions(holder, post, shouldAnimate, holder.likedByText.getLayout() != null ? holder.likedByText.getLayout().getWidth() : 0);
            // doOnPreDraw takes a Kotlin function, which needs Unit returned from Java.
            return Unit.INSTANCE;
        }

        private void onReadMoreClick(BaseFeedViewHolder holder, int position, View view) {
            // Only the local flag and label change here; the truncator picks up the new state on
            // the next bind, and the position goes to the callback's showErrorRes.
            expanded = !expanded;
            holder.readMoreText.setText(expanded ? R.string.dictionary_read_less : R.string.dictionary_read_more);
            callback.showErrorRes(position);
        }

        private void onActionClick(GenericFeedPostData data, BaseFeedViewHolder holder, int position, View view) {
            // An already-actioned recognition is not undone here: the tap goes to
            // callback.hideProgress and nothing local changes.
            if (post.getPostType().equals(FeedPost.PostType.NEW_RECOGNITION) && data.isActioned()) {
                callback.hideProgress();
            } else {
                // Ignores taps while the animation plays or while ready is still false from an
                // earlier accepted tap.
                if (holder.actionAnimation.isAnimating() || !ready) {
                    return;
                }

                ready = false;
                GenericFeedPostData selfData = (GenericFeedPostData) post.getData();
                if (selfData.isActioned()) {
                    // Un-actioning resets the animation to its first frame.
                    holder.actionAnimation.setProgress(0.0F);
                    // On un-action, every mention of the current user is removed. Other users'
                    // mentions are kept as they are.
                    for (int i = data.getPartialMentions().size() - 1; i >= 0; i--) {
                        Object mention = data.getPartialMentions().get(i);
                        if (mention instanceof User && isCurrentUser((User) mention)) {
                            data.getPartialMentions().remove(i);
                        }
                    }
                } else {
                    // Actioning puts a User built from the viewer's profile at the front of the
                    // mention list before the animation plays.
                    data.getPartialMentions().add(0, new User(session.getProfile()));
                    holder.actionAnimation.playAnimation();
                }
                // Runs before isActioned is flipped below on the current post data, so it passes the new state.
                callback.showFeedPost(position, post.getId(), !data.isActioned(), post.getPostType());
                // mark the local data reference
                selfData.isActioned = !selfData.isActioned;
                // Rebinds with shouldAnimate true so the mention line fades as it changes.
                bindActions(holder, post, true);
            }
        }

        /**
         * Refreshes the action label's colour and text, schedules the mention line for the next
         * pre-draw, syncs the animation and enables the button only when the viewer is not the
         * subject.
         */
        private void bindActions(BaseFeedViewHolder holder, FeedPost post, boolean shouldAnimate) {
            GenericFeedPostData data = (GenericFeedPostData) post.getData();
            PostHighlight highlight = PostHighlight.fromPostType(post.getPostType());
            boolean userIsInvolved = isCurrentUserInvolved(post);
            FeedItemStyle style = FeedItemStyleFactory.create(highlight);
            this.setActionColor(holder, this.getLabelColor(holder.itemView.getContext(), userIsInvolved, data.isActioned, style));
            this.setActionText(holder, this.buildActionText(holder.itemView.getContext(), style, data));
            // Fitting the mentions needs the measured width of likedByText, so it waits for the
            // pre-draw pass.
            ViewKt.doOnPreDraw(holder.likedByText, view -> onMentionsClick(holder, post, shouldAnimate, view));
            bindAnimation(holder, style, data.isActioned());
            // The viewer cannot action a post about themselves; their own anniversary, for
            // example, leaves the button disabled.
            holder.actionContainer.setEnabled(!userIsInvolved);
        }

        private void bindMentions(BaseFeedViewHolder holder, FeedPost post, boolean shouldAnimate, int widthConstraint) {
            // An empty mention list clears the line; otherwise the text is fitted to the given
            // width using the text view's paint.
            if (((GenericFeedPostData) post.getData()).getPartialMentions().size() == 0) {
                clearMentions(holder, shouldAnimate);
            } else {
                showMentions(holder, FeedPostMessages.fitMentionsText(holder.itemView.getContext(), session.getProfile(), post, callback, holder.likedByText.getPaint(), widthConstraint));
            }
        }

        private void bindAnimation(BaseFeedViewHolder holder, FeedItemStyle style, boolean isActioned) {
            // A playing animation is left alone so a rebind does not cut it short; otherwise it
            // jumps to the last frame when actioned and the first frame when not.
            if (!holder.actionAnimation.isAnimating()) {
                holder.actionAnimation.setAnimation(style.getAnimationRes(false));
                holder.actionAnimation.setProgress(isActioned ? 1.0F : 0.0F);
            }
        }

        private void setActionText(BaseFeedViewHolder holder, CharSequence text) {
            holder.actionText.setText(text);
        }

        private void setActionColor(BaseFeedViewHolder holder, int color) {
            holder.actionText.setTextColor(color);
        }

        private void showMentions(BaseFeedViewHolder holder, CharSequence text) {
            holder.likedByText.setText(text);
            holder.likedByText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // Lets accessibility services reach the clickable spans inside the mention text.
            androidx.core.view.ViewCompat.enableAccessibleClickableSpanSupport(holder.likedByText);
            holder.likedByText.animate().alpha(1).setDuration(160L).start();
        }

        /**
         * Returns the latest post data received
         */
        public FeedPost getPost() {
            // Reads the outer class's post field, so the component's getPost goes through here.
            return post;
        }

        /**
         * Updates the post reference for this binder
         */
        public void updatePost(FeedPost post) {
            BaseFeedComponent.this.post = post;
            // Reopens the tap guard that onActionClick closed.
            this.ready = true;
        }
    }

    /**
     * Opens an image in a full view
     */
    private static void openImage(BaseFeedViewHolder holder, String imageUrl, View originView) {
        // Starts the image viewer with a one-item list holding this URL.
        ImageViewerActivity.start(holder.image.getContext(), Collections.singletonList(imageUrl), true, true);
    }

    /**
     * Shows the group information
     */
    private void showGroupInfo(BaseFeedViewHolder holder) {
        holder.groupName.setVisibility(View.VISIBLE);
        holder.divider.setVisibility(View.VISIBLE);
    }

    /**
     * Created before the fields below are assigned; its constructor has already set post, so the
     * later post assignment stores the same value.
     */
    private BaseFeedBinder binder;
    protected FeedPostState session;
    protected FeedView callback;
    protected FeedPost post;
    /**
     * Renders message components for formatMessages.
     */
    protected MessageComponentRenderer tracker;

    public BaseFeedComponent(FeedPost post, FeedPostState session, FeedView callback,
                             boolean expandText, MessageComponentRenderer tracker) {
        this.binder = new BaseFeedBinder(post, session, callback, expandText);
        this.session = session;
        this.callback = callback;
        this.post = post;
        this.tracker = tracker;
    }

    @Override
    public int getViewType() {
        // The layout is the view type, as the feed's view holder factory expects.
        return getLayoutId();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder vh, int position) {
        this.binder.bindViewHolder((BaseFeedViewHolder) vh, position);
    }

    CharSequence formatMessages(Collection<MessageComponent> messageComponents) {
        // Null gives an empty string; otherwise the rendered text is truncated according to the
        // truncator's expanded state, set at the start of the base bind.
        return messageComponents != null ? session.getTextTruncator().truncate(tracker.render(messageComponents, true)) : "";
    }

    CharSequence getComponentText(MessageComponent messageComponent) {
        // Returns the component's display text, or an empty string for null.
        return messageComponent != null ? messageComponent.getDisplay() : "";
    }

    @Override
    public long getItemId() {
        // Derived from the hash of the post id, so the same post keeps the same id across updates.
        return getPost().getId().hashCode();
    }

    @Override
    public boolean isSameItem(ListItem<FeedPost> item) {
        // Two items are the same post when their ids are equal.
        return getPost().getId().equals(item.getItem().getId());
    }

    @Override
    public boolean isContentSame(ListItem<FeedPost> item) {
        // Always false, so the list treats every matched item as having changed content and
        // rebinds it.
        return false;
    }

    public FeedPost getPost() {
        // Goes to the binder, which reads the shared post field.
        return this.binder.getPost();
    }

    /**
     * The list framework's names for the post this card shows.
     */
    @Override
    public FeedPost getItem() {
        return getPost();
    }

    @Override
    public void setItem(FeedPost item) {
        setPost(item);
    }

    /**
     * Each card names its layout through getLayoutRes.
     */
    public abstract int getLayoutRes();

    @Override
    public int getLayoutId() {
        // Subclasses may pick the layout per post, so a post with or without an image can map to a
        // different view type.
        return getLayoutRes();
    }

    /**
     * Returns the emoji encoded in the id
     */
    protected String getEmoji(Context context, int id) {
        // The integer resource is taken as a Unicode code point; Character.toChars returns one
        // char, or a surrogate pair of two for a code point above 0xFFFF.
        return new String(Character.toChars(context.getResources().getInteger(id)));
    }

    protected boolean isCurrentUser(User user) {
        if (user != null) {
            // A null user is never the current user.
            return isCurrentUserId(user.getId());
        }
        return false;
    }

    protected boolean isCurrentUserId(String userId) {
        // Case-insensitive comparison with the session profile id; a null userId gives false.
        return session.getProfile().getId().equalsIgnoreCase(userId);
    }

    public void setPost(FeedPost post) {
        // Replaces the shared post and reopens the action tap guard.
        this.binder.updatePost(post);
    }

    /**
     * Shows information about which group this post belongs to
     */
    void bindGroup(BaseFeedViewHolder holder, String groupName) {
        showGroupInfo(holder);
        // Makes the name and divider visible before setting the text.
        holder.groupName.setText(groupName);
    }

    /**
     * Shows an image
     */
    void bindImage(BaseFeedViewHolder holder, String imageUrl) {
        holder.image.setOnClickListener(view -> openImage(holder, imageUrl, view));
        // Fill crop with no extra transformations, requested as GIF; a failed load shows the
        // generic error illustration.
        holder.image.setImageUrlBuilder(new ImageUrlBuilder(imageUrl, ImageUrlCropMode.Fill.INSTANCE, Collections.emptySet(), ApiImage.ImageFormat.GIF))
                .withSizing(ImageLoaderFactory.createGlide().error(R.drawable.illu_generic_load_image_error_padded)).load();
    }
}
