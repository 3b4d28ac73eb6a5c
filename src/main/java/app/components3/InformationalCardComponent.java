/*
 * Describes one informational card row for a RecyclerView component list: a title, body text, an
 * icon, two backgrounds, an optional margin and an optional call-to-action button. getLayoutRes
 * picks one of two layouts from fullWidth. The nested view holder maps either of two binding
 * classes onto one shared set of view fields, and bind pushes the component's values into those
 * fields. The click function is fetched from the NorriToCallback when a click happens, not when
 * bind runs. equals, hashCode and toString cover every constructor field, including the callback.
 */
package app.components3;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EapCompositionBinding;
import app.binding.HelpInfoBinding;
import app.image.NorriToCallback;
import app.ui.views.AccessibilityViewKt;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.BaseComponent;

import kotlin.Unit;

import spacing.Margin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set once in the constructor, so binding a recycled holder again
 * reapplies the same values.
 */
public final class InformationalCardComponent extends BaseComponent {

    private final String componentId;
    private final AndroidString title;
    private final AndroidString body;
    private final AndroidImage icon;
    private final AndroidImage cardBackground;
    /**
     * Used only on the CardView, which only EapCompositionBinding holders have; for other holders
     * it has no effect.
     */
    private final Margin itemViewMargin;
    /**
     * Applied to the whole item view on every bind; the defaulting constructor makes it a
     * transparent colour.
     */
    private final AndroidImage itemViewBackground;
    private final boolean fullWidth;
    private final AndroidString ctaText;
    /**
     * Nullable; whether it is present decides CTA visibility and whether the item view is
     * clickable.
     */
    private final NorriToCallback<Function1<Context, Unit>> ctaClickListener;

    public InformationalCardComponent(
            String componentId,
            AndroidString title,
            AndroidString body,
            AndroidImage icon,
            AndroidImage cardBackground,
            Margin itemViewMargin,
            AndroidImage itemViewBackground,
            boolean isFullWidth,
            AndroidString ctaText,
            NorriToCallback<Function1<Context, Unit>> ctaClickListener
    ) {
        // ctaClickListener is the only argument without an Intrinsics.checkNotNullParameter call. Null is a valid value: the
        // CTA is then hidden and no click handler is attached.
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(cardBackground, "cardBackground");
        Intrinsics.checkNotNullParameter(itemViewMargin, "itemViewMargin");
        Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
        Intrinsics.checkNotNullParameter(ctaText, "ctaText");
        this.componentId = componentId;
        this.title = title;
        this.body = body;
        this.icon = icon;
        this.cardBackground = cardBackground;
        this.itemViewMargin = itemViewMargin;
        this.itemViewBackground = itemViewBackground;
        this.fullWidth = isFullWidth;
        this.ctaText = ctaText;
        this.ctaClickListener = ctaClickListener;
    }

