/*
 * Describes one banner row of a RecyclerView list as an immutable value and draws it into a view
 * holder. getLayoutRes picks the layout from the CTA style, and bindViewHolder expects a
 * ViewHolder whose view carries a BannerBinding. It pushes each stored field onto the binding's
 * views: title text and style, click handling, CTA icon, backgrounds, tint, elevation, padding,
 * margin and the optional left image. Equality, hashing and toString cover every field, so two
 * instances holding the same values compare as the same item. A second constructor fills in
 * defaults chosen by a bit mask, then delegates to the main one.
 */
package com.lanmelix.android.hubkitcomponents;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding.BannerBinding;
import app.image.NorriToCallback;
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;
import norrito.factory.BaseComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import spacing.Margin;
import spacing.Padding;
import app.ui.views.AccessibilityViewKt;
import app.ui.views.TextViewKt;
import app.ui.views.ViewExtensionsKt;

public final class BannerComponent
    extends BaseComponent
{
    /**
     * Chooses which layout getLayoutRes returns: DEFAULT gives component_banner and XSMALL_CTA
     * gives component_banner_16dp_cta.
     */
    public static enum CtaStyle
    {
        DEFAULT,
        XSMALL_CTA;
    }

    private final String componentId;
    private final AndroidString title;
    private final TextStyleModel titleTextStyle;
    private final AndroidDimen titleWidth;
    private final AndroidImage leftSideImage;
    private final ColorRes bannerColour;
    private final AndroidImage bannerBackground;
    private final Padding bannerPadding;
    private final Padding itemViewPadding;
    private final Margin bannerMargin;
    private final AndroidImage itemViewBackground;
    private final AndroidImage ctaIcon;
    private final CtaStyle ctaStyle;
    private final float lineSpacing;
    private final AndroidDimen elevation;
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;
    private final boolean clickEventOnWholeComponent;

    static
    {
        new Companion();
    }

    public final float getLineSpacing()
    {
        return lineSpacing;
    }

    public final AndroidString getTitle()
    {
        return title;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent()
    {
        return clickEvent;
    }

    public final TextStyleModel getTitleTextStyle()
    {
        return titleTextStyle;
    }

    /**
     * Only DEFAULT is tested, so any other CtaStyle value falls through to the alternate layout.
     */
    @Override
    public int getLayoutRes()
    {
        return ctaStyle == CtaStyle.DEFAULT ? com.lanmelix.android.R.layout.component_banner : com.lanmelix.android.R.layout.component_banner_16dp_cta;
    }

    @Override
    public void bindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position)
    {
        // The cast throws ClassCastException unless the adapter created this holder as
        // BannerComponent.ViewHolder.
        ViewHolder componentViewHolder = (ViewHolder)viewHolder;
        Context context = componentViewHolder.itemView.getContext();

        TextView bannerTextView = componentViewHolder.getBinding().bannerTextView;
        TextViewKt.enableLinks(bannerTextView);
        AndroidString title = getTitle();
        // The title is resolved with the item view's context on every bind, so the text follows
        // that context's resources.
        bannerTextView.setText(title.resolve(context));

        getTitleTextStyle().applyTextStyle(bannerTextView);
        // Zero, the default, and negative values leave the layout's own line spacing as it is.
        if (getLineSpacing() > 0)
        {
            // The second argument is a multiplier with no extra spacing added, so 1.5 makes each
            // line one and a half times its normal height.
            bannerTextView.setLineSpacing(0.0F, getLineSpacing());
        }

        // Holders are recycled, so each branch clears the handler the other branch may have set on
        // an earlier bind; otherwise an old listener would stay on the view.
        if (clickEventOnWholeComponent)
        {
            // invokeClickEvent reads the action from clickEvent when the tap happens, not at bind
            // time.
            componentViewHolder.itemView.setOnClickListener(view -> invokeClickEvent(this, view));
            ImageView ctaIconView = componentViewHolder.getBinding().ctaIconView;
            // The icon is also made non-clickable, so taps on it reach the item view's listener
            // instead of being consumed by the icon.
            ctaIconView.setOnClickListener(null);
            ctaIconView.setClickable(false);
        }
        else
        {
            componentViewHolder.itemView.setOnClickListener(null);
            ImageView ctaIconView = componentViewHolder.getBinding().ctaIconView;
            // The action is looked up inside the lambda, so it is fetched when the icon is tapped.
            AccessibilityViewKt.ensureMinTouchTarget(ctaIconView, it -> {
                Function1<Context, Unit> action = getClickEvent().getValue();
                action.invoke(it.getContext());
                return Unit.INSTANCE;
            });
        }

        // ctaIcon is one of only two fields this class checks for null; a null icon hides the view
        // entirely.
        if (ctaIcon == null)
        {
            ImageView ctaIconView = componentViewHolder.getBinding().ctaIconView;
            ViewExtensionsKt.setGone(ctaIconView);
        }
        else
        {
            ImageView ctaIconView = componentViewHolder.getBinding().ctaIconView;
            // Visibility is restored explicitly because a recycled view may still be gone from an
            // earlier bind with no icon.
            ctaIconView.setVisibility(View.VISIBLE);
            ctaIcon.applyToImageView(ctaIconView);
        }

        View itemView = componentViewHolder.itemView;
        itemViewBackground.applyToView(itemView);

        LinearLayout bannerContainerView = componentViewHolder.getBinding().bannerContainerView;
        bannerBackground.applyToView(bannerContainerView);

        // Tints the container's background with bannerColour, whose default is primary_dark.
        componentViewHolder.getBinding().bannerContainerView.setBackgroundTintList(ContextCompat.getColorStateList(context, bannerColour.getColorRes()));
        // The dimension is resolved to pixels with the view's context; the default ZeroPx gives
        // zero elevation.
        componentViewHolder.getBinding().bannerContainerView.setElevation(elevation.resolve(context));

        bannerContainerView = componentViewHolder.getBinding().bannerContainerView;
        // Padding goes on the inner container and margin goes around it, while itemViewPadding
        // below applies to the outer item view.
        bannerPadding.apply(bannerContainerView);

        bannerContainerView = componentViewHolder.getBinding().bannerContainerView;
        bannerMargin.apply(bannerContainerView);

        itemView = componentViewHolder.itemView;
        itemViewPadding.apply(itemView);

        // The left image view is shown only when leftSideImage is non-null, and an image is
        // applied only in that case.
        ApiImageView imageView = componentViewHolder.getBinding().imageView;
        // 0, 2, null: the hidden visibility keeps its default value
        ViewExtensionsKt.setVisibilityOr(imageView, (leftSideImage != null));

        if (leftSideImage != null)
        {
            imageView = componentViewHolder.getBinding().imageView;
            leftSideImage.applyToImageView(imageView);
        }
    }

    /**
     * Static helper behind the whole-item click listener; it runs whatever function clickEvent
     * holds, with the clicked view's context.
     */
    private static void invokeClickEvent(BannerComponent bannerComponent, View view)
    {
        Function1<Context, Unit> action = bannerComponent.getClickEvent().getValue();
        action.invoke(view.getContext());
    }

    // Uses the default value of every parameter whose bit is set in mask.
    public BannerComponent(String componentId, AndroidString title, TextStyleModel titleTextStyle,
                           AndroidDimen titleWidth, AndroidImage leftSideImage, ColorRes bannerColour,
                           AndroidImage bannerBackground, Padding bannerPadding, Padding itemViewPadding,
                           Margin bannerMargin, AndroidImage itemViewBackground,
                           AndroidImage ctaIcon, CtaStyle ctaStyle, float lineSpacing,
                           AndroidDimen elevation, NorriToCallback clickEvent,
                           boolean clickEventOnWholeComponent, int mask, DefaultConstructorMarker marker)
    {
        // Bit 1 << i stands for parameter i, so componentId (0x1) and title (0x2) have no default
        // and always pass through. For example, mask 0x1800 sets bits 0x800 and 0x1000, giving the
        // close icon tinted with the surface colour as ctaIcon and CtaStyle.DEFAULT, while every
        // other argument is kept. The default clickEvent wraps DefaultContextHandler, so a tap
        // does nothing.
        this(componentId, title,
             (mask & 0x4) != 0 ? new TextStyleModel(0, 0, 0, false, null, 31, null) : titleTextStyle,
             (mask & 0x8) != 0 ? MatchParent.INSTANCE : titleWidth,
             (mask & 0x10) != 0 ? null : leftSideImage,
             (mask & 0x20) != 0 ? new ColorRes(com.lanmelix.android.R.color.primary_dark) : bannerColour,
             (mask & 0x40) != 0 ? new ImageRes(com.lanmelix.android.R.drawable.bg_banner, null, false, null, 0, 30, null) : bannerBackground,
             (mask & 0x80) != 0 ? Padding.Default.INSTANCE : bannerPadding,
             (mask & 0x100) != 0 ? Padding.Default.INSTANCE : itemViewPadding,
             (mask & 0x200) != 0 ? Margin.Default.INSTANCE : bannerMargin,
             (mask & 0x400) != 0 ? new ImageColorRes(ColorTransparent.TRANSPARENT) : itemViewBackground,
             (mask & 0x800) != 0
                 ? new ImageRes(com.lanmelix.android.R.drawable.ic_close_m,
                                new ColorRes(com.lanmelix.android.R.color.background_color_surface), true,
                                new AndroidDrawableSize.Exact(com.lanmelix.android.R.dimen.small, com.lanmelix.android.R.dimen.small), 0, 16,
                                null)
                 : ctaIcon,
             (mask & 0x1000) != 0 ? CtaStyle.DEFAULT : ctaStyle,
             (mask & 0x2000) != 0 ? 0.0F : lineSpacing,
             (mask & 0x4000) != 0 ? ZeroPx.INSTANCE : elevation,
             (mask & 0x8000) != 0 ? new NorriToCallback(Unit.INSTANCE, DefaultContextHandler.INSTANCE) : clickEvent,
             (mask & 0x10000) != 0 ? false : clickEventOnWholeComponent);
    }

    /**
     * Stores each argument as given, without checks; apart from leftSideImage and ctaIcon, every
     * reference is dereferenced later by bindViewHolder or hashCode.
     */
    public BannerComponent(String componentId, AndroidString title, TextStyleModel titleTextStyle,
                           AndroidDimen titleWidth, AndroidImage leftSideImage, ColorRes bannerColour,
                           AndroidImage bannerBackground, Padding bannerPadding, Padding itemViewPadding,
                           Margin bannerMargin, AndroidImage itemViewBackground,
                           AndroidImage ctaIcon, CtaStyle ctaStyle, float lineSpacing,
                           AndroidDimen elevation, NorriToCallback<Function1<Context, Unit>> clickEvent,
                           boolean clickEventOnWholeComponent)
    {
        super();

        this.componentId = componentId;
        this.title = title;
        this.titleTextStyle = titleTextStyle;
        this.titleWidth = titleWidth;
        this.leftSideImage = leftSideImage;
        this.bannerColour = bannerColour;
        this.bannerBackground = bannerBackground;
        this.bannerPadding = bannerPadding;
        this.itemViewPadding = itemViewPadding;
        this.bannerMargin = bannerMargin;
        this.itemViewBackground = itemViewBackground;
        this.ctaIcon = ctaIcon;
        this.ctaStyle = ctaStyle;
        this.lineSpacing = lineSpacing;
        this.elevation = elevation;
        this.clickEvent = clickEvent;
        this.clickEventOnWholeComponent = clickEventOnWholeComponent;
    }

    @Override
    public String getComponentId()
    {
        return componentId;
    }

    /**
     * Compares all 17 fields one by one and stops at the first difference; Intrinsics.areEqual
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof BannerComponent))
        {
            return false;
        }
        BannerComponent otherComponent = (BannerComponent)other;
        if (!Intrinsics.areEqual(getComponentId(), otherComponent.getComponentId()))
        {
            return false;
        }
        if (!Intrinsics.areEqual(title, otherComponent.title))
        {
            return false;
        }
        if (!Intrinsics.areEqual(titleTextStyle, otherComponent.titleTextStyle))
        {
            return false;
        }
        if (!Intrinsics.areEqual(titleWidth, otherComponent.titleWidth))
        {
            return false;
        }
        if (!Intrinsics.areEqual(leftSideImage, otherComponent.leftSideImage))
        {
            return false;
        }
        if (!Intrinsics.areEqual(bannerColour, otherComponent.bannerColour))
        {
            return false;
        }
        if (!Intrinsics.areEqual(bannerBackground, otherComponent.bannerBackground))
        {
            return false;
        }
        if (!Intrinsics.areEqual(bannerPadding, otherComponent.bannerPadding))
        {
            return false;
        }
        if (!Intrinsics.areEqual(itemViewPadding, otherComponent.itemViewPadding))
        {
            return false;
        }
        if (!Intrinsics.areEqual(bannerMargin, otherComponent.bannerMargin))
        {
            return false;
        }
        if (!Intrinsics.areEqual(itemViewBackground, otherComponent.itemViewBackground))
        {
            return false;
        }
        if (!Intrinsics.areEqual(ctaIcon, otherComponent.ctaIcon))
        {
            return false;
        }
        if (ctaStyle != otherComponent.ctaStyle)
        {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode below, so equal objects still hash alike.
        if (Float.compare(lineSpacing, otherComponent.lineSpacing) != 0)
        {
            return false;
        }
        if (!Intrinsics.areEqual(elevation, otherComponent.elevation))
        {
            return false;
        }
        if (!Intrinsics.areEqual(clickEvent, otherComponent.clickEvent))
        {
            return false;
        }
        if (clickEventOnWholeComponent != otherComponent.clickEventOnWholeComponent)
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Combines the same fields as equals with the usual 31 multiplier, so equal components
        // always give equal hashes. Only the nullable leftSideImage and ctaIcon fall back to 0;
        // componentId and the other fields must be non-null here.
        int result = getComponentId().hashCode();
        result = 31 * result + ((Object)title).hashCode();
        result = 31 * result + ((Object)titleTextStyle).hashCode();
        result = 31 * result + ((Object)titleWidth).hashCode();
        result = 31 * result + ((leftSideImage == null) ? 0 : ((Object)leftSideImage).hashCode());
        result = 31 * result + ((Object)bannerColour).hashCode();
        result = 31 * result + ((Object)bannerBackground).hashCode();
        result = 31 * result + ((Object)bannerPadding).hashCode();
        result = 31 * result + ((Object)itemViewPadding).hashCode();
        result = 31 * result + ((Object)bannerMargin).hashCode();
        result = 31 * result + ((Object)itemViewBackground).hashCode();
        result = 31 * result + ((ctaIcon != null) ? ((Object)ctaIcon).hashCode() : 0);
        result = 31 * result + ((Object)ctaStyle).hashCode();
        result = 31 * result + Float.hashCode(lineSpacing);
        result = 31 * result + ((Object)elevation).hashCode();
        result = 31 * result + ((Object)clickEvent).hashCode();
        result = 31 * result + (clickEventOnWholeComponent ? 1 : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // Lists every field in declaration order, including the callback, which helps when
        // comparing two items that equals treats as different.
        return "BannerComponent(componentId=" + getComponentId() + ", title=" + title + ", titleTextStyle=" + titleTextStyle + ", titleWidth=" + titleWidth + ", leftSideImage=" + leftSideImage + ", bannerColour=" + bannerColour + ", bannerBackground=" + bannerBackground + ", bannerPadding=" + bannerPadding + ", itemViewPadding=" + itemViewPadding + ", bannerMargin=" + bannerMargin + ", itemViewBackground=" + itemViewBackground + ", ctaIcon=" + ctaIcon + ", ctaStyle=" + ctaStyle + ", lineSpacing=" + lineSpacing + ", elevation=" + elevation + ", clickEvent=" + clickEvent + ", clickEventOnWholeComponent=" + clickEventOnWholeComponent + ")";
    }

    /**
     * Looks up the banner's child views once, when the holder is created, so each bind reuses the
     * same references.
     */
    public static final class ViewHolder
        extends androidx.recyclerview.widget.RecyclerView.ViewHolder
    {
        private final BannerBinding binding;

        static
        {
            new Companion();
        }

        public final BannerBinding getBinding()
        {
            return binding;
        }

        public ViewHolder(View view)
        {
            super(view);
            // The view passed in must contain the views BannerBinding expects, or bind fails when
            // the holder is created.
            BannerBinding bannerBinding = BannerBinding.bind(view);
            binding = bannerBinding;
        }

        public static final class Companion
        {
            private Companion()
            {}
        }
    }

    public static final class Companion
    {
        private Companion()
        {}
    }
}
