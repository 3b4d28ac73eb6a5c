/*
 * Describes a perks card in a RecyclerView list of BaseComponent items, drawn either as a square
 * carousel card or a full-width card depending on showsInCarousel. getLayoutId picks the layout,
 * the adapter builds a PerksCardViewHolder over it, and bindViewHolder resolves the stored
 * strings, colours, styles and images against the item's Context and writes them into the holder's
 * views. Four of the holder's views are looked up without a null check, so binding tests each of
 * them before use. A second constructor taking a bit mask fills in defaults for omitted arguments.
 * equals, hashCode and toString cover all nineteen fields.
 */
package app.commerce.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.NorriToCallback;
import app.ui.views.ViewExtensionsKt;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import norrito.factory.BaseComponent;

import kotlin.Unit;

import spacing.Margin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PerksCardComponent extends BaseComponent {
    private final String componentId;
    /**
     * When true the square layout is used and itemViewMargin is not applied in bindViewHolder.
     */
    private final boolean showsInCarousel;
    private final AndroidString identifier;
    private final AndroidImage logo;
    /**
     * Width multiplier for logoView relative to R.dimen.xxxlarge; null leaves the logo's layout
     * width as the layout set it.
     */
    private final Float logoRatio;
    /**
     * When non-null this image is drawn into backgroundView, and neither backgroundColor nor the
     * surface-colour fallback is applied.
     */
    private final AndroidImage background;
    /**
     * Painted onto imageLayoutView only when background is null.
     */
    private final AndroidColor backgroundColor;
    private final AndroidColor subtitleColour;
    private final AndroidString overlayText;
    private final AndroidString title;
    private final TextStyleModel titleTextStyle;
    private final AndroidString subtitle;
    private final TextStyleModel subtitleTextStyle;
    private final AndroidString description;
    private final TextStyleModel descriptionTextStyle;
    private final AndroidString category;
    private final AndroidString info;
    /**
     * Applied to the item view only for the full-width layout.
     */
    private final Margin itemViewMargin;
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    static {
        new Companion(null);
    }

    /**
     * Holds the card's views for both layouts; getLayoutId can return either layout, so the
     * adapter has to build this holder for each of them.
     */
    public static final class PerksCardViewHolder extends RecyclerView.ViewHolder {
        private final ImageView backgroundView;
        private final TextView categoryView;
        private final TextView descriptionView;
        private final View imageLayoutView;
        private final TextView infoView;
        private final RoundedApiImageView logoView;
        private final TextView overlayView;
        private final TextView subtitleView;
        private final TextView titleView;

        static {
            new Companion(null);
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public PerksCardViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // imageLayoutView, logoView, overlayView and categoryView are stored even when
            // findViewById returns null, and bindViewHolder checks each before use; the other five
            // ids must be present or the Intrinsics checks throw NullPointerException naming the
            // missing id.
            this.imageLayoutView = view.findViewById(R.id.imageLayoutView);
            View findViewById = view.findViewById(R.id.backgroundView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.backgroundView)");
            this.backgroundView = (ImageView) findViewById;
            this.logoView = (RoundedApiImageView) view.findViewById(R.id.logoView);
            this.overlayView = (TextView) view.findViewById(R.id.overlayView);
            View findViewById2 = view.findViewById(R.id.titleView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.titleView)");
            this.titleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.subtitleView);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.subtitleView)");
            this.subtitleView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.descriptionView);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.descriptionView)");
            this.descriptionView = (TextView) findViewById4;
            this.categoryView = (TextView) view.findViewById(R.id.categoryView);
            View findViewById5 = view.findViewById(R.id.infoView);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.infoView)");
            this.infoView = (TextView) findViewById5;
        }

        public final ImageView getBackground() {
            return this.backgroundView;
        }

        public final TextView getCategoryView() {
            return this.categoryView;
        }

        public final TextView getDescriptionView() {
            return this.descriptionView;
        }

        public final View getImageLayoutView() {
            return this.imageLayoutView;
        }

        public final TextView getInfoView() {
            return this.infoView;
        }

        public final RoundedApiImageView getLogoView() {
            return this.logoView;
        }

        public final TextView getOverlayView() {
            return this.overlayView;
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }

    // Fills in the default values for every argument whose bit is set in the mask
    public PerksCardComponent(String componentId, boolean showsInCarousel, AndroidString identifier, AndroidImage logo, Float logoRatio, AndroidImage background, AndroidColor backgroundColor, AndroidColor subtitleColour, AndroidString overlayText, AndroidString title, TextStyleModel titleTextStyle, AndroidString subtitle, TextStyleModel subtitleTextStyle, AndroidString description, TextStyleModel descriptionTextStyle, AndroidString category, AndroidString info, Margin itemViewMargin, NorriToCallback clickEvent, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order starting at 4: 4 identifier, 8 logo, 0x10 logoRatio,
        // 0x20 background, 0x40 backgroundColor, 0x80 subtitleColour, 0x100 overlayText, then
        // title, titleTextStyle, subtitle, subtitleTextStyle, description, descriptionTextStyle,
        // category and info up to 0x10000, and 0x20000 itemViewMargin. componentId,
        // showsInCarousel and clickEvent are always passed through. For example, mask 0x204
        // replaces identifier and title with EmptyString.EMPTY and keeps every other argument. The
        // three default text styles all use Gravity.START and differ only in text style and
        // colour.
        this(componentId, showsInCarousel, (mask & 4) != 0 ? EmptyString.EMPTY : identifier, (mask & 8) != 0 ? null : logo, (mask & 0x10) != 0 ? null : logoRatio,
                (mask & 0x20) != 0 ? null : background, (mask & 0x40) != 0 ? null : backgroundColor,
                (mask & 0x80) != 0 ? new ColorRes(R.color.label_color_mk1) : subtitleColour,
                (mask & 0x100) != 0 ? EmptyString.EMPTY : overlayText, (mask & 0x200) != 0 ? EmptyString.EMPTY : title,
                (mask & 0x400) != 0
                        ? new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_verified, Gravity.START, false, null, 24, null)
                        : titleTextStyle,
                (mask & 0x800) != 0 ? EmptyString.EMPTY : subtitle,
                (mask & 0x1000) != 0
                        ? new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_verified, Gravity.START, false, null, 24, null)
                        : subtitleTextStyle,
                (mask & 0x2000) != 0 ? EmptyString.EMPTY : description,
                (mask & 0x4000) != 0
                        ? new TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null)
                        : descriptionTextStyle,
                (mask & 0x8000) != 0 ? EmptyString.EMPTY : category, (mask & 0x10000) != 0 ? EmptyString.EMPTY : info,
                (mask & 0x20000) != 0 ? Margin.Default.INSTANCE : itemViewMargin, clickEvent);
    }

    public final AndroidString getOverlayText() {
        return this.overlayText;
    }

    @Override // norrito.factory.BaseComponent
    public int getLayoutId() {
        // bindViewHolder treats both layouts the same way and relies on the null checks for views
        // one layout may lack.
        return this.showsInCarousel ? R.layout.component_square_card_perks : R.layout.component_card_perks;
    }

    @Override // norrito.factory.BaseComponent
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        PerksCardViewHolder holder = (PerksCardViewHolder) viewHolder;
        // Captured once here and used both by the click listener and for resolving every value
        // below.
        final Context context = holder.itemView.getContext();
        // The whole card is the click target; the callback function is fetched from clickEvent at
        // tap time and run with the Context captured above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ((Function1<Context, Unit>) getClickEvent().getValue()).invoke(context);
            }
        });
        TextView textView = holder.getTitleView();
        AndroidString androidString = this.title;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // title and description stay visible even when they resolve to empty text; only info,
        // subtitle and overlay are hidden when empty.
        textView.setText(androidString.resolve(context));
        this.titleTextStyle.applyTextStyle(holder.getTitleView());
        holder.getDescriptionView().setText(this.description.resolve(context));
        this.descriptionTextStyle.applyTextStyle(holder.getDescriptionView());
        TextView categoryView = holder.getCategoryView();
        // categoryView can be null, in which case category is never resolved.
        if (categoryView != null) {
            categoryView.setText(getCategory().resolve(context));
        }
        // Visibility follows the length of the text read back from the view: empty text hides
        // infoView and anything else shows it. Subtitle and overlay below use the same rule.
        holder.getInfoView().setText(this.info.resolve(context));
        TextView infoView = holder.getInfoView();
        CharSequence text = holder.getInfoView().getText();
        Intrinsics.checkNotNullExpressionValue(text, "holder.infoView.text");
        ViewExtensionsKt.setVisible(infoView, text.length() > 0);
        holder.getSubtitleView().setText(this.subtitle.resolve(context));
        TextView subtitleView = holder.getSubtitleView();
        CharSequence text1 = holder.getSubtitleView().getText();
        Intrinsics.checkNotNullExpressionValue(text1, "holder.subtitleView.text");
        ViewExtensionsKt.setVisible(subtitleView, text1.length() > 0);
        // The colour is set after the text style is applied, so subtitleColour wins over a colour
        // the style sets.
        this.subtitleTextStyle.applyTextStyle(holder.getSubtitleView());
        holder.getSubtitleView().setTextColor(this.subtitleColour.resolve(context));
        // overlayView can be null, in which case overlayText is never resolved.
        if (holder.getOverlayView() != null) {
            holder.getOverlayView().setText(getOverlayText().resolve(context));
            TextView overlayView = holder.getOverlayView();
            CharSequence text2 = holder.getOverlayView().getText();
            Intrinsics.checkNotNullExpressionValue(text2, "holder.overlayView.text");
            ViewExtensionsKt.setVisible(overlayView, text2.length() > 0);
        }
        // Background precedence: a background image goes into backgroundView; otherwise
        // backgroundColor paints imageLayoutView; otherwise the surface colour does. The Unit
        // values only record whether a branch ran.
        AndroidImage androidImage = this.background;
        Unit backgroundApplied;
        if (androidImage == null) {
            backgroundApplied = null;
        } else {
            androidImage.applyToImageView(holder.getBackground());
            backgroundApplied = Unit.INSTANCE;
        }
        if (backgroundApplied == null) {
            Unit colorApplied = null;
            AndroidColor androidColor = getBackgroundColor();
            // If backgroundColor is set but imageLayoutView is null, colorApplied stays null and
            // the fallback below also finds no view, so nothing is painted.
            if (androidColor != null) {
                View imageLayoutView = holder.getImageLayoutView();
                if (imageLayoutView != null) {
                    imageLayoutView.setBackgroundColor(androidColor.resolve(context));
                    colorApplied = Unit.INSTANCE;
                }
            }
            if (colorApplied == null) {
                View imageLayoutView2 = holder.getImageLayoutView();
                if (imageLayoutView2 != null) {
                    imageLayoutView2.setBackgroundColor(new ColorRes(R.color.background_color_surface).resolve(context));
                }
            }
        }
        // Nothing about the logo changes when the layout has no logoView or logo is null, and a
        // null logoRatio keeps the width the layout gives.
        RoundedApiImageView logoView = holder.getLogoView();
        if (logoView != null) {
            AndroidImage logo = getLogo();
            if (logo != null) {
                Float logoRatio = getLogoRatio();
                if (logoRatio != null) {
                    // The scaled width is truncated to int after scaling. If xxxlarge is 48px, a
                    // ratio of 2.7 gives 129px and 1.5 gives 72px.
                    if (logoRatio.floatValue() > 1.0f) {
                        ViewExtensionsKt.setLayoutWidth(logoView, (int) (context.getResources().getDimensionPixelSize(R.dimen.xxxlarge) * getLogoRatio().floatValue()));
                    } else {
                        ViewExtensionsKt.setLayoutWidth(logoView, context.getResources().getDimensionPixelSize(R.dimen.xxxlarge));
                    }
                }
                logo.applyToImageView(holder.getLogoView());
            }
        }
        // Runs after the colour step, so when background, backgroundColor and logo are all null,
        // this drawable replaces the surface colour that was just set on imageLayoutView.
        if (this.background == null && this.backgroundColor == null && this.logo == null) {
            View imageLayoutView3 = holder.getImageLayoutView();
            if (imageLayoutView3 != null) {
                imageLayoutView3.setBackgroundResource(R.drawable.icn_perks_card_empty);
            }
        }
        // Carousel cards keep the spacing their layout gives; only full-width cards get
        // itemViewMargin applied to the item view.
        if (!this.showsInCarousel) {
            Margin margin = this.itemViewMargin;
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            margin.apply(view);
        }
    }

    @Override // norrito.factory.BaseComponent
    public String getComponentId() {
        return this.componentId;
    }

    public final AndroidColor getBackgroundColor() {
        return this.backgroundColor;
    }

    public final AndroidString getCategory() {
        return this.category;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return this.clickEvent;
    }

    public final AndroidImage getLogo() {
        return this.logo;
    }

    public final Float getLogoRatio() {
        return this.logoRatio;
    }

    /**
     * identifier, logo, logoRatio, background and backgroundColor may be null; each of the other
     * reference parameters throws NullPointerException naming itself when null. No value is
     * validated beyond that, so an empty string or a ratio of zero is stored as given.
     */
    public PerksCardComponent(String componentId, boolean showsInCarousel, AndroidString identifier, AndroidImage logo, Float logoRatio, AndroidImage background, AndroidColor backgroundColor, AndroidColor subtitleColour, AndroidString overlayText, AndroidString title, TextStyleModel titleTextStyle, AndroidString subtitle, TextStyleModel subtitleTextStyle, AndroidString description, TextStyleModel descriptionTextStyle, AndroidString category, AndroidString info, Margin itemViewMargin, NorriToCallback<Function1<Context, Unit>> clickEvent) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(subtitleColour, "subtitleColour");
        Intrinsics.checkNotNullParameter(overlayText, "overlayText");

        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleTextStyle, "titleTextStyle");

        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(subtitleTextStyle, "subtitleTextStyle");

        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(descriptionTextStyle, "descriptionTextStyle");

        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(info, "info");

        Intrinsics.checkNotNullParameter(itemViewMargin, "itemViewMargin");

        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        this.componentId = componentId;
        this.showsInCarousel = showsInCarousel;
        this.identifier = identifier;
        this.logo = logo;
        this.logoRatio = logoRatio;
        this.background = background;
        this.backgroundColor = backgroundColor;
        this.subtitleColour = subtitleColour;
        this.overlayText = overlayText;
        this.title = title;
        this.titleTextStyle = titleTextStyle;
        this.subtitle = subtitle;
        this.subtitleTextStyle = subtitleTextStyle;
        this.description = description;
        this.descriptionTextStyle = descriptionTextStyle;
        this.category = category;
        this.info = info;
        this.itemViewMargin = itemViewMargin;
        this.clickEvent = clickEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerksCardComponent)) {
            return false;
        }
        PerksCardComponent perksCardComponent = (PerksCardComponent) other;
        if (Intrinsics.areEqual(getComponentId(), perksCardComponent.getComponentId()) && this.showsInCarousel == perksCardComponent.showsInCarousel && Intrinsics.areEqual(this.identifier, perksCardComponent.identifier) && Intrinsics.areEqual(this.logo, perksCardComponent.logo) && Intrinsics.areEqual(this.logoRatio, perksCardComponent.logoRatio) && Intrinsics.areEqual(this.background, perksCardComponent.background) && Intrinsics.areEqual(this.backgroundColor, perksCardComponent.backgroundColor) && Intrinsics.areEqual(this.subtitleColour, perksCardComponent.subtitleColour) && Intrinsics.areEqual(this.overlayText, perksCardComponent.overlayText) && Intrinsics.areEqual(this.title, perksCardComponent.title) && Intrinsics.areEqual(this.titleTextStyle, perksCardComponent.titleTextStyle) && Intrinsics.areEqual(this.subtitle, perksCardComponent.subtitle) && Intrinsics.areEqual(this.subtitleTextStyle, perksCardComponent.subtitleTextStyle) && Intrinsics.areEqual(this.description, perksCardComponent.description) && Intrinsics.areEqual(this.descriptionTextStyle, perksCardComponent.descriptionTextStyle) && Intrinsics.areEqual(this.category, perksCardComponent.category) && Intrinsics.areEqual(this.info, perksCardComponent.info) && Intrinsics.areEqual(this.itemViewMargin, perksCardComponent.itemViewMargin) && Intrinsics.areEqual(this.clickEvent, perksCardComponent.clickEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // showsInCarousel adds 1 or 0, and each nullable field adds 0 when null; every field is
        // multiplied through by 31, so any field that equals compares also changes the hash. For
        // example, two cards differing only in showsInCarousel get hashes that differ by 31 raised
        // to the number of fields after it.
        int hashCode = ((getComponentId().hashCode() * 31) + (this.showsInCarousel ? 1 : 0)) * 31;
        AndroidString androidString = this.identifier;
        int i = 0;
        int hashCode2 = (hashCode + (androidString == null ? 0 : androidString.hashCode())) * 31;
        AndroidImage androidImage = this.logo;
        int hashCode3 = (hashCode2 + (androidImage == null ? 0 : androidImage.hashCode())) * 31;
        Float f = this.logoRatio;
        int hashCode4 = (hashCode3 + (f == null ? 0 : f.hashCode())) * 31;
        AndroidImage androidImage2 = this.background;
        int hashCode5 = (hashCode4 + (androidImage2 == null ? 0 : androidImage2.hashCode())) * 31;
        AndroidColor androidColor = this.backgroundColor;
        if (androidColor != null) {
            i = androidColor.hashCode();
        }
        return ((((((((((((((((((((((((hashCode5 + i) * 31) + this.subtitleColour.hashCode()) * 31) + this.overlayText.hashCode()) * 31) + this.title.hashCode()) * 31) + this.titleTextStyle.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.subtitleTextStyle.hashCode()) * 31) + this.description.hashCode()) * 31) + this.descriptionTextStyle.hashCode()) * 31) + this.category.hashCode()) * 31) + this.info.hashCode()) * 31) + this.itemViewMargin.hashCode()) * 31) + this.clickEvent.hashCode();
    }

    @Override
    public String toString() {
        return "PerksCardComponent(componentId=" + getComponentId() + ", showsInCarousel=" + this.showsInCarousel + ", id=" + this.identifier + ", logo=" + this.logo + ", logoRatio=" + this.logoRatio + ", background=" + this.background + ", backgroundColor=" + this.backgroundColor + ", subtitleColour=" + this.subtitleColour + ", overlayText=" + this.overlayText + ", title=" + this.title + ", titleTextStyle=" + this.titleTextStyle + ", subtitle=" + this.subtitle + ", subtitleTextStyle=" + this.subtitleTextStyle + ", description=" + this.description + ", descriptionTextStyle=" + this.descriptionTextStyle + ", category=" + this.category + ", info=" + this.info + ", itemViewMargin=" + this.itemViewMargin + ", clickEvent=" + this.clickEvent + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
