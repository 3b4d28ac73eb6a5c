/*
 * Describes one list row that shows a progress bar with a title, a percentage, optional minimum
 * and maximum labels, backgrounds, spacing, an optional click callback and accessibility text. The
 * RecyclerView adapter inflates the layout given by getLayoutId and creates a
 * ProgressBarViewHolder for it. bind then casts that holder and pushes every value into the views.
 * Strings are resolved against the bar's or the row's Context at bind time, not at construction.
 * All thirteen fields are final, and equals, hashCode and toString cover every one of them, so two
 * instances built from equal values count as equal.
 */
package app.components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.DiscontinuedColoredProgressBarView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import app.binding.ProgressBarBinding;
import app.image.NorriToCallback;
import norrito.factory.BaseComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import spacing.Margin;
import spacing.Padding;
import app.ui.views.AccessibilityViewKt;
import app.ui.views.ViewExtensionsKt;

import java.util.List;

/**
 * The instance holds only data and no View, so the same component can be bound to any number of
 * holders, one after another.
 */
public final class DiscontinuedColoredProgressBarComponent extends BaseComponent {
    private final AndroidImage childBackground;
    /**
     * May be null, and then bind turns the row's click listener off. The wrapped function may also
     * be null, and then a click does nothing.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;
    private final List<String> colorsRange;
    private final String componentId;
    private final AndroidImage itemViewBackground;
    private final Margin itemViewMargin;
    private final Padding itemViewPadding;
    /**
     * May be null, and then bind passes null for this label.
     */
    private final AndroidString maxScaleValue;
    /**
     * May be null, and then bind passes null for this label.
     */
    private final AndroidString minScaleValue;
    /**
     * Passed to setContent unchanged. Nothing here clamps it or checks its range.
     */
    private final float percentage;
    private final AndroidString title;
    /**
     * Resolved against the row's context in bind and set as the row's content description.
     */
    private final AndroidString contentDescription;
    private final AndroidString accessibilityClickDescription;

    // Companion instance is created on class load and not kept.
    static {
        new Companion(null);
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return this.clickEvent;
    }

    public final AndroidString getAccessibilityClickDescription() {
        return this.accessibilityClickDescription;
    }

