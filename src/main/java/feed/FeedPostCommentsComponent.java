/*
 * Binds the comment row of a feed post. The row shows a preview of the first comment in the post's
 * limited list and an inline input with a send button and user suggestions. The outer component
 * forwards binding, post replacement and enableComments to a single CommentInputController. That
 * controller keeps the draft, the line count, the locally added comment and several flags across
 * rebinds. Sending hands the text to the feed callback, inserts a local comment at the head of the
 * limited list and rebinds the preview. Subclasses supply the hint and may supply prefilled text.
 */
package feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.text3.ColorParser;
import app.ui.views.AccessibilityViewKt;
import app.ui2.EmptyTextWatcher;
import app.ui2.ViewUtils;
import appcore.EmptyValues;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.widgets.UserSuggestionsEditText;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedPostComment;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import feed.messages.FeedPostState;
import feed.messages.FeedView;

import image.loader.ImageLoaderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import relativetime.RelativeTimeFormatter;

import rendering.MessageClickableSpan;
import rendering.MessageComponentRenderer;

public abstract class FeedPostCommentsComponent extends BaseFeedComponent {
    /**
     * One controller per component: its state outlives any view holder, so a draft typed before a
     * holder is recycled is restored on the next bind.
     */
    private CommentInputController inputController = new CommentInputController();

    public FeedPostCommentsComponent(FeedPost post, FeedPostState state, FeedView feedView, boolean isUserShareable, MessageComponentRenderer messageComponentRenderer) {
        super(post, state, feedView, isUserShareable, messageComponentRenderer);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        // The cast requires this component's holder to be a CommentViewHolder; any other holder
        // type throws ClassCastException here.
        inputController.bind((CommentViewHolder) holder, position);
    }

    @Override
    public void setPost(FeedPost post) {
        super.setPost(post);
        // Clears commentPosted after the post is replaced, so the next send inserts at the head of
        // the new list instead of first removing that list's index 0.
        inputController.resetPosted();
    }

    public void enableComments() {
        inputController.enableInput();
    }

    /**
     * String resource set as the input hint on every bind.
     */
    protected abstract int getHintResId();

    /**
     * Zero means no prefilled text; onFocusChanged checks for a nonzero id before calling setText
     * with it.
     */
    protected int getDefaultTextResId() {
        return 0;
    }

    /**
     * Inner (non-static) class so it reads the outer component's post, callback, session and
     * tracker directly.
     */
    public class CommentInputController {
        private TextWatcher textWatcher;
        /**
         * Last non-empty text seen by the watcher; bind writes it back into the input and
         * clearInput resets it to an empty string.
         */
        private String draftText;
        /**
         * Line count of the input as last reported to the callback; updateInputHeight reports only
         * when the layout's count differs from it.
         */
        private int lineCount = 0;
        /**
         * Set after a send so the next focus gain does not insert the default text; that focus
         * gain clears it again.
         */
        private boolean ignoreTextChange;
        /**
         * Comment inserted locally by the last send; if the input is empty at the next send, its
         * rendered text is put back into the input and sent again.
         */
        private FeedPostComment pendingComment;
        /**
         * True once a local comment sits at index 0; the next send replaces it instead of
         * stacking, and bind shows the preview even when the total is zero.
         */
        private boolean commentPosted;
        /**
         * When true, bindComments shows the error container via showPendingInput; a successful
         * send clears it.
         */
        private boolean showInput;
        private int position;
        /**
         * Both icons are created lazily on first use and cached for the controller's lifetime.
         */
        Drawable primarySendIcon;
        Drawable mutedSendIcon;

        private void onViewCommentsClick(FeedPost post, View v) {
            callback.setSubtitle(post.getId(), false);
        }

        private void openProfile(User user, View view) {
            callback.showUserProfile(user);
        }

        private void onSendClick(CommentViewHolder holder, View v) {
            sendComment(holder);
        }

        private void onNameClick(FeedPostComment comment, View v) {
            callback.showUserProfile(comment.getSourceUser());
        }

        private void onDataEndApproaching(CommentViewHolder commentViewHolder) {
            // Extracts the suggestion query ending at the draft's length and reports it with this
            // row's position.
            callback.showCounter(commentViewHolder.commentInput.extractQuery(draftText.length()), position);
        }

