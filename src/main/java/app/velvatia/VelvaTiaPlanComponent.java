/*
 * Builds one recycler row for a plan, with a title that expands or collapses a table of choices
 * and details. onBindViewHolder resolves each AndroidString against the row's context and hides
 * the details rows and the choices heading when their text is blank. It then sets the table height
 * from isExpanded without animation. Tapping the title flips isExpanded, plays any animatable
 * title icons, animates the table height, reports the new state through planClickEvent and
 * announces it for accessibility. isExpanded is the only mutable field; binding, the click
 * handler, the icon choice and the hint label all read it.
 */
package app.velvatia;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TableLayout;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import kotlin.text.StringsKt;

import app.image.NorriToCallback;

import app.binding.ExpandableDetailsBinding;

import app.components.CompoundDrawables;

import app.image.StateBinding;

import app.animation.ViewExpander;

import app.ui.views.AccessibilityViewKt;

import norrito.factory.BaseComponent;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Behaves as a value: equals, hashCode and toString cover every constructor argument, including
 * the mutable expanded flag and the click callback.
 */
public final class VelvaTiaPlanComponent extends BaseComponent {

    static {
        new Companion(null);
    }

    private final AndroidImage itemViewBackground;
    private final AndroidString details;
    private final CompoundDrawables collapsedIcon;
    private final CompoundDrawables expandedIcon;
    /**
     * Starts at the constructor value and changes only through setExpanded, which onTitleClick
     * calls. Each bind reads it, so a recycled view shows this component's stored state rather
     * than the previous row's.
     */
    private boolean isExpanded;
    /**
     * The wrapped Function2 receives the component id hash as a Long and the expanded state after
     * the toggle.
     */
    private final NorriToCallback<Function2<Long, Boolean, Unit>> planClickEvent;
    private final String componentId;
    /**
     * Created once per component in the constructor. It is used both for the instant height set
     * during binding and for the animated change on tap.
     */
    private final StateBinding<ViewExpander> expandState;
    private final AndroidString title;
    private final AndroidString choices;

