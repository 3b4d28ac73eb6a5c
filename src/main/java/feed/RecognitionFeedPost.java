/*
 * Abstract base for recognition cards with a comment section from FeedPostCommentsComponent. It
 * can build a recipient sentence as spannable text: bold clickable names (the current user shown
 * as "you"), comma and "and" separators, an optional clickable "N others" part and a pluralised
 * recognition suffix. Names open profiles, "others" shows a message and the suffix opens the
 * recognitions. Binding runs the base binding, then RecognitionBinder sets the originator line,
 * the badge and the formatted message. The comment hint and pre-filled text depend on whether the
 * session's profile user is among the post's targets.
 */
package feed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.span.ConditionalClickableSpan;
import app.ui.views.ViewExtensionsKt;

import rendering.MessageComponentRenderer;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import feed.messages.FeedPostState;
import feed.messages.FeedView;

import image.loader.ImageLoaderFactory;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public abstract class RecognitionFeedPost extends FeedPostCommentsComponent {

    /**
     * Inner binder so it can read the enclosing post, callback and formatMessages; created once
     * per item.
     */
    private RecognitionBinder binder;

    public RecognitionFeedPost(FeedPost post, FeedPostState session, FeedView callback, boolean showComments, MessageComponentRenderer format) {
        super(post, session, callback, showComments, format);
        binder = new RecognitionBinder();
    }

    /**
     * Returns Unit.INSTANCE so this method can be the body of a Function0 lambda passed to makeClickable.
     */
    private Object showRecipients(String s) {
        callback.showMessage(s);
        return Unit.INSTANCE;
    }

    private Object showRecognitions() {
        // Asks the feed view to set the subtitle for this post's id, passing false.
        this.callback.setSubtitle(post.getId(), false);
        return Unit.INSTANCE;
    }

    private Object openProfile(User u) {
        this.callback.showUserProfile(u);
        return Unit.INSTANCE;
    }

    /**
     * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended next to the span is not
     * absorbed into it. The span covers the whole string, and taps reach it only on TextViews with
     * LinkMovementMethod.
     */
    private void makeClickable(SpannableString name, final Function0 destination) {
        name.setSpan(new ConditionalClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                destination.invoke();
            }
        }, 0, name.length(), 33);
    }

    private void appendRecipients(final RecognitionViewHolder h, final List<User> recipients, final SpannableStringBuilder sb, int missingRecipientsCount) {
        for (int i = 0; i < recipients.size(); i++) {
            final User user = recipients.get(i);
            String recipientNameText = isCurrentUserId(user.getId()) ? h.itemView.getContext().getString(R.string.dictionary_you)
                    : user.getFullName();
            // Create clickable name
            final SpannableString recipientName = new SpannableString(recipientNameText);
            recipientName.setSpan(new StyleSpan(Typeface.BOLD), 0, recipientName.length(), 33);
            // Each name span captures its own user, so each name opens that recipient's profile.
            makeClickable(recipientName, () -> openProfile(user));
            sb.append(recipientName);
            // With no hidden recipients, "and" goes before the last name; otherwise it goes after
            // the last name, ahead of "N others". Three recipients with 0 missing give "A, B and
            // C". Two recipients with 3 missing give "A, B and " and then "3 others". One
            // recipient with 0 missing gives just "A".
            int end = missingRecipientsCount == 0 ? 2 : 1;
            if (i < recipients.size() - end) {
                sb.append(", ");
            } else if (i == recipients.size() - end) {
                sb.append(" " + h.itemView.getContext().getString(R.string.dictionary_and) + " ");
            }
        }
    }

    protected CharSequence buildRecipientsText(final RecognitionViewHolder h, List<User> recipients, String message, int missingRecipientsCount) {
        SpannableStringBuilder span = new SpannableStringBuilder("");
        appendRecipients(h, recipients, span, missingRecipientsCount);
        // Built every time, but appended only when the missing count is positive.
        final SpannableString otherText = new SpannableString(String.valueOf(missingRecipientsCount) + " " + h.itemView.getContext().getResources().getQuantityString(R.plurals.dictionary_other, missingRecipientsCount));
        makeClickable(otherText, () -> showRecipients(message));
        otherText.setSpan(new StyleSpan(Typeface.BOLD), 0, otherText.length(), 33);
        if (missingRecipientsCount > 0) {
            span.append(otherText);
        }
        // When the only recipient is the current user, quantity 2 picks the plural form for "you";
        // otherwise the recipient count is used. Short-circuiting means get(0) runs only when the
        // list has exactly one element, so an empty list is safe here.
        SpannableString recognitionCountText = new SpannableString(h.itemView.getContext().getResources().getQuantityString(R.plurals.fragment_post_new_recognition, recipients.size() != 1 || !isCurrentUserId(recipients.get(0).getId()) ? recipients.size() : 2, ""));
        makeClickable(recognitionCountText, () -> showRecognitions());
        span.append(recognitionCountText);
        return span;
    }

    protected void setPrimaryText(RecognitionViewHolder h, CharSequence primaryText) {
        h.primaryText.setText(primaryText);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.bindViewHolder(viewHolder, position);
        binder.bind((RecognitionViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public FeedPost getPost() {
        return super.getPost();
    }

    @Override
    protected boolean isCurrentUserId(String s) {
        GenericFeedPostData data = (GenericFeedPostData) post.getData();
        return session.getProfile().getId().equalsIgnoreCase(s);
    }

    @Override
    public void setPost(@NonNull FeedPost newPost) {
        super.setPost(newPost);
    }

    @Override
    protected int getHintResId() {
        GenericFeedPostData data = (GenericFeedPostData) post.getData();
        // Recipients who are among the targets get the recognition-specific hint; everyone else
        // gets the generic one.
        return session.containsProfileUser(data.getTargets()) ? R.string.fragment_feed_recognition_post_comment_field_hint : R.string.fragment_feed_post_comment_field_generic_hint;
    }

    @Override
    protected int getDefaultTextResId() {
        GenericFeedPostData data = (GenericFeedPostData) post.getData();
        if (session.containsProfileUser(data.getTargets())) {
            return R.string.fragment_feed_recognition_post_comment_field_pre_filled_comment;
        } else {
            // Returns 0, never a valid resource id, instead of a pre-filled comment for users who
            // are not targets.
            return 0;
        }
    }

    public static class RecognitionViewHolder extends FeedPostCommentsComponent.CommentViewHolder {

        TextView primaryText;
        TextView secondaryText;
        TextView originator;
        TextView badgeName;
        CircleApiImageView badgeImage;

        public RecognitionViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            view.findViewById(R.id.view_feed_recognition_primary_text_container);
            primaryText = view.findViewById(R.id.view_feed_recognition_primary_text);
            // Needed so the clickable spans in the recipient sentence respond to taps.
            primaryText.setMovementMethod(LinkMovementMethod.getInstance());
            ViewExtensionsKt.setFocusableAndAccessible(primaryText, true);
            secondaryText = view.findViewById(R.id.view_feed_recognition_secondary_text);
            secondaryText.setMovementMethod(LinkMovementMethod.getInstance());
            originator = view.findViewById(R.id.view_feed_recognition_originator);
            badgeName = view.findViewById(R.id.view_feed_recognition_badge_name);
            badgeImage = view.findViewById(R.id.view_feed_recognition_badge);
        }
    }

    public class RecognitionBinder {

        private CharSequence capitalizeFirst(String originalString) {
            // Uppercases only the first character using the default locale, so "teamwork" becomes
            // "Teamwork". Null, empty and one-character strings are returned unchanged.
            if (originalString != null && originalString.length() > 1) {
                return originalString.substring(0, 1).toUpperCase(Locale.getDefault()) + originalString.substring(1);
            } else {
                return originalString;
            }
        }

        private String formatName(User recipient) {
            // Prefixes the full name with a dash and a space.
            return "- " + recipient.getFullName();
        }

        private void onBadgeClicked(GenericFeedPostData data, View view) {
            callback.showBadge(data.getBadge());
        }

        private void bindBadge(RecognitionViewHolder h, Badge badge, View.OnClickListener badgeListener) {
            // Fill crop centred on a face, with a badge placeholder while the image loads.
            h.badgeImage.setImageUrlBuilder(new ImageUrlBuilder(badge.getImage(), ImageUrlCropMode.Fill.INSTANCE, Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE))).withSizing(ImageLoaderFactory.create().placeholder(R.drawable.badge_placeholder_android).build()).load();
            h.badgeImage.setOnClickListener(badgeListener);
        }

        public void bind(RecognitionViewHolder h, int position) {
            GenericFeedPostData data = (GenericFeedPostData) post.getData();
            // The originator line comes from the first partial mention; an empty list throws
            // IndexOutOfBoundsException.
            h.originator.setText(formatName(data.getPartialMentions().get(0)));
            h.badgeName.setText(capitalizeFirst(data.getBadge().getName()));
            // The listener captures this binding's data, so a tap shows this post's badge.
            bindBadge(h, data.getBadge(), v -> onBadgeClicked(data, v));
            CharSequence formattedText = formatMessages(data.getMessageComponentList());
            h.secondaryText.setText(formattedText);
            // The badge image is excluded from accessibility while staying clickable.
            h.badgeImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }
}