        private void onFocusChanged(final CommentViewHolder holder, View view, boolean hasFocus) {
            // Focus gain shows the send button, may prefill text and reports the input's screen y;
            // focus loss hides the button and the keyboard.
            if (hasFocus) {
                holder.sendButton.setVisibility(View.VISIBLE);

                // Prefills only when there is no draft, the focus gain does not follow a send, and
                // the subclass supplies a resource.
                if ((draftText == null || draftText.isEmpty()) && !ignoreTextChange && getDefaultTextResId() != 0) {
                    holder.commentInput.setText(getDefaultTextResId());
                }

                ignoreTextChange = false;

                // getLocationOnScreen fills [x, y]; only the y coordinate is passed to showCount.
                int[] pos = new int[2];
                view.getLocationOnScreen(pos);

                callback.showCount(pos[1]);
            } else {
                // Non-empty text is left in place on blur so the draft survives; only an empty
                // field is fully cleared.
                if (TextUtils.isEmpty(holder.commentInput.getText().toString())) {
                    clearInput(holder);
                }

                hideSendButton(holder);
                ViewUtils.hideKeyboard(holder.commentInput, holder.itemView.getContext());
            }
        }

        private void onSendTap(CommentViewHolder holder, View v) {
            sendComment(holder);
        }

        // Reports the new input position whenever the number of lines changes
        private void updateInputHeight(final CommentViewHolder holder) {
            if (holder.commentInput.getLayout().getLineCount() != lineCount) {
                // Growth reports the input's top plus its bottom offset, shrinkage reports only
                // the top; e.g. going from 1 to 2 lines sets add and reports pos[1] + getBottom().
                boolean add = lineCount < holder.commentInput.getLayout().getLineCount();
                lineCount = holder.commentInput.getLayout().getLineCount();
                int[] pos = new int[2];
                holder.commentInput.getLocationOnScreen(pos);

                callback.showCount(add ? pos[1] + holder.commentInput.getBottom() : pos[1]);
            }
        }

        private void sendComment(final CommentViewHolder holder) {
            // Resend path: with an empty input, the previous local comment's components are
            // rendered back into the field so the check below passes.
            if (pendingComment != null) {
                if (TextUtils.isEmpty(holder.commentInput.getText().toString())) {
                    holder.commentInput.setText(tracker.render(pendingComment.getMessageComponentList(), true));
                }
            }
            // An empty input makes a send a no-op.
            if (!TextUtils.isEmpty(holder.commentInput.getText().toString())) {
                showInput = false;
                callback.showPostMenu(
                        post.getId(),
                        holder.commentInput.getFormattedText().toString(),
                        position
                );
                ViewUtils.hideKeyboard(holder.commentInput, holder.itemView.getContext());
                // Formatted text is read again before clearInput empties the field; swapping these
                // two steps would insert an empty comment.
                addPendingComment(holder, holder.commentInput.getFormattedText().toString());
                clearInput(holder);
                // Set after clearInput so the following focus gain skips the default text.
                ignoreTextChange = true;
            }
        }

        /**
         * bind adds a new watcher on every call, so the one from the previous bind is removed
         * first; otherwise watchers would pile up on a recycled input.
         */
        private void resetInputState(CommentViewHolder holder) {
            holder.inputContainer.setVisibility(View.GONE);
            if (holder.boundWatcher != null) {
                holder.commentInput.removeTextChangedListener(holder.boundWatcher);
            }
        }

        private void addPendingComment(CommentViewHolder holder, String commentText) {
            // The local comment holds one TEXT component with the sent text, authored by the
            // session profile and stamped with the current time.
            List<MessageComponent> contentList = new ArrayList<>();
            MessageComponent textComponent = new MessageComponent(MessageComponent.MessageType.TEXT.name(), commentText,
                    null, null, null);
            contentList.add(textComponent);

            pendingComment = new FeedPostComment("dummyId", new User(session.getProfile()), contentList, new Date().getTime());

            GenericFeedPostData data = (GenericFeedPostData) post.getData();
            // Replaces the previous local comment instead of adding another; e.g. list [A, B]
            // becomes [P1, A, B] after the first send and [P2, A, B] after the second.
            if (commentPosted) {
                data.getLimitedCommentList().remove(0);
            }
            data.getLimitedCommentList().add(0, pendingComment);
            showInputViews(holder);
            // Set only after the insert, so the first send never removes an existing comment.
            commentPosted = true;
            bindComments(holder, post);
        }

