/*
 * Renders one program module row: name, description, number, points, divider, a tick icon and a
 * progress bar. The masked constructor fills in default styles, colours and values, then delegates
 * to the full constructor. bindViewHolder resolves each string with the item's context and writes
 * it into a ProgramModuleItemBinding. It picks colours by whether progress equals exactly 100, and
 * builds accessibility text for the number and the progress from format string resources. Equality
 * and hashing cover all thirteen fields.
 */
package app.components;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgramModuleItemBinding;
import app.image.NorriToCallback;
import app.ui2.DrawableTintUtils;
import app.ui.views.TextViewKt;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * program module component
 */
public final class ProgramModuleComponent extends BaseComponent {

    private final String componentId;
    private final AndroidString name;
    private final TextStyleModel nameTitleTextStyle;
    private final AndroidString description;
    /**
     * The masked default is Integer.MAX_VALUE, so lines are effectively unlimited.
     */
    private final int descriptionMaxLines;
    private final TextStyleModel descriptionTitleTextStyle;
    private final AndroidString number;
    /**
     * Compared with exact equality: 0F drives the bar's visibility and only exactly 100F gets the
     * verified colours.
     */
    private final float progress;
    private final AndroidString pts;
    /**
     * A colour resource id, resolved through ContextCompat.getColor at bind time, not a packed
     * colour value.
     */
    private final int ptsColor;
    private final AndroidImage dividerColor;
    private final AndroidImage background;
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    static {
        new Companion(null);
    }

