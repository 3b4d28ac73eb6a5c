/*
 * Renders one recognition post as a timeline card: message with a read-more toggle, optional post
 * image, badge image and name, originator text, date label and outer margin. Fields are set at
 * construction, but the message wrapper carries an expanded flag that the read-more handler flips
 * and bindViewHolder reads, so that state lives on the item. Binding sets click handlers: the
 * badge opens BadgeDialog, read-more (when shown) toggles the message, and the row passes
 * feedPostId to the onClick callback. Without a post image, the date's margin follows the message
 * container's left edge, now or through DateLayoutListener.
 */
package profile.timeline;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.CharLimitedAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.binding.MessageItemBinding;
import app.image.NorriToCallback;
import app.recognition.BadgeDialog;
import app.ui.views.ViewExtensionsKt;
import relativetime.RelativeTimeFormatter;
import norrito.factory.BaseComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import spacing.Margin;

public final class RecognitionPostItem extends BaseComponent {
    private final String componentId;
    /**
     * Passed to the onClick callback when the row is tapped, so the callback knows which feed post
     * was chosen.
     */
    private final String feedPostId;
    /**
     * The only object argument the constructor does not null-check. A null value hides the post
     * image view and switches the date to the aligned-margin layout.
     */
    private final AndroidImage postImage;
    private final AndroidImage badgeImage;
    private final Badge badge;
    /**
     * Carries the text, a maximum character limit and a mutable expanded flag. The flag lives on
     * this item, not on the view, so a rebind reads the value the read-more handler last set.
     */
    private final CharLimitedAndroidString message;
    private final AndroidString originator;
    private final RelativeTimeFormatter createdOn;
    private final Margin itemViewMargin;
    /**
     * Its value is read at tap time, not at bind time, and is called with the tapped view's
     * Context and feedPostId.
     */
    private final NorriToCallback<Function2<Context, String, Unit>> onClick;

    static {
        new Companion(null);
    }