        @SuppressLint("ClickableViewAccessibility")
        private void setTouchHandler(CommentViewHolder holder) {
            holder.commentText.setOnTouchListener((view, motionEvent) -> onTouch(view, motionEvent));
        }

        private void bindComments(CommentViewHolder holder, FeedPost post) {
            final GenericFeedPostData data = (GenericFeedPostData) post.getData();
            holder.itemRoot.setVisibility(View.VISIBLE);

            // The "view comments" link appears only when the limited list has more than one entry,
            // and its label shows the post's total count.
            if (data.getLimitedCommentList().size() > 1) {
                holder.viewCommentsText.setVisibility(View.VISIBLE);
                holder.viewCommentsText.setText(
                        holder.itemView.getContext().getString(R.string.fragment_feed_item_view_comments, data.getCommentsTotal()));
                holder.viewCommentsText.setOnClickListener(v -> onViewCommentsClick(post, v));
            } else {
                holder.viewCommentsText.setVisibility(View.GONE);
            }

            // Assumes the limited list is non-empty; the preview always shows its first entry,
            // which is the local comment right after a send.
            final FeedPostComment comment = data.getLimitedCommentList().get(0);
            final User user = comment.getSourceUser();
            // A real profile image is loaded with a face-centred fill crop and the avatar as
            // placeholder; otherwise the static avatar is shown and the image is not clickable.
            if (!EmptyValues.isNullOrSentinel(user.getProfileImage())) {
                holder.userImage.setImageUrlBuilder(
                        new ImageUrlBuilder(
                                user.getProfileImage(),
                                ImageUrlCropMode.Fill.INSTANCE,
                                Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE))
                ).withSizing(
                        ImageLoaderFactory.create().placeholder(ViewUtils.getAvatarResource(user)).build()
                ).load();

                holder.userImage.setOnClickListener(v -> openProfile(user, v));
            } else {
                holder.userImage.setImageResource(ViewUtils.getAvatarResource(user));
                holder.userImage.setOnClickListener(null);
            }

            bindComment(holder, comment);

            // Applies a pending enableComments request each time the preview is rebound.
            if (showInput) {
                showPendingInput(holder);
            }
        }

        private void clearInput(CommentViewHolder holder) {
            ViewUtils.hideKeyboard(holder.commentInput, holder.itemView.getContext());
            // Setting empty text fires the watcher, whose empty-text branch disables the send
            // button.
            holder.commentInput.setText("");
            draftText = "";
        }

        private void disableSend(CommentViewHolder holder) {
            holder.sendButton.setClickable(false);
            // Makes the button non-clickable without removing its listener; enableSend sets a
            // fresh listener each time.
            holder.sendButton.setImageDrawable(getDisabledSendIcon(holder));
        }

        private void enableSend(final CommentViewHolder holder) {
            holder.sendButton.setClickable(true);
            holder.sendButton.setOnClickListener(v -> onSendClick(holder, v));
            holder.sendButton.setImageDrawable(getEnabledSendIcon(holder));
        }

        @SuppressLint("ClickableViewAccessibility")
        private void bindComment(CommentViewHolder holder, final FeedPostComment comment) {
            holder.userName.setText(comment.getSourceUser().getFullName());
            holder.userName.setOnClickListener(v -> onNameClick(comment, v));

            // Preview is capped at two lines; the link movement method and accessibility support
            // make rendered spans reachable.
            holder.commentText.setMaxLines(2);
            holder.commentText.setMovementMethod(LinkMovementMethod.getInstance());
            ViewCompat.enableAccessibleClickableSpanSupport(holder.commentText);
            // The touch listener consumes every event, so taps on spans are dispatched by onTouch
            // rather than by the movement method.
            setTouchHandler(holder);

            // Label is built from the creation date in milliseconds and resolved against the
            // view's context.
            holder.commentTime.setText(new RelativeTimeFormatter(comment.getCreationDate().getTime()).formatLabel().resolve(holder.commentTime.getContext()));
            holder.commentText.setText(tracker.render(comment.getMessageComponentList(), true));
        }

