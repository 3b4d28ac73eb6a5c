/*
 * Renders one list row with an icon, an optional type line, a title, optional attributes, an
 * optional progress bar or tooltip, optional pills and a trailing call-to-action icon, and runs a
 * context-taking callback when the row is tapped. getLayoutResId picks one of five layouts from
 * tooltip, progress and isInCard. The view holder maps whichever of five view bindings it receives
 * onto one common set of view references, leaving some null where a binding lacks that view. bind
 * then reads only those references and skips the null ones, so the same component code serves
 * every layout. All fields are final, and instances compare by value across every field.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.CompositionCtaItemBinding;
import app.binding.ItemCardBinding;
import app.binding.ComponentImageDescriptionCtaNoProgressBinding;
import app.binding.ItemCardWithTypeBinding;
import app.binding.ProgressItemBinding;
import app.image.NorriToCallback;
import app.ui.views.TextViewKt;
import app.ui.views.ViewExtensionsKt;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.widgets.ItemAttributesLayout;
import com.lanmelix.android.commonui.widgets.ProgressBarWithTooltip;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.commonui.widgets.pilllayout.PillLayout;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;

import norrito.factory.BaseComponent;

import pill.PillData;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageDescriptionCtaComponent extends BaseComponent {
    private final String componentId;
    private final AndroidImage icon;
    private final AndroidString type;
    private final AndroidString title;
    /**
     * Passed whole to setAttributes, and whether it is empty alone decides the visibility flag
     * given to the attributes view.
     */
    private final List<Triple<Integer, AndroidString, AndroidString>> attributeList;
    /**
     * Any value above zero selects a layout with a progress view, and exactly 100 switches the bar
     * colour from primary to verified; bind passes it to populateView as a float out of a maximum
     * of 100.
     */
    private final int progress;
    private final PillData pillData;
    private final AndroidImage ctaIcon;
    /**
     * A non-null tooltip outranks both progress and isInCard when the layout is chosen.
     */
    private final AndroidString tooltip;
    /**
     * Handed unchanged to updateTooltip together with the resolved tooltip text; it plays no part
     * in choosing the layout.
     */
    private final int tooltipProgress;
    /**
     * Ignored whenever isInCard is true.
     */
    private final AndroidImage itemViewBackground;
    /**
     * When null, bind builds the row description from the texts already placed in the views.
     */
    private final AndroidString contentDescription;
    /**
     * Selects the card layouts, and in bind replaces itemViewBackground with a transparent
     * background on the root view.
     */
    private final boolean isInCard;
    /**
     * Read on every tap rather than once at bind time, so the callback that runs is whatever
     * getValue returns at the moment of the click.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    static {
        // Companion has no members; the static block only creates one instance of it when the
        // class loads.
        new Companion(null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ImageDescriptionCtaComponent(String componentId, AndroidImage icon, AndroidString type, AndroidString title, List attributeList, int progress, PillData pillData, AndroidImage ctaIcon, AndroidString tooltip, int tooltipProgress, AndroidImage itemViewBackground, AndroidString contentDescription, boolean isInCard, NorriToCallback clickEvent, int mask, DefaultConstructorMarker marker) {
        // Mask values 1, 2, 4 and 8 are never tested, so componentId, icon, type and title always
        // pass through, and clickEvent has no default at all. For example, mask 48 (16 + 32)
        // yields an empty attributeList and progress 0 and keeps every other argument. Mask 128
        // replaces ctaIcon with the ic_next_arrow drawable and the primary colour resource, and
        // mask 1024 replaces itemViewBackground with the bg_surface_ripple drawable.
        this(componentId, icon, type, title, (mask & 16) != 0 ? CollectionsKt.emptyList() : attributeList, (mask & 32) != 0 ? 0 : progress, (mask & 64) != 0 ? null : pillData, (mask & 128) != 0 ? new ImageRes(R.drawable.ic_next_arrow, new ColorRes(R.color.primary), false, null, 0, 28, null) :  ctaIcon, (mask & 256) != 0 ? null : tooltip, (mask & 512) != 0 ? 0 : tooltipProgress, (mask & 1024) != 0 ?  new ImageRes(R.drawable.bg_surface_ripple, null, false, null, 0, 30, null) : itemViewBackground, (mask & 2048) != 0 ? null : contentDescription, (mask & 4096) != 0 ? false : isInCard, clickEvent);
    }

    /**
     * Static, so the component arrives as an argument in place of this; it fetches the callback
     * through getClickEvent at tap time and gives it the tapped view's context.
     */
    private static final void invokeClick(ImageDescriptionCtaComponent component, View view) {
        Intrinsics.checkNotNullParameter(component, "this$0");
        Function1<Context, Unit> value = component.getClickEvent().getValue();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        value.invoke(context);
    }

    /**
     * Checks run in a fixed order: tooltip first, then progress together with isInCard. Traced: a
     * tooltip set gives the tooltip layout whatever the rest; progress 40 outside a card gives the
     * plain layout; progress 40 in a card gives the card layout; progress 0 in a card gives
     * card_no_progress; progress 0 outside a card gives no_progress. For layout choice, a negative
     * progress behaves like 0.
     */
    @Override
    public int getLayoutResId() {
        if (this.tooltip != null) {
            return R.layout.component_image_description_cta_progress_tooltip;
        }
        int i = this.progress;
        if (0 < i && !this.isInCard) {
            return R.layout.component_image_description_cta;
        } else if (0 < i && this.isInCard) {
            return R.layout.component_image_description_cta_card;
        } else {
            // By this point progress is at most 0, so this condition holds exactly when isInCard
            // is true.
            if (0 < i || this.isInCard) {
                return R.layout.component_image_description_cta_card_no_progress;
            }
            return R.layout.component_image_description_cta_no_progress;
        }
    }

    /**
     * Assumes the holder is an ImageDescriptionViewHolder, so a holder of any other type fails the
     * cast. Each view the holder has is set on every call, not only when data exists, and this
     * matters because RecyclerView reuses one holder for different rows.
     */
    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int i) {
        LinearLayout attributesLayout;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ImageDescriptionViewHolder imgDescViewHolder = (ImageDescriptionViewHolder) viewHolder;
        // This context resolves every AndroidString and the Dp value below.
        Context context = imgDescViewHolder.itemView.getContext();
        this.icon.applyToImageView(imgDescViewHolder.getIconView());
        ProgressLayoutView progressView = imgDescViewHolder.getProgressView();
        if (progressView != null) {
            // Example: progress 100 compares equal to 100.0f and gets the verified colour, while
            // progress 99 gets primary. The 2 dp value is resolved against the item view's
            // context.
            progressView.populateView((float) this.progress, (float) 100.0f, this.progress == 100.0f ? R.color.verified : R.color.primary, new Dp((int) 2).resolve(context), false);
        }
        // Both branches write to the pill layout, so a reused holder is updated even when this row
        // carries no pill data.
        if (this.pillData != null) {
            imgDescViewHolder.getPillLayout().bind(this.pillData);
        } else {
            imgDescViewHolder.getPillLayout().resetContainer();
        }
        TextView typeView = imgDescViewHolder.getTypeView();
        AndroidString androidString = this.type;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Uses setTextOrHide with View.GONE as its hidden state, unlike the title below, which is
        // set every time.
        TextViewKt.setTextOrHide(typeView, androidString.resolve(context), View.GONE);
        imgDescViewHolder.getTitleView().setText(this.title.resolve(context));
        ItemAttributesLayout attributesLayout2 = imgDescViewHolder.getAttributesLayout();
        // attributesLayout is null only for ProgressItemBinding, so both this step and the
        // visibility step below are skipped for that binding.
        if (attributesLayout2 != null) {
            attributesLayout2.setAttributes(this.attributeList);
        }
        ItemAttributesLayout attributesView = imgDescViewHolder.getAttributesLayout();
        if (attributesView != null) {
            // The flag is true only for a non-empty list; for example, the default empty list from
            // the mask constructor gives false.
            ViewExtensionsKt.setVisibilityOr(attributesView, !this.attributeList.isEmpty());
        }
        this.ctaIcon.applyToImageView(imgDescViewHolder.getCtaIconView());
        ProgressBarWithTooltip progressBarWithTooltip = imgDescViewHolder.getTooltip();
        // Only ProgressItemBinding supplies this view. A null tooltip is sent as an empty string,
        // so updateTooltip always receives text along with tooltipProgress.
        if (progressBarWithTooltip != null) {
            AndroidString androidString2 = this.tooltip;
            CharSequence resolve = androidString2 != null ? androidString2.resolve(context) : null;
            if (resolve == null) {
                resolve = "";
            }
            progressBarWithTooltip.updateTooltip(resolve, this.tooltipProgress);
        }
        // A new listener replaces the previous one on every bind, so a reused holder never fires
        // the callback of the row it showed before.
        imgDescViewHolder.itemView.setOnClickListener(view -> invokeClick(this, view));

        CharSequence description = this.contentDescription != null ? this.contentDescription.resolve(context) : null;
        if (description == null) {
            // Falls back to the visible texts when no explicit description is given.
            StringBuilder builder = new StringBuilder().append(imgDescViewHolder.getTypeView().getText()).append(' ')
                    .append(imgDescViewHolder.getTitleView().getText()).append(' ');
            // Parts are joined as type, title and then the attributes layout's own content
            // description, with a space after each of the first two. So type view text "Course",
            // title "Intro" and no attributes layout give "Course Intro " with a trailing space.
            // The texts are read back from the views just set, not from the AndroidStrings.
            attributesLayout = imgDescViewHolder.getAttributesLayout();
            description = builder.append(attributesLayout != null && attributesLayout.getContentDescription() != null ? attributesLayout.getContentDescription() : "").toString();
        }
        imgDescViewHolder.itemView.setContentDescription(description);
        // For ItemCardBinding and ItemCardWithTypeBinding, rootView is the inner contentLayout, so
        // the background set here lands on that layout and not on the binding root.
        if (this.isInCard) {
            new ImageColorRes(ColorTransparent.TRANSPARENT).applyToView(imgDescViewHolder.getRootView());
        } else {
            this.itemViewBackground.applyToView(imgDescViewHolder.getRootView());
        }
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return this.clickEvent;
    }

    /**
     * pillData, tooltip and contentDescription are the only nullable reference arguments. Every
     * other reference argument is checked and throws on null before any field is assigned.
     */
    public ImageDescriptionCtaComponent(String componentId, AndroidImage icon, AndroidString type, AndroidString title, List<? extends Triple<Integer, ? extends AndroidString, ? extends AndroidString>> attributeList, int progress, PillData pillData, AndroidImage ctaIcon, AndroidString tooltip, int tooltipProgress, AndroidImage itemViewBackground, AndroidString contentDescription, boolean isInCard, NorriToCallback<Function1<Context, Unit>> clickEvent) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(attributeList, "attributeList");
        Intrinsics.checkNotNullParameter(ctaIcon, "ctaIcon");
        Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        this.componentId = componentId;
        this.icon = icon;
        this.type = type;
        this.title = title;
        // The cast only changes the static generic type; it creates no new list.
        this.attributeList = (List<Triple<Integer, AndroidString, AndroidString>>) (List) attributeList;
        this.progress = progress;
        this.pillData = pillData;
        this.ctaIcon = ctaIcon;
        this.tooltip = tooltip;
        this.tooltipProgress = tooltipProgress;
        this.itemViewBackground = itemViewBackground;
        this.contentDescription = contentDescription;
        this.isInCard = isInCard;
        this.clickEvent = clickEvent;
    }

    /**
     * Every field takes part, including clickEvent. Two rows with equal content still differ when
     * their callbacks are not equal under NorriToCallback's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageDescriptionCtaComponent)) {
            return false;
        }
        ImageDescriptionCtaComponent imageDescriptionCTAComponent = (ImageDescriptionCtaComponent) other;
        if (!Intrinsics.areEqual(getComponentId(), imageDescriptionCTAComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, imageDescriptionCTAComponent.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, imageDescriptionCTAComponent.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, imageDescriptionCTAComponent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributeList, imageDescriptionCTAComponent.attributeList)) {
            return false;
        }
        // progress and tooltipProgress are compared as plain ints, while references go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.progress != imageDescriptionCTAComponent.progress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pillData, imageDescriptionCTAComponent.pillData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaIcon, imageDescriptionCTAComponent.ctaIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tooltip, imageDescriptionCTAComponent.tooltip)) {
            return false;
        }
        if (this.tooltipProgress != imageDescriptionCTAComponent.tooltipProgress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewBackground, imageDescriptionCTAComponent.itemViewBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, imageDescriptionCTAComponent.contentDescription)) {
            return false;
        }
        if (this.isInCard != imageDescriptionCTAComponent.isInCard) {
            return false;
        }
        return Intrinsics.areEqual(this.clickEvent, imageDescriptionCTAComponent.clickEvent);
    }

    /**
     * Combines fields in the same order as equals with the multiplier 31, so equal components hash
     * alike. Null pillData, tooltip or contentDescription each add 0, and isInCard adds 1 or 0.
     * Any new field has to be added here and in equals together.
     */
    @Override
    public int hashCode() {
        int result = ((((((((((getComponentId().hashCode() * 31) + this.icon.hashCode()) * 31) + this.type.hashCode()) * 31) + this.title.hashCode()) * 31) + this.attributeList.hashCode()) * 31) + Integer.hashCode(this.progress)) * 31;
        PillData pillData = this.pillData;
        int result2 = (((result + (pillData == null ? 0 : pillData.hashCode())) * 31) + this.ctaIcon.hashCode()) * 31;
        AndroidString tooltip = this.tooltip;
        int result3 = (((result2 + (tooltip == null ? 0 : tooltip.hashCode())) * 31) + Integer.hashCode(this.tooltipProgress)) * 31;
        int result4 = this.itemViewBackground.hashCode();
        AndroidString contentDescription = this.contentDescription;
        int result5 = contentDescription != null ? contentDescription.hashCode() : 0;
        int result6 = ((result3 + result4) * 31) + result5;
        boolean isInCard = this.isInCard;
        return (((result6 * 31) + (isInCard ? 1 : 0)) * 31) + this.clickEvent.hashCode();
    }

    /**
     * Prints every field in declaration order under the label ImageDescriptionCTAComponent.
     */
    @Override
    public String toString() {
        return "ImageDescriptionCTAComponent(componentId=" + getComponentId() + ", icon=" + this.icon + ", type=" + this.type + ", title=" + this.title + ", attributeList=" + this.attributeList + ", progress=" + this.progress + ", pillData=" + this.pillData + ", ctaIcon=" + this.ctaIcon + ", tooltip=" + this.tooltip + ", tooltipProgress=" + this.tooltipProgress + ", itemViewBackground=" + this.itemViewBackground + ", contentDescription=" + this.contentDescription + ", isInCard=" + this.isInCard + ", clickEvent=" + this.clickEvent + ")";
    }

    /**
     * Accepts any of five view binding classes and copies the views bind needs into one fixed set
     * of fields, so bind never inspects the binding type. The binding itself is kept in a field
     * but is not read outside the constructor.
     */
    public static final class ImageDescriptionViewHolder extends RecyclerView.ViewHolder {
        private final ViewBinding binding;
        private final CircleApiImageView iconView;
        /**
         * Non-null only for CompositionCtaItemBinding, ProgressItemBinding and ItemCardBinding.
         */
        private final ProgressLayoutView progressView;
        private final PillLayout pillView;
        private final TextView typeView;
        private final TextView titleView;
        private final ItemAttributesLayout attributesLayout;
        private final ImageView ctaIconView;
        /**
         * Set only for ProgressItemBinding, from its progressBarView.
         */
        private final ProgressBarWithTooltip tooltip;
        private final View rootView;

        static {
            new Companion(null);
        }

        /**
         * Each required view comes from a chain of instanceof checks whose final else casts to
         * ItemCardWithTypeBinding, so a binding of any other class throws ClassCastException in
         * the first chain. Some branches read this.binding rather than viewBinding; both are the
         * same object only because the field is assigned before any chain runs.
         */
        public ImageDescriptionViewHolder(ViewBinding viewBinding) {
            super(viewBinding.getRoot());
            // super runs first, so a null binding already fails in getRoot before this check is
            // reached.
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
            if (viewBinding instanceof CompositionCtaItemBinding) {
                CircleApiImageView circleApiImageView = ((CompositionCtaItemBinding) viewBinding).iconView;
                Intrinsics.checkNotNullExpressionValue(circleApiImageView, "viewBinding.iconView");
                this.iconView = circleApiImageView;
            } else if (viewBinding instanceof ProgressItemBinding) {
                CircleApiImageView circleApiImageView2 = ((ProgressItemBinding) this.binding).iconView;
                Intrinsics.checkNotNullExpressionValue(circleApiImageView2, "viewBinding.iconView");
                this.iconView = circleApiImageView2;
            } else if (viewBinding instanceof ComponentImageDescriptionCtaNoProgressBinding) {
                CircleApiImageView circleApiImageView3 = ((ComponentImageDescriptionCtaNoProgressBinding) this.binding).iconView;
                Intrinsics.checkNotNullExpressionValue(circleApiImageView3, "viewBinding.iconView");
                this.iconView = circleApiImageView3;
            } else if (viewBinding instanceof ItemCardBinding) {
                CircleApiImageView circleApiImageView4 = ((ItemCardBinding) this.binding).iconView;
                Intrinsics.checkNotNullExpressionValue(circleApiImageView4, "viewBinding.iconView");
                this.iconView = circleApiImageView4;
            } else {
                CircleApiImageView circleApiImageView5 = ((ItemCardWithTypeBinding) viewBinding).iconView;
                Intrinsics.checkNotNullExpressionValue(circleApiImageView5, "viewBinding as Component\u2026ProgressBinding).iconView");
                this.iconView = circleApiImageView5;
            }
            // Null for ComponentImageDescriptionCtaNoProgressBinding and ItemCardWithTypeBinding, which have no progress view,
            // and bind then skips the progress step.
            this.progressView = viewBinding instanceof CompositionCtaItemBinding ? ((CompositionCtaItemBinding) viewBinding).progressView : !(viewBinding instanceof ProgressItemBinding) ? !(viewBinding instanceof ItemCardBinding) ? null : ((ItemCardBinding) viewBinding).progressView : ((ProgressItemBinding) viewBinding).progressView;
            if (viewBinding instanceof CompositionCtaItemBinding) {
                PillLayout pillLayout = ((CompositionCtaItemBinding) viewBinding).pillView;
                Intrinsics.checkNotNullExpressionValue(pillLayout, "viewBinding.pillView");
                this.pillView = pillLayout;
            } else if (viewBinding instanceof ProgressItemBinding) {
                PillLayout pillLayout2 = ((ProgressItemBinding) this.binding).pillView;
                Intrinsics.checkNotNullExpressionValue(pillLayout2, "viewBinding.pillView");
                this.pillView = pillLayout2;
            } else if (viewBinding instanceof ComponentImageDescriptionCtaNoProgressBinding) {
                PillLayout pillLayout3 = ((ComponentImageDescriptionCtaNoProgressBinding) this.binding).pillView;
                Intrinsics.checkNotNullExpressionValue(pillLayout3, "viewBinding.pillView");
                this.pillView = pillLayout3;
            } else if (viewBinding instanceof ItemCardBinding) {
                PillLayout pillLayout4 = ((ItemCardBinding) this.binding).pillView;
                Intrinsics.checkNotNullExpressionValue(pillLayout4, "viewBinding.pillView");
                this.pillView = pillLayout4;
            } else {
                PillLayout pillLayout5 = ((ItemCardWithTypeBinding) viewBinding).pillView;
                Intrinsics.checkNotNullExpressionValue(pillLayout5, "viewBinding as Component\u2026ProgressBinding).pillView");
                this.pillView = pillLayout5;
            }
            if (viewBinding instanceof CompositionCtaItemBinding) {
                TextView textView = ((CompositionCtaItemBinding) viewBinding).typeView;
                Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.typeView");
                this.typeView = textView;
            } else if (viewBinding instanceof ProgressItemBinding) {
                TextView textView2 = ((ProgressItemBinding) this.binding).typeView;
                Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.typeView");
                this.typeView = textView2;
            } else if (viewBinding instanceof ComponentImageDescriptionCtaNoProgressBinding) {
                TextView textView3 = ((ComponentImageDescriptionCtaNoProgressBinding) this.binding).typeView;
                Intrinsics.checkNotNullExpressionValue(textView3, "viewBinding.typeView");
                this.typeView = textView3;
            } else if (viewBinding instanceof ItemCardBinding) {
                TextView textView4 = ((ItemCardBinding) this.binding).typeView;
                Intrinsics.checkNotNullExpressionValue(textView4, "viewBinding.typeView");
                this.typeView = textView4;
            } else {
                TextView textView5 = ((ItemCardWithTypeBinding) viewBinding).typeView;
                Intrinsics.checkNotNullExpressionValue(textView5, "viewBinding as Component\u2026ProgressBinding).typeView");
                this.typeView = textView5;
            }
            if (viewBinding instanceof CompositionCtaItemBinding) {
                TextView textView6 = ((CompositionCtaItemBinding) viewBinding).titleView;
                Intrinsics.checkNotNullExpressionValue(textView6, "viewBinding.titleView");
                this.titleView = textView6;
            } else if (viewBinding instanceof ProgressItemBinding) {
                TextView textView7 = ((ProgressItemBinding) this.binding).titleView;
                Intrinsics.checkNotNullExpressionValue(textView7, "viewBinding.titleView");
                this.titleView = textView7;
            } else if (viewBinding instanceof ComponentImageDescriptionCtaNoProgressBinding) {
                TextView textView8 = ((ComponentImageDescriptionCtaNoProgressBinding) this.binding).titleView;
                Intrinsics.checkNotNullExpressionValue(textView8, "viewBinding.titleView");
                this.titleView = textView8;
            } else if (viewBinding instanceof ItemCardBinding) {
                TextView textView9 = ((ItemCardBinding) this.binding).titleView;
                Intrinsics.checkNotNullExpressionValue(textView9, "viewBinding.titleView");
                this.titleView = textView9;
            } else {
                TextView textView10 = ((ItemCardWithTypeBinding) viewBinding).titleView;
                Intrinsics.checkNotNullExpressionValue(textView10, "viewBinding as Component\u2026rogressBinding).titleView");
                this.titleView = textView10;
            }
            // ProgressItemBinding maps to null here; every other binding, including the final
            // fallback cast, supplies its attributesView.
            this.attributesLayout = viewBinding instanceof CompositionCtaItemBinding ? ((CompositionCtaItemBinding) viewBinding).attributesView : viewBinding instanceof ProgressItemBinding ? null : viewBinding instanceof ComponentImageDescriptionCtaNoProgressBinding ? ((ComponentImageDescriptionCtaNoProgressBinding) viewBinding).attributesView : viewBinding instanceof ItemCardBinding ? ((ItemCardBinding) viewBinding).attributesView : ((ItemCardWithTypeBinding) viewBinding).attributesView;
            if (viewBinding instanceof CompositionCtaItemBinding) {
                ImageView imageView = ((CompositionCtaItemBinding) viewBinding).ctaIconView;
                Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.ctaIconView");
                this.ctaIconView = imageView;
            } else if (viewBinding instanceof ProgressItemBinding) {
                ImageView imageView2 = ((ProgressItemBinding) this.binding).ctaIconView;
                Intrinsics.checkNotNullExpressionValue(imageView2, "viewBinding.ctaIconView");
                this.ctaIconView = imageView2;
            } else if (viewBinding instanceof ComponentImageDescriptionCtaNoProgressBinding) {
                ImageView imageView3 = ((ComponentImageDescriptionCtaNoProgressBinding) this.binding).ctaIconView;
                Intrinsics.checkNotNullExpressionValue(imageView3, "viewBinding.ctaIconView");
                this.ctaIconView = imageView3;
            } else if (viewBinding instanceof ItemCardBinding) {
                ImageView imageView4 = ((ItemCardBinding) this.binding).ctaIconView;
                Intrinsics.checkNotNullExpressionValue(imageView4, "viewBinding.ctaIconView");
                this.ctaIconView = imageView4;
            } else {
                ImageView imageView5 = ((ItemCardWithTypeBinding) viewBinding).ctaIconView;
                Intrinsics.checkNotNullExpressionValue(imageView5, "viewBinding as Component\u2026gressBinding).ctaIconView");
                this.ctaIconView = imageView5;
            }
            this.tooltip = viewBinding instanceof ProgressItemBinding ? ((ProgressItemBinding) viewBinding).progressBarView : null;
            if (viewBinding instanceof CompositionCtaItemBinding) {
                RelativeLayout relativeLayout = ((CompositionCtaItemBinding) viewBinding).getRoot();
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "viewBinding.rootView");
                this.rootView = relativeLayout;
            } else if (viewBinding instanceof ProgressItemBinding) {
                RelativeLayout relativeLayout2 = ((ProgressItemBinding) this.binding).getRoot();
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "viewBinding.rootView");
                this.rootView = relativeLayout2;
            } else if (viewBinding instanceof ComponentImageDescriptionCtaNoProgressBinding) {
                RelativeLayout relativeLayout3 = ((ComponentImageDescriptionCtaNoProgressBinding) this.binding).getRoot();
                Intrinsics.checkNotNullExpressionValue(relativeLayout3, "viewBinding.rootView");
                this.rootView = relativeLayout3;
            } else if (viewBinding instanceof ItemCardBinding) {
                // The card bindings use contentLayout rather than getRoot, unlike the three
                // bindings above.
                RelativeLayout relativeLayout4 = ((ItemCardBinding) this.binding).contentLayout;
                Intrinsics.checkNotNullExpressionValue(relativeLayout4, "viewBinding.rootView");
                this.rootView = relativeLayout4;
            } else {
                RelativeLayout relativeLayout5 = ((ItemCardWithTypeBinding) viewBinding).contentLayout;
                Intrinsics.checkNotNullExpressionValue(relativeLayout5, "viewBinding as Component\u2026ProgressBinding).rootView");
                this.rootView = relativeLayout5;
            }
        }

        /**
         * Memberless, like the outer Companion; the holder's static block creates one instance
         * when the class loads.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public final CircleApiImageView getIconView() {
            return this.iconView;
        }

        public final ProgressLayoutView getProgressView() {
            return this.progressView;
        }

        public final PillLayout getPillLayout() {
            return this.pillView;
        }

        public final TextView getTypeView() {
            return this.typeView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final ItemAttributesLayout getAttributesLayout() {
            return this.attributesLayout;
        }

        public final ImageView getCtaIconView() {
            return this.ctaIconView;
        }

        public final ProgressBarWithTooltip getTooltip() {
            return this.tooltip;
        }

        public final View getRootView() {
            return this.rootView;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