    /**
     * Every reference argument is checked for null and fails immediately. The primitive isExpanded
     * needs no check.
     */
    public VelvaTiaPlanComponent(
            String componentId,
            AndroidString title,
            AndroidString choices,
            AndroidString details,
            AndroidImage itemViewBackground,
            CompoundDrawables expandedIcon,
            CompoundDrawables collapsedIcon,
            boolean isExpanded,
            NorriToCallback<Function2<Long, Boolean, Unit>> planClickEvent
    ) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(choices, "choices");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
        Intrinsics.checkNotNullParameter(expandedIcon, "expandedIcon");
        Intrinsics.checkNotNullParameter(collapsedIcon, "collapsedIcon");
        Intrinsics.checkNotNullParameter(planClickEvent, "planClickEvent");
        this.componentId = componentId;
        this.title = title;
        this.choices = choices;
        this.details = details;
        this.itemViewBackground = itemViewBackground;
        this.expandedIcon = expandedIcon;
        this.collapsedIcon = collapsedIcon;
        this.isExpanded = isExpanded;
        this.planClickEvent = planClickEvent;
        this.expandState = new StateBinding<>(new ViewExpander());
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_pension_benefits_plan;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Assumes the holder was built as a PlanViewHolder for this layout; any other holder type
        // throws ClassCastException here.
        PlanViewHolder holder = (PlanViewHolder) viewHolder;
        final ViewExpander value = this.expandState.getValue();
        final TableLayout tableLayout = holder.getBinding().expandableView;
        Intrinsics.checkNotNullExpressionValue(tableLayout, "holder.binding.expandableView");
        // Sets the height without animation so a rebound or recycled row jumps straight to the
        // stored state instead of animating from the height left by an earlier row.
        value.setHeightImmediately(tableLayout, this.isExpanded);
        Context context = viewHolder.itemView.getContext();
        final AndroidString androidString = this.details;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Resolved once and reused for both the visible text and the blank check.
        final CharSequence resolve = androidString.resolve(context);
        holder.getBinding().detailsView.setText(resolve);
        // Blank means empty or whitespace only. For example, details of "  " hide the details rows
        // and align the choices to the start edge. Details of "Monthly" stay visible, with a
        // description of the localized details heading, a colon and "Monthly".
        if (StringsKt.isBlank(resolve)) {
            collapseDetails(holder);
        } else {
            expandDetails(holder, context.getString(R.string.pension_and_benefits_details) + ": " + resolve);
        }
        final CharSequence resolve2 = this.choices.resolve(context);
        holder.getBinding().choicesView.setText(resolve2);
        // Blank choices clear the description and hide only the heading. The choices view itself
        // stays visible, holding the blank text.
        if (StringsKt.isBlank(resolve2)) {
            holder.getBinding().choicesView.setContentDescription("");
            holder.getBinding().choicesHeadingView.setVisibility(View.GONE);
        } else {
            holder.getBinding().choicesView.setContentDescription(context.getString(R.string.pension_and_benefits_choices) + ": " + resolve2);
            holder.getBinding().choicesHeadingView.setVisibility(View.VISIBLE);
        }
        // The icon matches the state stored before any tap; onTitleClick sets it again before
        // toggling.
        holder.getBinding().titleView.setCompoundDrawableModel(this.getCurrentIcon());
        holder.getBinding().titleView.setText(this.title.resolve(context));
        // The listener is replaced on every bind, so a recycled holder always calls back into the
        // component that bound it last.
        holder.getBinding().titleView.setOnClickListener(view  -> onTitleClick(holder, this, view));
        final CompatCompoundDrawableTextView compatCompoundDrawableTextView = holder.getBinding().titleView;
        Intrinsics.checkNotNullExpressionValue(compatCompoundDrawableTextView, "holder.binding.titleView");
        // ExpandStateLabel supplies the hint text and reads isExpanded each time it is invoked, so
        // the hint follows the toggle without a rebind.
        AccessibilityViewKt.setAccessibilityHints(compatCompoundDrawableTextView, new ExpandStateLabel(), () -> null, null);
        final AndroidImage androidImage = this.itemViewBackground;
        final View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
        // Applied to the whole row. The mask constructor makes this transparent when its
        // background bit is set.
        androidImage.applyToView(itemView);
    }

    /**
     * Field-by-field comparison in constructor order. Because isExpanded is included, a toggled
     * component no longer equals a fresh copy built with the original flag.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VelvaTiaPlanComponent)) {
            return false;
        }
        VelvaTiaPlanComponent other = (VelvaTiaPlanComponent) o;
        if (!Intrinsics.areEqual(this.getComponentId(), other.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.choices,
                other.choices
        )) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, other.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.itemViewBackground,
                other.itemViewBackground
        )) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.expandedIcon,
                other.expandedIcon
        )) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.collapsedIcon,
                other.collapsedIcon
        )) {
            return false;
        }
        if (this.isExpanded != other.isExpanded) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.planClickEvent,
                other.planClickEvent
        )) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines fields with multiplier 31 in the same order as equals. The expanded flag adds 1
        // or 0 and is then multiplied once more by 31, so toggling shifts the final hash by
        // exactly 31, with int overflow wrapping.
        int result = this.getComponentId().hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.choices.hashCode();
        result = result * 31 + this.details.hashCode();
        result = result * 31 + this.itemViewBackground.hashCode();
        result = result * 31 + this.expandedIcon.hashCode();
        result = result * 31 + this.collapsedIcon.hashCode();
        result = result * 31;

        int i = this.isExpanded ? 1 : 0;
        result = result + i;
        result = result * 31 + this.planClickEvent.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "VelvaTiaPlanComponent(componentId=" + this.getComponentId() + ", title=" + this.title + ", choices=" + this.choices + ", details=" + this.details + ", itemViewBackground=" + this.itemViewBackground + ", expandedIcon=" + this.expandedIcon + ", collapsedIcon=" + this.collapsedIcon + ", isExpanded=" + this.isExpanded + ", planClickEvent=" + this.planClickEvent + ")";
    }

    /**
     * Uses a transparent {@code itemViewBackground} when bit 0x10 of {@code mask} is set.
     */
    public VelvaTiaPlanComponent(
            String componentId,
            AndroidString title,
            AndroidString choices,
            AndroidString details,
            AndroidImage itemViewBackground,
            CompoundDrawables expandedIcon,
            CompoundDrawables collapsedIcon,
            boolean isExpanded,
            NorriToCallback planClickEvent,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Only bit 0x10 is read. A mask of 0x10 or 0x11 discards the passed background, while 0x01
        // keeps it. The marker argument is never read.
        this(
                componentId,
                title,
                choices,
                details,
                (mask & 0x10) != 0 ? new ImageColorRes(ColorTransparent.TRANSPARENT) : itemViewBackground,
                expandedIcon,
                collapsedIcon,
                isExpanded,
                planClickEvent
        );
    }

    /**
     * Runs on each title tap. It first shows the icon for the state before the toggle, then flips
     * isExpanded and starts any animatable drawables, so an animated icon plays from the shown
     * state. The table height then animates to the new state. The callback gets
     * componentId.hashCode() widened to long, so a hash of -5 is sent as -5L and different ids can
     * produce the same value. Finally the new state is announced.
     */
    private static final void onTitleClick(
            PlanViewHolder holder,
            VelvaTiaPlanComponent this$0,
            View view
    ) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        holder.getBinding().titleView.setCompoundDrawableModel(this$0.getCurrentIcon());
        // From here on, isExpanded() returns the new state, which the animation, the callback and
        // the announcement all use.
        this$0.setExpanded(!this$0.isExpanded());

        Drawable[] array = holder.getBinding().titleView.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(array, "holder.binding.titleView.compoundDrawables");
        // getCompoundDrawables returns one slot per side, with null for empty sides, so nulls are
        // dropped. Drawables that are not Animatable are skipped.
        for (Drawable dr : ArraysKt.filterNotNull(array)) {
            Animatable animatable = dr instanceof Animatable ? (Animatable) dr : null;
            if (animatable == null) {
                continue;
            }
            animatable.start();
        }
        final ViewExpander value = this$0.expandState.getValue();
        final TableLayout tableLayout =
                holder.getBinding().expandableView;
        Intrinsics.checkNotNullExpressionValue(tableLayout, "holder.binding.expandableView");
        value.animateHeight(tableLayout, this$0.isExpanded());
        ((Function2) this$0.getPlanClickEvent().getValue()).invoke((long) this$0.getComponentId().hashCode(), this$0.isExpanded());

        // The announcement is chosen after the toggle and formatted with the resolved title as its
        // only argument.
        final int announcementRes = this$0.isExpanded() ? R.string.accessibility_view_expanded : R.string.accessibility_view_collapsed;
        final Resources resources = view.getResources();
        final Object[] formatArgs = new Object[1];
        final AndroidString androidString = this$0.getTitle();
        final Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        formatArgs[0] = androidString.resolve(context);
        view.announceForAccessibility(resources.getString(announcementRes, formatArgs));
    }

    /**
     * Shows the details rows and moves the choices text and heading to the end edge. Every bind
     * calls either this or collapseDetails, so a recycled holder never keeps the previous row's
     * visibility or gravity.
     */
    private final void expandDetails(PlanViewHolder holder, String description) {
        holder.getBinding().detailsView.setContentDescription(description);
        holder.getBinding().detailsView.setVisibility(View.VISIBLE);
        holder.getBinding().detailsHeadingView.setVisibility(View.VISIBLE);
        holder.getBinding().choicesView.setGravity(GravityCompat.END);
        holder.getBinding().choicesHeadingView.setGravity(GravityCompat.END);
    }

    /**
     * Only place that maps the flag to an icon set: expanded gives expandedIcon, collapsed gives
     * collapsedIcon.
     */
    private final CompoundDrawables getCurrentIcon() {
        return this.isExpanded ? this.expandedIcon : this.collapsedIcon;
    }

    /**
     * With no details column shown, the choices align to the start edge, and the cleared
     * description keeps stale details from an earlier row from being read.
     */
    private final void collapseDetails(PlanViewHolder holder) {
        holder.getBinding().detailsView.setContentDescription("");
        holder.getBinding().detailsView.setVisibility(View.GONE);
        holder.getBinding().detailsHeadingView.setVisibility(View.GONE);
        holder.getBinding().choicesView.setGravity(GravityCompat.START);
        holder.getBinding().choicesHeadingView.setGravity(GravityCompat.START);
    }

    /**
     * The same id feeds equals, hashCode, toString and the Long passed to planClickEvent.
     */
    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public final NorriToCallback<Function2<Long, Boolean, Unit>> getPlanClickEvent() {
        return this.planClickEvent;
    }

    public final AndroidString getTitle() {
        return this.title;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    /**
     * Changes only the flag and touches no views. The visible row follows on the next bind, or
     * immediately when called from onTitleClick.
     */
    public final void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Creates the view binding once per item view, so onBindViewHolder reads views from it instead
     * of looking them up again.
     */
    public static final class PlanViewHolder extends RecyclerView.ViewHolder {

        static {
            new Companion(null);
        }

        private final ExpandableDetailsBinding binding;

        public PlanViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            final ExpandableDetailsBinding bind = ExpandableDetailsBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            this.binding = bind;
        }

        public final ExpandableDetailsBinding getBinding() {
            return this.binding;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * An inner class, so each invoke reads the enclosing component's current isExpanded.
     */
    private final class ExpandStateLabel extends Lambda<AndroidString> implements Function0<AndroidString> {

        @Override
        public final AndroidString invoke() {
            // Names the action a tap would perform, the opposite of the current state: while
            // expanded it returns the collapse label, while collapsed the expand label.
            return isExpanded() ? (AndroidString) new StringRes(R.string.dictionary_collapse) : (AndroidString) new StringRes(R.string.dictionary_expand);
        }

        ExpandStateLabel() {
            super(0);
        }
    }
}