    /**
     * The seven object parameters checked here throw at once if null. The percentage is a
     * primitive. The remaining parameters are stored exactly as they are passed in.
     */
    public DiscontinuedColoredProgressBarComponent(String componentId, AndroidString title, float percentage, List<String> colorsRange, AndroidString minScaleValue, AndroidString maxScaleValue, AndroidImage itemViewBackground, AndroidImage childBackground, Margin itemViewMargin, Padding itemViewPadding, NorriToCallback<Function1<Context, Unit>> clickEvent, AndroidString contentDescription, AndroidString accessibilityClickDescription) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(colorsRange, "colorsRange");
        Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
        Intrinsics.checkNotNullParameter(childBackground, "childBackground");
        Intrinsics.checkNotNullParameter(itemViewMargin, "itemViewMargin");
        Intrinsics.checkNotNullParameter(itemViewPadding, "itemViewPadding");
        this.componentId = componentId;
        this.title = title;
        this.percentage = percentage;
        this.colorsRange = colorsRange;
        this.minScaleValue = minScaleValue;
        this.maxScaleValue = maxScaleValue;
        this.itemViewBackground = itemViewBackground;
        this.childBackground = childBackground;
        this.itemViewMargin = itemViewMargin;
        this.itemViewPadding = itemViewPadding;
        this.clickEvent = clickEvent;
        this.contentDescription = contentDescription;
        this.accessibilityClickDescription = accessibilityClickDescription;
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this row type. Its views must match what ProgressBarViewHolder and
        // its binding expect.
        return R.layout.component_discontinued_colored_progress_bar;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ProgressBarViewHolder progressBarViewHolder = (ProgressBarViewHolder) viewHolder;
        // Margin, padding and background are set again on every bind. A recycled row therefore
        // takes this component's values and not the values of the row it showed before.
        Margin margin = this.itemViewMargin;
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        margin.apply(view);
        Padding padding = this.itemViewPadding;
        View view2 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
        padding.apply(view2);
        AndroidImage androidImage = this.itemViewBackground;
        View view3 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view3, "holder.itemView");
        androidImage.applyToView(view3);
        // This background goes on the bar view itself, while itemViewBackground goes on the whole
        // row.
        AndroidImage androidImage2 = this.childBackground;
        DiscontinuedColoredProgressBarView progressBarView = progressBarViewHolder.getViewBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBarView, "holder.viewBinding.progressBarView");
        androidImage2.applyToView(progressBarView);
        DiscontinuedColoredProgressBarView discontinuedColoredProgressBarView = progressBarViewHolder.getViewBinding().progressBar;
        AndroidString androidString = this.title;
        // The title is resolved against the bar's own Context, so resources follow that view's
        // configuration.
        Context context = progressBarViewHolder.getViewBinding().progressBar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.viewBinding.progressBarView.context");
        CharSequence resolve = androidString.resolve(context);
        float percentage = this.percentage;
        AndroidString androidString2 = this.minScaleValue;
        // Stays null whenever maxScaleValue is null, and setContent then gets null as the maximum
        // label.
        CharSequence charSequence = null;
        CharSequence resolve2;
        // A null minimum label is passed through as null. It does not fall back to a default text.
        if (androidString2 == null) {
            resolve2 = null;
        } else {
            Context context1 = progressBarViewHolder.getViewBinding().progressBar.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "holder.viewBinding.progressBarView.context");
            resolve2 = androidString2.resolve(context1);
        }
        AndroidString androidString3 = this.maxScaleValue;
        if (androidString3 != null) {
            Context context2 = progressBarViewHolder.getViewBinding().progressBar.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "holder.viewBinding.progressBarView.context");
            charSequence = androidString3.resolve(context2);
        }
        // The arguments are title, percentage, minimum label and maximum label, in that order.
        // Example: percentage 0.4f, a null minScaleValue and a maximum resolving to "100" give
        // setContent(title, 0.4f, null, "100").
        discontinuedColoredProgressBarView.setContent(resolve, percentage, resolve2, charSequence);
        View view4 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view4, "holder.itemView");
        // The listener is enabled only when clickEvent is non-null. The lambda calls handleClick,
        // which reads the callback when the click happens, not at bind time.
        ViewExtensionsKt.setOnClickListenerEnabled(view4, this.clickEvent != null, clickedView -> handleClick(this, clickedView));
        View view5 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view5, "holder.itemView");
        // The supplier reads the click description when the hint is needed, not at bind time. The two
        // arguments after it are their defaults.
        AccessibilityViewKt.setAccessibilityHints(view5, () -> getAccessibilityClickDescription(), () -> null, null);
        View view6 = viewHolder.itemView;
        AndroidString androidString4 = this.contentDescription;
        Context context3 = view6.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "holder.itemView.context");
        // The description is resolved against the row's Context, not the bar's.
        view6.setContentDescription(androidString4.resolve(context3));
    }

    // Runs the click callback, if any, with the clicked view's context.
    private static final void handleClick(DiscontinuedColoredProgressBarComponent component, View view) {
        Intrinsics.checkNotNullParameter(component, "this$0");
        Function1<Context, Unit> function1;
        NorriToCallback<Function1<Context, Unit>> norriToCallback = component.getClickEvent();
        // If either the wrapper or the function it holds is null, the click is ignored. Otherwise
        // the function receives the clicked view's Context.
        if (norriToCallback != null && (function1 = norriToCallback.getValue()) != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.context");
            function1.invoke(context);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscontinuedColoredProgressBarComponent)) {
            return false;
        }
        DiscontinuedColoredProgressBarComponent noPulseDiscontinuedColoredProgressBarComponent = (DiscontinuedColoredProgressBarComponent) obj;
        if (!Intrinsics.areEqual(getComponentId(), noPulseDiscontinuedColoredProgressBarComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, noPulseDiscontinuedColoredProgressBarComponent.title)) {
            return false;
        }
        // Boxed Float.equals is used here, not ==. NaN therefore equals NaN, and 0.0f differs from
        // -0.0f, which keeps equals consistent with Float.hashCode below.
        if (!Intrinsics.areEqual((Object) Float.valueOf(this.percentage), (Object) Float.valueOf(noPulseDiscontinuedColoredProgressBarComponent.percentage))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorsRange, noPulseDiscontinuedColoredProgressBarComponent.colorsRange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minScaleValue, noPulseDiscontinuedColoredProgressBarComponent.minScaleValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxScaleValue, noPulseDiscontinuedColoredProgressBarComponent.maxScaleValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewBackground, noPulseDiscontinuedColoredProgressBarComponent.itemViewBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.childBackground, noPulseDiscontinuedColoredProgressBarComponent.childBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewMargin, noPulseDiscontinuedColoredProgressBarComponent.itemViewMargin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewPadding, noPulseDiscontinuedColoredProgressBarComponent.itemViewPadding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickEvent, noPulseDiscontinuedColoredProgressBarComponent.clickEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, noPulseDiscontinuedColoredProgressBarComponent.contentDescription)) {
            return false;
        }
        return Intrinsics.areEqual(this.accessibilityClickDescription, noPulseDiscontinuedColoredProgressBarComponent.accessibilityClickDescription);
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-31 chain over the fields in the order equals compares them.
        // Overflow simply wraps. Example: a componentId hash of 1 and a title hash of 2 give
        // (1*31+2)*31 = 1023 before the percentage is added.
        int hashCode = ((((((getComponentId().hashCode() * 31) + this.title.hashCode()) * 31) + Float.hashCode(this.percentage)) * 31) + this.colorsRange.hashCode()) * 31;
        AndroidString androidString = this.minScaleValue;
        // A null minimum label adds 0, so two components that both have no minimum still hash
        // alike.
        int hashCode2 = (hashCode + (androidString == null ? 0 : androidString.hashCode())) * 31;
        AndroidString androidString2 = this.maxScaleValue;
        int hashCode3 = (((((((((hashCode2 + (androidString2 == null ? 0 : androidString2.hashCode())) * 31) + this.itemViewBackground.hashCode()) * 31) + this.childBackground.hashCode()) * 31) + this.itemViewMargin.hashCode()) * 31) + this.itemViewPadding.hashCode()) * 31;
        NorriToCallback<Function1<Context, Unit>> norriToCallback = this.clickEvent;
        // A null clickEvent adds 0 here.
        return ((((hashCode3 + (norriToCallback != null ? norriToCallback.hashCode() : 0)) * 31) + this.contentDescription.hashCode()) * 31) + this.accessibilityClickDescription.hashCode();
    }

    @Override
    public String toString() {
        // Lists all thirteen fields in constructor order.
        return "DiscontinuedColoredProgressBarComponent(componentId=" + getComponentId() + ", title=" + this.title + ", percentage=" + this.percentage + ", colorsRange=" + this.colorsRange + ", minScaleValue=" + this.minScaleValue + ", maxScaleValue=" + this.maxScaleValue + ", itemViewBackground=" + this.itemViewBackground + ", childBackground=" + this.childBackground + ", itemViewMargin=" + this.itemViewMargin + ", itemViewPadding=" + this.itemViewPadding + ", clickEvent=" + this.clickEvent + ", contentDescription=" + this.contentDescription + ", accessibilityClickDescription=" + this.accessibilityClickDescription + ')';
    }

    /**
     * Holds the row's ProgressBarBinding. The holder's itemView is the binding's root, so bind
     * reaches the bar through getViewBinding().progressBar.
     */
    public static final class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBarBinding viewBinding;

        static {
            new Companion(null);
        }

        public ProgressBarViewHolder(ProgressBarBinding progressBarBinding) {
            super(progressBarBinding.getRoot());
            this.viewBinding = progressBarBinding;
        }

        public final ProgressBarBinding getViewBinding() {
            return this.viewBinding;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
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