    /**
     * Every argument except postImage is null-checked, so passing null for any other one throws at
     * construction.
     */
    public RecognitionPostItem(String componentId, String feedPostId, CharLimitedAndroidString message, AndroidString originator, Badge badge, RelativeTimeFormatter createdOn, AndroidImage badgeImage, AndroidImage postImage, Margin itemViewMargin, NorriToCallback<Function2<Context, String, Unit>> onClick) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(feedPostId, "feedPostId");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(originator, "originator");
        Intrinsics.checkNotNullParameter(badge, "badge");
        Intrinsics.checkNotNullParameter(createdOn, "createdOn");
        Intrinsics.checkNotNullParameter(badgeImage, "badgeImage");
        Intrinsics.checkNotNullParameter(itemViewMargin, "itemViewMargin");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.componentId = componentId;
        this.feedPostId = feedPostId;
        this.message = message;
        this.originator = originator;
        this.badge = badge;
        this.createdOn = createdOn;
        this.badgeImage = badgeImage;
        this.postImage = postImage;
        this.itemViewMargin = itemViewMargin;
        this.onClick = onClick;
    }

    // Bit 256 of defaults selects the default item margin.
    public RecognitionPostItem(String componentId, String feedPostId, CharLimitedAndroidString message, AndroidString originator, Badge badge, RelativeTimeFormatter createdOn, AndroidImage badgeImage, AndroidImage postImage, Margin itemViewMargin, NorriToCallback onClick, int defaults, DefaultConstructorMarker marker) {
        // Only bit 256 is tested; every other argument is passed through unchanged whatever the
        // rest of defaults holds.
        this(componentId, feedPostId, message, originator, badge, createdOn, badgeImage, postImage, (defaults & 256) != 0 ? new Margin.Symmetric(null, new DimenRes(R.dimen.xxsmall), 1, null) : itemViewMargin, onClick);
    }

    public final String getFeedPostId() {
        return this.feedPostId;
    }

    public final Badge getBadge() {
        return this.badge;
    }

    public final AndroidImage getBadgeImage() {
        return this.badgeImage;
    }

    public final RelativeTimeFormatter getCreatedOn() {
        return this.createdOn;
    }

    public final Margin getItemViewMargin() {
        return this.itemViewMargin;
    }

    public final CharLimitedAndroidString getMessage() {
        return this.message;
    }

    public final NorriToCallback<Function2<Context, String, Unit>> getOnClick() {
        return this.onClick;
    }

    public final AndroidString getOriginator() {
        return this.originator;
    }

    public final AndroidImage getPostImage() {
        return this.postImage;
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.component_profile_recognition;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Acts as a flag: it is non-null after the post-image branch runs and stays null when
        // getPostImage returned null, which sends control to the fallback block.
        Unit unit;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast needs a RecognitionViewHolder; the read-more lambda below also captures this
        // holder.
        final RecognitionViewHolder holder = (RecognitionViewHolder) viewHolder;
        final Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Set first because the read-more check further down measures the length of the text now
        // in this view.
        holder.getBinding().message.setText(getMessage().resolve(context));
        AndroidImage image = getPostImage();
        if (image != null) {
            // Visibility is set in both branches because a recycled holder may still carry the
            // previous post's image state.
            holder.getBinding().postImage.setVisibility(View.VISIBLE);
            ApiImageView apiImageView = holder.getBinding().postImage;
            Intrinsics.checkNotNullExpressionValue(apiImageView, "binding.postImageView");
            image.applyToImageView(apiImageView);
            TextView textView = holder.getBinding().date;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.dateView");
            // Top, right and bottom keep their default 0.
            ViewExtensionsKt.setMargins(textView, 0, 0, 0, 0);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            // GONE rather than INVISIBLE, so the image takes no space and the date can move toward
            // the message column.
            holder.getBinding().postImage.setVisibility(View.GONE);
            TextView textView2 = holder.getBinding().date;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.dateView");
            // Without a post image the date lines up with the message once its position is known.
            if (ViewCompat.isLaidOut(textView2) && !textView2.isLayoutRequested()) {
                TextView textView3 = holder.getBinding().date;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.dateView");
                // Example: with the message container's left edge at 72 px and a date start
                // padding of 8 px, the margin is 64 px, so the date text starts at 72 px.
                ViewExtensionsKt.setMargins(textView3, holder.getBinding().messageContainer.getLeft() - holder.getBinding().date.getPaddingStart(), 0, 0, 0);
            } else {
                // Before layout, getLeft on the container is not final. DateLayoutListener
                // computes the same margin after the next layout pass and then removes itself.
                textView2.addOnLayoutChangeListener(new DateLayoutListener(holder));
            }
        }
        CircleApiImageView badgeView = holder.getBinding().badge;
        Intrinsics.checkNotNullExpressionValue(badgeView, "binding.badgeView");
        // Applied every time, unlike the post image, because the constructor requires a badge
        // image.
        getBadgeImage().applyToImageView(badgeView);
        // Replaced on each bind, so a recycled holder opens the badge of the item bound now, not
        // of an earlier one.
        holder.getBinding().badge.setOnClickListener(view -> onBadgeClicked(this, view));
        holder.getBinding().badgeName.setText(getBadge().getName());
        holder.getBinding().originator.setText(getOriginator().resolve(context));
        // formatLabel is called on every bind, so the label is built at bind time rather than at
        // construction.
        holder.getBinding().date.setText(getCreatedOn().formatLabel().resolve(context));
        // Compares the length of the text just set with getMaxCharLimit. With a limit of 200, a
        // 250-character text shows the toggle and a text of exactly 200 characters hides it.
        if (holder.getBinding().message.getText().length() > getMessage().getMaxCharLimit()) {
            holder.getBinding().readMore.textView.setVisibility(View.VISIBLE);
            // The label follows the stored expanded flag, so rebinding an expanded message shows
            // the read-less text.
            holder.getBinding().readMore.textView.setText(getMessage().isExpanded() ? R.string.dictionary_read_less : R.string.dictionary_read_more);
            holder.getBinding().readMore.textView.setOnClickListener(view -> onReadMoreClicked(this, holder, context, view));
        } else {
            // Hidden explicitly so a recycled holder does not keep the toggle from a longer
            // previous message.
            holder.getBinding().readMore.textView.setVisibility(View.GONE);
        }
        // The badge has its own click listener, so taps on the badge open the dialog instead of
        // reaching this row handler.
        holder.itemView.setOnClickListener(view -> onItemClicked(this, view));
        Margin itemViewMargin = getItemViewMargin();
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Applied on every bind, because the margin belongs to the item and a recycled view may
        // still carry another item's margin.
        itemViewMargin.apply(itemView);
    }

    /**
     * Shows the dialog for this item's badge, using the Context of the view that was tapped.
     */
    private static final void onBadgeClicked(RecognitionPostItem item, View it) {
        Intrinsics.checkNotNullParameter(item, "this$0");
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        BadgeDialog.show(context, item.getBadge());
    }

    /**
     * Flips the expanded flag first, then sets the toggle label from the new flag and resolves the
     * message again, so the label and the text both follow the same updated state.
     */
    private static final void onReadMoreClicked(RecognitionPostItem item, RecognitionViewHolder holder, Context context, View it) {
        Intrinsics.checkNotNullParameter(item, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        item.getMessage().setExpanded(!item.getMessage().isExpanded());
        holder.getBinding().readMore.textView.setText(item.getMessage().isExpanded() ? R.string.dictionary_read_less : R.string.dictionary_read_more);
        TextView textView = holder.getBinding().message;
        CharLimitedAndroidString message = item.getMessage();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setText(message.resolve(context));
    }

    private static final void onItemClicked(RecognitionPostItem item, View it) {
        Intrinsics.checkNotNullParameter(item, "this$0");
        // The cast expects the callback's value to be a Function2 taking a Context and a String;
        // it is read fresh on each tap.
        Function2 function2 = (Function2) item.getOnClick().getValue();
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        function2.invoke(context, item.getFeedPostId());
    }

    /**
     * Resolves the MessageItemBinding once, when the holder is created. bindViewHolder and
     * DateLayoutListener both reach the views through this binding.
     */
    public static final class RecognitionViewHolder extends RecyclerView.ViewHolder {
        private final MessageItemBinding binding;

        static {
            new Companion(null);
        }

        public RecognitionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            MessageItemBinding bind = MessageItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            this.binding = bind;
        }

        public final MessageItemBinding getBinding() {
            return this.binding;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