    /**
     * program module component init, filling in the default for every parameter whose bit is set in mask
     */
    public ProgramModuleComponent(
            final String componentId,
            final AndroidString name,
            final TextStyleModel nameTitleTextStyle,
            final AndroidString description,
            final int descriptionMaxLine,
            final TextStyleModel descriptionTitleTextStyle,
            final AndroidString number,
            final float progress,
            final AndroidString pts,
            final int ptsColor,
            final AndroidImage dividerColor,
            final AndroidImage background,
            final NorriToCallback<Function1<Context, Unit>> clickEvent,
            final int mask,
            final DefaultConstructorMarker marker
    ) {
        // Mask bits map to argument positions: 4 name style, 0x10 max lines, 0x20 description
        // style, 0x40 number, 0x80 progress, 0x100 points, 0x200 points colour, 0x400 divider,
        // 0x800 background, 0x1000 clickEvent. componentId, name and description have no default.
        // For example, mask 0x90 gives unlimited description lines and progress 0.0F.
        this(
                componentId,
                name,
                (mask & 4) != 0
                        ? new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.mk1, Gravity.START, false, null, 24, null)
                        : nameTitleTextStyle,
                description,
                (mask & 0x10) != 0 ? Integer.MAX_VALUE : descriptionMaxLine,
                (mask & 0x20) != 0
                        ? new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null,
                        24, null)
                        : descriptionTitleTextStyle,
                (mask & 0x40) != 0 ? new BasicString("0") : number,
                (mask & 0x80) != 0 ? 0.0F : progress,
                (mask & 0x100) != 0 ? EmptyString.EMPTY : pts,
                (mask & 0x200) != 0 ? R.color.mk2 : ptsColor,
                (mask & 0x400) != 0 ? new ImageColorRes(new ColorRes(R.color.divider_color_contour)) : dividerColor,
                (mask & 0x800) != 0 ? new ImageColorRes(new ColorRes(R.color.contour)) : background,
                (mask & 0x1000) != 0 ? null : clickEvent
        );
    }

    /**
     * program module component init
     *
     * @param componentId            component id
     * @param name                   module name
     * @param nameTitleTextStyle     title text style
     * @param description            description
     * @param descriptionMaxLine     description max line
     * @param descriptionTitleTextStyle description text style
     * @param number                 number
     * @param progress               progress
     * @param pts                    pts
     * @param ptsColor               pts text color
     * @param dividerColor           divider color
     * @param background             background
     * @param clickEvent             click event
     */
    public ProgramModuleComponent(
            final String componentId,
            final AndroidString name,
            final TextStyleModel nameTitleTextStyle,
            final AndroidString description,
            final int descriptionMaxLine,
            final TextStyleModel descriptionTitleTextStyle,
            final AndroidString number,
            final float progress,
            final AndroidString pts,
            final int ptsColor,
            final AndroidImage dividerColor,
            final AndroidImage background,
            final NorriToCallback<Function1<Context, Unit>> clickEvent
    ) {
        // Stores values without checks. hashCode dereferences every field except clickEvent, so
        // the others must not be null.
        this.componentId = componentId;
        this.name = name;
        this.nameTitleTextStyle = nameTitleTextStyle;
        this.description = description;
        this.descriptionMaxLines = descriptionMaxLine;
        this.descriptionTitleTextStyle = descriptionTitleTextStyle;
        this.number = number;
        this.progress = progress;
        this.pts = pts;
        this.ptsColor = ptsColor;
        this.dividerColor = dividerColor;
        this.background = background;
        this.clickEvent = clickEvent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.component_program_module;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public void bindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        ProgramModuleViewHolder holder = (ProgramModuleViewHolder) viewHolder;
        Context context = holder.itemView.getContext();

        holder.getBinding().nameView.setText(name.resolve(context));
        // The text style is applied after setText on the same view, for both the name here and the
        // description below.
        nameTitleTextStyle.applyTextStyle(holder.getBinding().nameView);
        holder.getBinding().descriptionView.setMaxLines(descriptionMaxLines);
        holder.getBinding().descriptionView.setText(description.resolve(context));
        descriptionTitleTextStyle.applyTextStyle(holder.getBinding().descriptionView);
        holder.getBinding().numberView.setText(number.resolve(context));
        // Built from the text just set on numberView, so this must follow the setText above.
        holder.getBinding().numberView.setContentDescription(
                new StringRes(
                        R.string.composition_module_no_accessibility,
                        CollectionsKt.listOf(holder.getBinding().numberView.getText())
                ).resolve(context)
        );
        ViewExtensionsKt.setVisibilityOr(holder.getBinding().progressView, progress != 0F, View.INVISIBLE);
        // 8 is the value of View.GONE, passed as the hiding visibility for the points view.
        TextViewKt.setTextOrHide(holder.getBinding().pointsView, pts.resolve(holder.itemView.getContext()), 8);
        holder.getBinding().pointsView.setTextColor(
                ContextCompat.getColor(holder.itemView.getContext(), ptsColor)
        );
        dividerColor.applyToView(holder.getBinding().dividerView);
        background.applyToView(holder.itemView);
        int colorRes;
        // Exact float equality: 99.99F or 150F keeps the contour tick, and only 100F turns it
        // verified.
        if(progress == 100F) {
            colorRes = R.color.verified;
        } else {
            colorRes = R.color.contour;
        }
        holder.getBinding().iconView.setImageDrawable(
                DrawableTintUtils.loadDrawableWithColorRes(
                        context,
                        R.drawable.ic_tick,
                        colorRes,
                        true
                )
        );
        int progressColorRes;
        // Same exact test as above: the bar is verified at exactly 100F and primary otherwise.
        if (progress == 100F) {
            progressColorRes = R.color.verified;
        } else {
            progressColorRes = R.color.primary;
        }
        // The divider dimension, in whole pixels, is reused as the bar height.
        float progressViewHeight = context.getResources().getDimensionPixelSize(R.dimen.divider);
        holder.getBinding().progressView.populateView(
                progress,
                100F,
                progressColorRes,
                progressViewHeight);
        // The progress is truncated to int for the spoken text, so 66.7F is announced as 66.
        holder.getBinding().progressView.setContentDescription(
                new StringRes(
                        R.string.composition_progress_accessibility,
                        CollectionsKt.listOf(Integer.valueOf((int) progress))
                ).resolve(context)
        );
        // Set unconditionally, so the row takes clicks even when clickEvent is null, and such
        // clicks do nothing. The callback receives the context captured at bind time.
        holder.itemView.setOnClickListener(
                v -> {
                    if(clickEvent == null)
                        return;
                    Function1<Context, Unit> clickEventValue = clickEvent.getValue();
                    if(clickEventValue != null) {
                        clickEventValue.invoke(context);
                    }
                }
        );
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgramModuleComponent)) return false;

        final ProgramModuleComponent other = (ProgramModuleComponent) o;

        if (!Intrinsics.areEqual(getComponentId(), other.getComponentId())) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(nameTitleTextStyle, other.nameTitleTextStyle)) return false;
        if (!Intrinsics.areEqual(description, other.description)) return false;
        if (descriptionMaxLines != other.descriptionMaxLines) return false;
        if (!Intrinsics.areEqual(descriptionTitleTextStyle, other.descriptionTitleTextStyle)) return false;
        if (!Intrinsics.areEqual(number, other.number)) return false;
        // Boxed comparison uses Float.equals, which matches the Float.hashCode used in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(progress), Float.valueOf(other.progress))) return false;
        if (!Intrinsics.areEqual(pts, other.pts)) return false;
        if (ptsColor != other.ptsColor) return false;
        if (!Intrinsics.areEqual(dividerColor, other.dividerColor)) return false;
        if (!Intrinsics.areEqual(background, other.background)) return false;
        if (!Intrinsics.areEqual(clickEvent, other.clickEvent)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = getComponentId().hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + nameTitleTextStyle.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + descriptionMaxLines;
        result = 31 * result + descriptionTitleTextStyle.hashCode();
        result = 31 * result + number.hashCode();
        result = 31 * result + Float.hashCode(progress);
        result = 31 * result + pts.hashCode();
        result = 31 * result + ptsColor;
        result = 31 * result + dividerColor.hashCode();
        result = 31 * result + background.hashCode();
        result = 31 * result + (clickEvent == null ? 0 : clickEvent.hashCode());
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ProgramModuleComponent(componentId=" + getComponentId() + ", " +
                                        "name=" + name + ", " +
                                        "nameTitleTextStyle=" + nameTitleTextStyle + ", " +
                                        "description=" + description + ", " +
                                        "descriptionMaxLine=" + descriptionMaxLines + ", " +
                                        "descriptionTitleTextStyle=" + descriptionTitleTextStyle + ", " +
                                        "number=" + number + ", " +
                                        "progress=" + progress + ", " +
                                        "pts=" + pts + ", " +
                                        "ptsColor=" + ptsColor + ", " +
                                        "dividerColor=" + dividerColor + ", " +
                                        "background=" + background + ", " +
                                        "clickEvent=" + clickEvent + ")";
    }

    /**
     * ProgramModuleViewHolder
     */
    public static final class ProgramModuleViewHolder extends RecyclerView.ViewHolder {

        private final ProgramModuleItemBinding binding;

        static {
            new Companion(null);
        }

        public ProgramModuleViewHolder(@NonNull final View view) {
            super(view);
            // Binding once here lets every later bind reuse the same view references.
            binding = ProgramModuleItemBinding.bind(view);
        }

        public ProgramModuleItemBinding getBinding() {
            return binding;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