    /**
     * Fills in defaults from bit mask i: bit 32 gives margin Margin.Zero.ZERO, 64 a transparent
     * item background, 128 fullWidth false, 256 the eap_get_help_now string as CTA text and 512 a
     * null listener. Bits below 32 are not checked, so the first five arguments are always used as
     * passed, and for a set bit the passed value is ignored. Example: i = 288 (256 + 32) gives a
     * zero margin and the default CTA text, and every other argument comes from the call. The
     * marker argument is never read.
     */
    public InformationalCardComponent(
            String componentId,
            AndroidString title,
            AndroidString body,
            AndroidImage icon,
            AndroidImage cardBackground,
            Margin itemViewMargin,
            AndroidImage itemViewBackground,
            boolean isFullWidth,
            AndroidString ctaText,
            NorriToCallback<Function1<Context, Unit>> ctaClickListener,
            int i,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                componentId,
                title,
                body,
                icon,
                cardBackground,
                ((i & 32) != 0 ? Margin.Zero.ZERO : itemViewMargin),
                ((i & 64) != 0 ? new ImageColorRes(ColorTransparent.TRANSPARENT) : itemViewBackground),
                ((i & 128) != 0 ? false : isFullWidth),
                ((i & 256) != 0 ? new StringRes(R.string.eap_get_help_now) : ctaText),
                ((i & 512) != 0 ? null : ctaClickListener)
        );
    }

    /**
     * Adapts two binding classes to one set of fields so that bind works without knowing which
     * layout was inflated. The fields are filled through setters that reject null. A binding of
     * any other type leaves them null, and every getter except getCardView then throws
     * UninitializedPropertyAccessException.
     */
    public static final class InformationalCardViewHolder extends RecyclerView.ViewHolder {
        private CardView cardView;
        public ConstraintLayout contentView;
        public ImageView imageView;
        public TextView titleView;
        public TextView bodyView;
        public Button ctaView;

        public InformationalCardViewHolder(ViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            // Only this branch sets cardView; HelpInfoBinding holders keep it null, and bind uses
            // that to skip the margin.
            if (viewBinding instanceof EapCompositionBinding) {
                EapCompositionBinding eapCompositionBinding = (EapCompositionBinding) viewBinding;
                ConstraintLayout constraintLayout = eapCompositionBinding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.contentView");
                setContentView(constraintLayout);
                ImageView imageView = eapCompositionBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.imageView");
                setImageView(imageView);
                TextView textView = eapCompositionBinding.titleView;
                Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.titleView");
                setTitleView(textView);
                TextView textView2 = eapCompositionBinding.bodyView;
                Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.bodyView");
                setBodyView(textView2);
                Button button = eapCompositionBinding.ctaButton;
                Intrinsics.checkNotNullExpressionValue(button, "viewBinding.ctaView");
                setCtaView(button);
                // Assigned directly, with no setter or null check, because getCardView returns the
                // field unchecked and null is a permitted state.
                this.cardView = eapCompositionBinding.cardView;
            } else if (viewBinding instanceof HelpInfoBinding) {
                HelpInfoBinding helpInfoBinding = (HelpInfoBinding) viewBinding;
                ConstraintLayout constraintLayout2 = helpInfoBinding.contentView;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "viewBinding.contentView");
                setContentView(constraintLayout2);
                ImageView imageView2 = helpInfoBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView2, "viewBinding.imageView");
                setImageView(imageView2);
                TextView textView3 = helpInfoBinding.titleView;
                Intrinsics.checkNotNullExpressionValue(textView3, "viewBinding.titleView");
                setTitleView(textView3);
                TextView textView4 = helpInfoBinding.bodyView;
                Intrinsics.checkNotNullExpressionValue(textView4, "viewBinding.bodyView");
                setBodyView(textView4);
                Button button2 = helpInfoBinding.ctaView;
                Intrinsics.checkNotNullExpressionValue(button2, "viewBinding.ctaView");
                setCtaView(button2);
            }
        }

        /**
         * Has no members; the static block below only creates one instance and discards it.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * Each of these getters returns its field, or throws UninitializedPropertyAccessException
         * naming the field when the binding set nothing; the trailing return null is never
         * reached.
         */
        public final TextView getBodyView() {
            TextView textView = this.bodyView;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bodyView");
            return null;
        }

        /**
         * Unlike the other getters this one may return null, for holders built from
         * HelpInfoBinding.
         */
        public final CardView getCardView() {
            return cardView;
        }

        public final ConstraintLayout getContentView() {
            ConstraintLayout constraintLayout = this.contentView;
            if (constraintLayout != null) {
                return constraintLayout;
            }
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
            return null;
        }

        public final Button getCtaView() {
            Button button = this.ctaView;
            if (button != null) {
                return button;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ctaView");
            return null;
        }

        public final ImageView getImageView() {
            ImageView imageView = this.imageView;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            return null;
        }

        public final TextView getTitleView() {
            TextView textView = this.titleView;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("titleView");
            return null;
        }

        /**
         * Each setter rejects null through Intrinsics.checkNotNullParameter before storing.
         */
        public final void setBodyView(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.bodyView = textView;
        }

        public final void setContentView(ConstraintLayout constraintLayout) {
            Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
            this.contentView = constraintLayout;
        }

        public final void setCtaView(Button button) {
            Intrinsics.checkNotNullParameter(button, "<set-?>");
            this.ctaView = button;
        }

        public final void setImageView(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.imageView = imageView;
        }

        public final void setTitleView(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.titleView = textView;
        }

        static {
            new Companion(null);
        }
    }

    @Override
    public int getLayoutRes() {
        // bind never reads fullWidth, so choosing between these two layouts is its only effect.
        return fullWidth ? R.layout.component_informational_card_full_width : R.layout.component_eap_let_us_help_informational;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        InformationalCardViewHolder informationalCardViewHolder = (InformationalCardViewHolder) viewHolder;
        // The same context resolves every string here and is captured by both click handlers
        // below.
        Context context = informationalCardViewHolder.itemView.getContext();
        // The card background goes on the content layout, while itemViewBackground goes on the
        // whole item view at the end.
        this.cardBackground.applyToView(informationalCardViewHolder.getContentView());
        this.icon.applyToImageView(informationalCardViewHolder.getImageView());
        TextView titleView = informationalCardViewHolder.getTitleView();
        AndroidString androidString = this.title;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        titleView.setText(androidString.resolve(context));
        ViewExtensionsKt.setFocusableAndAccessible(informationalCardViewHolder.getTitleView(), true);
        informationalCardViewHolder.getBodyView().setText(this.body.resolve(context));
        // Visibility depends only on whether a listener is present; INVISIBLE is passed for the
        // false case, and an INVISIBLE view still keeps its layout space. The text on the next
        // line is set either way.
        ViewExtensionsKt.setVisibilityOr(informationalCardViewHolder.getCtaView(), this.ctaClickListener != null, View.INVISIBLE);
        informationalCardViewHolder.getCtaView().setText(this.ctaText.resolve(context));
        NorriToCallback<Function1<Context, Unit>> ctaClickListener = this.ctaClickListener;
        if (ctaClickListener != null) {
            // With a listener, both the CTA button and the whole item view call it with the item's
            // context. When the listener is null, the item-view handler is cleared below.
            AccessibilityViewKt.ensureMinTouchTarget(informationalCardViewHolder.getCtaView(), (v2) -> {
                // getValue is read at click time, so the function held by the callback at that
                // moment is the one that runs.
                ctaClickListener.getValue().invoke(context);
                return Unit.INSTANCE;
            });
            // The item view goes through onCtaClicked, which does the same lookup and call.
            informationalCardViewHolder.itemView.setOnClickListener((v2) -> onCtaClicked(ctaClickListener, context, v2));
        } else {
            // Needed because RecyclerView reuses holders: without it, a holder last bound to a
            // component that had a listener would keep that listener on its item view.
            informationalCardViewHolder.itemView.setOnClickListener(null);
        }

        CardView cardView = informationalCardViewHolder.getCardView();
        // Null for HelpInfoBinding holders, so the margin only reaches the EapCompositionBinding
        // layout.
        if (cardView != null) {
            getItemViewMargin().apply(cardView);
        }
        AndroidImage androidImage = this.itemViewBackground;
        View view = informationalCardViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // Applied last, to the whole item view rather than the content layout.
        androidImage.applyToView(view);
    }

    /**
     * Handler for item-view clicks; the view argument is unused. The captured callback is non-null
     * here because bind installs this handler only inside its non-null branch.
     */
    private static final void onCtaClicked(NorriToCallback<Function1<Context, Unit>> clickListener, Context context, View it) {
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Function1<Context, Unit> value = clickListener.getValue();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        value.invoke(context);
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public final Margin getItemViewMargin() {
        return this.itemViewMargin;
    }

    /**
     * Compares all ten fields in declaration order. The callback is compared through
     * NorriToCallback's own equals, so the callbacks must match too.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InformationalCardComponent)) {
            return false;
        }
        InformationalCardComponent informationalCardComponent = (InformationalCardComponent) obj;
        if (!Intrinsics.areEqual(getComponentId(), informationalCardComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, informationalCardComponent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, informationalCardComponent.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, informationalCardComponent.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardBackground, informationalCardComponent.cardBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewMargin, informationalCardComponent.itemViewMargin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewBackground, informationalCardComponent.itemViewBackground)) {
            return false;
        }
        if (this.fullWidth != informationalCardComponent.fullWidth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaText, informationalCardComponent.ctaText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaClickListener, informationalCardComponent.ctaClickListener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in the order equals checks them, so equal
        // components hash equally. Example: if every object hash were 0 and fullWidth true with no
        // listener, the fold gives 0, then (0 + 1) * 31 = 31, then 31 * 31 = 961, plus 0, so the
        // result is 961.
        int hashCode = ((((((((((((getComponentId().hashCode() * 31) + this.title.hashCode()) * 31) + this.body.hashCode()) * 31) + this.icon.hashCode()) * 31) + this.cardBackground.hashCode()) * 31) + this.itemViewMargin.hashCode()) * 31) + this.itemViewBackground.hashCode()) * 31;
        boolean fullWidth = this.fullWidth;
        // true contributes 1 and false contributes 0.
        int fullWidthBit = fullWidth ? 1 : 0;
        int hashCode2 = (((hashCode + fullWidthBit) * 31) + this.ctaText.hashCode()) * 31;
        NorriToCallback<Function1<Context, Unit>> norriToCallback = this.ctaClickListener;
        // A null listener contributes 0, consistent with equals treating two nulls as equal.
        return hashCode2 + (norriToCallback != null ? norriToCallback.hashCode() : 0);
    }

    @Override
    public String toString() {
        // fullWidth is printed under the constructor parameter's name, isFullWidth.
        return "InformationalCardComponent(componentId=" + getComponentId() + ", title=" + this.title + ", body=" + this.body + ", icon=" + this.icon + ", cardBackground=" + this.cardBackground + ", itemViewMargin=" + this.itemViewMargin + ", itemViewBackground=" + this.itemViewBackground + ", isFullWidth=" + this.fullWidth + ", ctaText=" + this.ctaText + ", ctaClickListener=" + this.ctaClickListener + ')';
    }

    static {
        new Companion(null);
    }

    /**
     * Empty holder with no members; the static block above creates one instance and discards it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
