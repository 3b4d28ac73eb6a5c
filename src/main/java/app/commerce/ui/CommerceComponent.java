/*
 * Describes one card row in a RecyclerView list: an image, a title and subtitle with their text
 * styles, a background, inner padding, an optional overlay and a click callback. onBindViewHolder
 * pushes these values into the views of a CommerceViewHolder, whose view binding is made once per
 * holder. It passes the overlay flag, and whether each text is non-empty, to setVisibilityOr.
 * equals, hashCode and toString cover all ten fields, so two components holding equal values
 * compare equal. The secondary constructor swaps chosen styling fields for defaults picked by a
 * bit mask.
 */
package app.commerce.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.binding.ImageOverlayCardBinding;

import app.image.NorriToCallback;

import app.ui.views.ViewExtensionsKt;

import norrito.factory.BaseComponent;

import kotlin.Unit;

import spacing.Padding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommerceComponent extends BaseComponent {
    /**
     * Returned by getComponentId and used first in equals and hashCode.
     */
    private final String componentId;

    /**
     * onItemClicked reads the callback's value at click time, not at bind time.
     */
    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return this.clickEvent;
    }

    private final AndroidImage image;
    private final AndroidString title;
    private final TextStyleModel titleTextStyle;
    private final AndroidString subtitle;
    /**
     * Unlike the other fields it is not final, but only the constructor assigns it here.
     */
    private TextStyleModel subtitleTextStyle;
    private final AndroidImage itemViewBackground;
    private final Padding itemViewPadding;
    /**
     * Passed to the overlay's visibility on each bind; the mask constructor sets it false when bit
     * 256 is set.
     */
    private final boolean isOverlayVisible;

    @Override
    public String getComponentId() {
        return componentId;
    }

    /**
     * Holder whose value is the function run on click with a Context.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    static {
        new CommerceComponent.CommerceComponentCompanion(null);
    }

    /**
     * Takes the Function1 out of the callback holder and calls it with the clicked view's context.
     * The raw cast assumes the holder's value is such a function.
     */
    private static final void onItemClicked(CommerceComponent this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1<Context, Unit> clickEvent = (Function1) this$0.getClickEvent().getValue();
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        clickEvent.invoke(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_commerce;
    }

    /**
     * The holder must be a CommerceViewHolder, or the cast throws ClassCastException. Every view
     * is set on each bind because holders are reused across rows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        CommerceComponent.CommerceViewHolder holder = (CommerceComponent.CommerceViewHolder)viewHolder;
        Context context = holder.itemView.getContext();
        // The background goes on the whole item view, while the padding below insets only the main
        // content container.
        AndroidImage androidImage = this.itemViewBackground;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        androidImage.applyToView(itemView);
        FrameLayout overlayView = holder.getBinding().overlay;
        Intrinsics.checkNotNullExpressionValue(overlayView, "holder.binding.overlayView");
        // The overlay's visibility is set from isOverlayVisible on every bind, so a reused row
        // never keeps an earlier row's state.
        ViewExtensionsKt.setVisibilityOr(overlayView, isOverlayVisible);
        Padding padding = this.itemViewPadding;
        LinearLayout mainContentView = holder.getBinding().mainContent;
        Intrinsics.checkNotNullExpressionValue(mainContentView, "holder.binding.mainContentView");
        // Changing itemViewPadding moves the content inside the card but leaves the background
        // covering the full row.
        padding.apply(mainContentView);
        androidImage = this.image;
        RoundedApiImageView imageView = holder.getBinding().image;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.imageView");
        // The image wrapper applies itself to the rounded image view.
        androidImage.applyToImageView(imageView);
        TextView titleView = holder.getBinding().title;
        AndroidString titleString = this.title;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Text is resolved with the item view's context on every bind.
        titleView.setText(titleString.resolve(context));
        TextStyleModel textStyle = this.titleTextStyle;
        TextView styledView = holder.getBinding().title;
        Intrinsics.checkNotNullExpressionValue(styledView, "holder.binding.titleView");
        // The style is applied after the text is set, and the visibility check below reads back
        // the resolved text.
        textStyle.applyTextStyle(styledView);
        TextView textView = holder.getBinding().title;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.titleView");
        CharSequence text = holder.getBinding().title.getText();
        Intrinsics.checkNotNullExpressionValue(text, "holder.binding.titleView.text");
        // The flag is true only for non-empty text, so a title resolving to "" passes false.
        ViewExtensionsKt.setVisibilityOr(textView, text.length() > 0);
        // The subtitle repeats the title's steps: set the text, apply the style, then pass whether
        // its text is non-empty.
        holder.getBinding().subtitle.setText(this.subtitle.resolve(context));
        textStyle = this.subtitleTextStyle;
        styledView = holder.getBinding().subtitle;
        Intrinsics.checkNotNullExpressionValue(styledView, "holder.binding.subtitleView");
        textStyle.applyTextStyle(styledView);
        textView = holder.getBinding().subtitle;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.subtitleView");
        text = holder.getBinding().subtitle.getText();
        Intrinsics.checkNotNullExpressionValue(text, "holder.binding.subtitleView.text");
        ViewExtensionsKt.setVisibilityOr(textView, text.length() > 0);
        final CommerceComponent component = this;
        // A new listener replaces the previous one on each bind, so a reused holder always calls
        // back into the component bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CommerceComponent.onItemClicked(component, it);
            }
        });
    }

    /**
     * Primary constructor; it stores every argument as given once the null checks pass.
     */
    public CommerceComponent(String componentId,
                             AndroidImage image,
                             AndroidString title,
                             TextStyleModel titleTextStyle,
                             AndroidString subtitle,
                             TextStyleModel subtitleTextStyle,
                             AndroidImage itemViewBackground,
                             Padding itemViewPadding,
                             boolean isOverlayVisible,
                             NorriToCallback<Function1<Context, Unit>> clickEvent) {
        super();
        // All references are checked for null; only the boolean overlay flag has no check.
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleTextStyle, "titleTextStyle");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(subtitleTextStyle, "subtitleTextStyle");
        Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
        Intrinsics.checkNotNullParameter(itemViewPadding, "itemViewPadding");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        this.componentId = componentId;
        this.image = image;
        this.title = title;
        this.titleTextStyle = titleTextStyle;
        this.subtitle = subtitle;
        this.subtitleTextStyle = subtitleTextStyle;
        this.itemViewBackground = itemViewBackground;
        this.itemViewPadding = itemViewPadding;
        this.isOverlayVisible = isOverlayVisible;
        this.clickEvent = clickEvent;
    }

    // Default-argument constructor: bits of the mask select the defaults for omitted parameters
    public CommerceComponent(String componentId,
                             AndroidImage image,
                             AndroidString title,
                             TextStyleModel titleTextStyle,
                             AndroidString subtitle,
                             TextStyleModel subtitleTextStyle,
                             AndroidImage itemViewBackground,
                             Padding itemViewPadding,
                             boolean isOverlayVisible,
                             NorriToCallback clickEvent,
                             int defaultsMask,
                             DefaultConstructorMarker constructorMarker) {
        // Bits 8, 32, 64, 128 and 256 replace the title style, subtitle style, background, padding
        // and overlay flag with defaults. The other fields always come from the arguments. A mask
        // of 264 (8 + 256) gives the default title style and an overlay of false, with the rest as
        // passed.
        this(componentId,
                image,
                title,
                (defaultsMask & 8) != 0
                        ? new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_verified, Gravity.START, false, null, 24, null)
                        : titleTextStyle,
                subtitle,
                (defaultsMask & 32) != 0
                        ? new TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_mk2, Gravity.START, false, null, 24, null)
                        : subtitleTextStyle,
                (defaultsMask & 64) != 0
                        ? new ImageColorRes(ColorTransparent.TRANSPARENT)
                        : itemViewBackground,
                (defaultsMask & 128) != 0
                        ? new Padding.All(new DimenRes(R.dimen.xsmall))
                        : itemViewPadding,
                (defaultsMask & 256) != 0 ? false : isOverlayVisible, clickEvent);
    }

    @Override
    public String toString() {
        // Prints all ten fields in declaration order, each through its own toString.
        return "CommerceComponent(componentId=" + this.getComponentId() + ", image=" + this.image + ", title=" + this.title + ", titleTextStyle=" + this.titleTextStyle + ", subtitle=" + this.subtitle + ", subtitleTextStyle=" + this.subtitleTextStyle + ", itemViewBackground=" + this.itemViewBackground + ", itemViewPadding=" + this.itemViewPadding + ", isOverLayVisible=" + this.isOverlayVisible + ", clickEvent=" + this.clickEvent + ")";
    }

    @Override
    public int hashCode() {
        // Combines the ten fields in equals order with multiplier 31. The overlay flag adds 1 when
        // true and 0 when false before the last multiply, so two components that differ only in
        // that flag get hashes 31 apart.
        int result = this.getComponentId().hashCode();
        result = result * 31 + this.image.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.titleTextStyle.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + this.subtitleTextStyle.hashCode();
        result = result * 31 + this.itemViewBackground.hashCode();
        result = result * 31 + this.itemViewPadding.hashCode();
        result = result * 31;
        int overlayHash = this.isOverlayVisible ? 1 : 0;
        result = result + overlayHash;
        result = result * 31 + this.clickEvent.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual uses each object's own equals and treats two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof CommerceComponent)) {
            return false;
        } else {
            CommerceComponent that = (CommerceComponent)other;
            if (!Intrinsics.areEqual(this.getComponentId(), that.getComponentId())) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleTextStyle, that.titleTextStyle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitleTextStyle, that.subtitleTextStyle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemViewBackground, that.itemViewBackground)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemViewPadding, that.itemViewPadding)) {
                return false;
            } else if (this.isOverlayVisible != that.isOverlayVisible) {
                return false;
            } else {
                return Intrinsics.areEqual(this.clickEvent, that.clickEvent);
            }
        }
    }

    /**
     * Holds the view binding for one inflated row, so onBindViewHolder reaches child views without
     * binding again.
     */
    public static final class CommerceViewHolder extends RecyclerView.ViewHolder {
        private final ImageOverlayCardBinding binding;

        public final ImageOverlayCardBinding getBinding() {
            return this.binding;
        }


        static {
            new CommerceComponent.CommerceViewHolder.CommerceViewHolderCompanion(null);
        }

        public CommerceViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Binding happens once, in the constructor, so the view must contain the child views
            // that ImageOverlayCardBinding expects.
            ImageOverlayCardBinding boundBinding = ImageOverlayCardBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(boundBinding, "bind(view)");
            this.binding = boundBinding;
        }

        public static final class CommerceViewHolderCompanion {
            private CommerceViewHolderCompanion() {
            }

            public CommerceViewHolderCompanion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    public static final class CommerceComponentCompanion {
        private CommerceComponentCompanion() {
        }

        public CommerceComponentCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