        private Drawable getDisabledSendIcon(CommentViewHolder holder) {
            if (mutedSendIcon == null) {
                mutedSendIcon = new ImageRes(
                        R.drawable.ic_send_filled,
                        new ColorRes(R.color.mk2),
                        false
                ).createDrawable(holder.itemView.getContext());
            }
            return mutedSendIcon;
        }

        private UserSuggestionsEditText.OnDataEndApproachingListener createDataEndListener(final CommentViewHolder holder) {
            return () -> onDataEndApproaching(holder);
        }

        private View.OnFocusChangeListener createFocusListener(final CommentViewHolder holder) {
            return (view, hasFocus) -> onFocusChanged(holder, view, hasFocus);
        }

        private TextWatcher createTextWatcher(final CommentViewHolder holder) {
            // Each call builds a new watcher and stores it on the holder, so resetInputState can
            // remove exactly this instance on the next bind.
            textWatcher = new EmptyTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    super.afterTextChanged(editable);
                    CommentInputController.this.onTextChanged(holder, editable.toString());
                }
            };
            holder.boundWatcher = textWatcher;
            return textWatcher;
        }

        private Drawable getEnabledSendIcon(CommentViewHolder holder) {
            if (primarySendIcon == null) {
                primarySendIcon = new ImageRes(
                        R.drawable.ic_send_filled,
                        new ColorRes(R.color.primary),
                        false
                ).createDrawable(holder.itemView.getContext());
            }
            return primarySendIcon;
        }

        private void onTextChanged(final CommentViewHolder holder, final String text) {
            // Non-empty text is saved as the draft, reported as a suggestion query and enables
            // sending; empty text only disables sending and leaves draftText as it was.
            if (text.length() > 0) {
                draftText = text;
                String query = holder.commentInput.extractQuery(text.length());
                // The popup is resized only when a suggestion query is in progress.
                if (!query.isEmpty()) {
                    adjustPopupHeight(holder);
                }

                callback.showCounter(query, position);

                enableSend(holder);
                updateInputHeight(holder);
            } else if (text.length() == 0) {
                disableSend(holder);
            }
        }

        // Fits the suggestions popup into the space left above the keyboard
        private void adjustPopupHeight(CommentViewHolder holder) {
            Activity activity = ColorParser.findActivity(holder.itemView.getContext());
            if (activity != null) {
                WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(activity.getWindow().getDecorView().getRootWindowInsets());
                if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                    // Height is the decor view height minus the keyboard and status bar insets,
                    // e.g. 2000 − 800 − 60 = 1140 px; nothing changes while the keyboard is
                    // hidden.
                    holder.getCommentInput().getPopUpWindow().setHeight(activity.getWindow().getDecorView().getHeight()
                            - insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - insets.getInsets(WindowInsetsCompat.Type.statusBars()).top);
                }
            }
        }

        private void hideSendButton(CommentViewHolder holder) {
            holder.sendButton.setVisibility(View.GONE);
        }

        // A tap on a span triggers that span; any other tap opens the post
        private boolean onTouch(View view, MotionEvent motionEvent) {
            // Every event other than ACTION_DOWN is consumed and ignored, so each tap acts once,
            // on the down event.
            if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                return true;
            }

            Layout layout = ((TextView) view).getLayout();
            if (layout != null) {
                // Maps the touch y to a line and the touch x to a character offset within that
                // line.
                int characterOffset = layout.getOffsetForHorizontal(
                        layout.getLineForVertical((int) motionEvent.getY()),
                        (int) motionEvent.getX()
                );
                CharSequence prevText = ((AppCompatTextView) view).getText();
                Spannable stringBuffer = new SpannableString(prevText);

                // Every ClickableSpan found is cast to MessageClickableSpan, so all spans in the
                // rendered text must be of that type or the cast throws.
                ClickableSpan[] link = stringBuffer.getSpans(0, prevText.length() - 1, ClickableSpan.class);
                for (ClickableSpan span : link) {
                    if (((MessageClickableSpan) span).containsOffset(characterOffset, stringBuffer)) {
                        span.onClick(view);
                        return true;
                    }
                }
            }
            // A tap outside any span makes the same setSubtitle call as the "view comments" link.
            callback.setSubtitle(post.getId(), false);
            return true;
        }

        public void bind(CommentViewHolder holder, int pos) {
            GenericFeedPostData data = (GenericFeedPostData) post.getData();

            // Stores the row position used by later showCounter and showPostMenu calls.
            position = pos;
            resetInputState(holder);
            hideInputViews(holder);
            hideSendButton(holder);

            // The draft is restored before the new watcher is attached, so this setText does not
            // run onTextChanged.
            if (!TextUtils.isEmpty(draftText)) {
                holder.commentInput.setText(draftText);
            } else {
                holder.commentInput.setText("");
            }

            holder.errorContainer.setVisibility(View.GONE);

            holder.commentInput.setHint(getHintResId());
            holder.commentInput.setOnFocusChangeListener(createFocusListener(holder));
            holder.commentInput.addTextChangedListener(createTextWatcher(holder));
            holder.commentInput.setOnDataEndApproachingListener(createDataEndListener(holder));
            holder.commentInput.setOnSuggestionSelectedListener(holder.itemView);

            // With commenting disabled, everything stays hidden after the resets above.
            if (session.isCommentingEnabled()) {
                showInputViews(holder);
                // The preview is bound when the post has comments or a local comment was posted;
                // otherwise the actions container is hidden again while the input container stays
                // visible.
                if (data.getCommentsTotal() > 0 && session.isCommentingEnabled() || commentPosted) {
                    bindComments(holder, post);
                } else {
                    hideInputViews(holder);
                }
            }
        }

        public void enableInput() {
            // Only sets the flag; it takes effect the next time bindComments runs.
            showInput = true;
        }

        public void resetPosted() {
            commentPosted = false;
        }

        public void showPendingInput(CommentViewHolder holder) {
            if (holder.errorContainer != null) {
                showInput = true;
                holder.errorContainer.setVisibility(View.VISIBLE);
                // Tapping the error container sends again through sendComment, which refills an
                // empty input from pendingComment.
                AccessibilityViewKt.setOnClickCompat(holder.errorContainer, base -> onSendTap(holder, base));
            }
        }

        void showInputViews(CommentViewHolder holder) {
            holder.actionsContainer.setVisibility(View.VISIBLE);
            holder.inputContainer.setVisibility(View.VISIBLE);
        }

        void hideInputViews(CommentViewHolder holder) {
            // Hides only the actions container; the input container is hidden separately by
            // resetInputState.
            holder.actionsContainer.setVisibility(View.GONE);
        }
    }

    public static class CommentViewHolder extends BaseFeedComponent.BaseFeedViewHolder {

        CircleApiImageView userImage;
        TextView userName;
        TextView commentTime;
        TextView commentText;
        TextView viewCommentsText;
        UserSuggestionsEditText commentInput;
        View itemRoot;
        View inputContainer;
        View actionsContainer;
        View errorContainer;
        ImageButton sendButton;
        /**
         * Watcher added by the last bind, kept on the holder so the next bind can detach it.
         */
        TextWatcher boundWatcher;

        public CommentViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViews(View root) {
            // Resolves each child by id; any id absent from the inflated layout leaves that field
            // null.
            super.bindViews(root);

            actionsContainer = root.findViewById(R.id.include_view_feed_post_actions_comments_container);
            viewCommentsText = root.findViewById(R.id.view_feed_post_view_comments);
            itemRoot = root.findViewById(R.id.view_comment_item_root);
            userName = root.findViewById(R.id.view_comment_item_user_comment_name);
            commentText = root.findViewById(R.id.view_comment_item_user_comment);
            commentTime = root.findViewById(R.id.view_comment_item_user_comment_time);
            userImage = root.findViewById(R.id.view_comment_item_user_imageview);
            inputContainer = root.findViewById(R.id.view_feed_post_view_comment_input_container);
            commentInput = root.findViewById(R.id.view_comment_field_user_suggestion_edittext);
            sendButton = root.findViewById(R.id.view_comment_field_send);
            errorContainer = root.findViewById(R.id.view_comment_item_error_container);
        }

        public UserSuggestionsEditText getCommentInput() {
            return commentInput;
        }
    }
}
