/*
 * List item that shows a title, an optional subtitle and a counter. Tapping the item raises the
 * counter, and a minus button lowers it. The count is seeded from initCount on the first bind and
 * then held in the component, so later binds show the stored value. Every change goes through
 * setCount, which updates the text and emits the option id, the new count and whether it equals
 * initCount to the observer held by inputObserver. updateMinusButton runs after every change and
 * on every bind. It shows the minus view and passes an enabled flag only while the count is
 * positive.
 */
package app.habit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import norrito.factory.BaseComponent;

import app.binding.HabitCounterBinding;
import app.image.StateBinding;
import app.survey.model.QuestionOptionTracked;
import app.ui.views.ViewExtensionsKt;

import io.reactivex.Observer;

import kotlin.Pair;

import spacing.Margin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HabitInputCounterComponent extends BaseComponent {
    private final String componentId;

    private final AndroidString title;

    private final int initCount;

    /**
     * Its current value receives one (tracked option, back-at-initial) pair per count change.
     */
    private final StateBinding<Observer<Pair<QuestionOptionTracked, Boolean>>> inputObserver;

    private final Margin itemViewMargin;

    /**
     * Together with count, this is state kept across binds and left out of equals and hashCode.
     */
    private boolean initialized;

    private final AndroidString subtitle;

    private int count;

    // Companion object instance
    static {
        new HabitInputCounterCompanion(null);
    }

    // Applies default values for the arguments flagged in defaultsMask
    public HabitInputCounterComponent(
            String componentId,
            AndroidString title,
            int initCount,
            StateBinding inputObserver,
            Margin itemViewMargin,
            AndroidString subtitle,
            int defaultsMask,
            DefaultConstructorMarker $constructor_marker
    ) {
        // Mask bit 4 sets initCount to 0, bit 0x10 uses Margin.Default and bit 0x20 makes the
        // subtitle null. For example, mask 0x24 gives initCount 0 and no subtitle. componentId,
        // title and inputObserver are always taken as given.
        this(componentId, title, (defaultsMask & 4) != 0 ? 0 : initCount, inputObserver,
                (defaultsMask & 0x10) != 0 ? Margin.Default.INSTANCE : itemViewMargin,
                (defaultsMask & 0x20) != 0 ? null : subtitle);
    }

    public HabitInputCounterComponent(
            String componentId,
            AndroidString title,
            int initCount,
            StateBinding<Observer<Pair<QuestionOptionTracked, Boolean>>> inputObserver,
            Margin itemViewMargin,
            AndroidString subtitle
    ) {
        super();
        this.componentId = componentId;
        this.title = title;
        this.initCount = initCount;
        this.inputObserver = inputObserver;
        this.itemViewMargin = itemViewMargin;
        this.subtitle = subtitle;
    }

    public AndroidString getTitle() {
        return this.title;
    }

    public Margin getItemViewMargin() {
        return this.itemViewMargin;
    }

    public AndroidString getSubtitle() {
        return this.subtitle;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // count is taken from initCount only on the first bind. Later binds, including onto a
        // recycled holder, keep the count this component already holds.
        if (!initialized) {
            count = initCount;
            initialized = true;
        }
        HabitInputCounterViewHolder this_apply = (HabitInputCounterViewHolder) viewHolder;
        TextView textView = this_apply.getBinding().titleView;
        AndroidString titleText = this.getTitle();
        Context context = this_apply.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        textView.setText(titleText.resolve(context));
        TextView subtitleView = this_apply.getBinding().subtitleView;
        Intrinsics.checkNotNullExpressionValue(subtitleView, "viewBinding.subtitleView");
        // The subtitle view is hidden when there is no subtitle, and its text is written only when
        // one exists.
        boolean hasSubtitle = this.getSubtitle() != null;
        ViewExtensionsKt.setVisibleIf(subtitleView, hasSubtitle);
        AndroidString subtitleText = this.getSubtitle();
        if (subtitleText != null) {
            textView = this_apply.getBinding().subtitleView;
            HabitInputCounterViewHolder holder = this_apply;
            context = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            textView.setText(subtitleText.resolve(context));
        }
        ImageView minusView = this_apply.getBinding().minusView;
        Intrinsics.checkNotNullExpressionValue(minusView, "viewBinding.minusView");
        TextView countView = this_apply.getBinding().countView;
        Intrinsics.checkNotNullExpressionValue(countView, "viewBinding.countView");
        // The minus state is set again on every bind, because the holder may last have shown
        // another component's state.
        updateMinusButton(minusView, countView);
        this_apply.getBinding().countView.setText(String.valueOf(count));
        HabitInputCounterComponent component = this;
        // Tapping anywhere on the item adds one. The lambda captures this holder, so the views it
        // updates are the ones bound here.
        this_apply.itemView.setOnClickListener((view) -> onPlusClick(component, this_apply, view));
        this.getItemViewMargin().apply(viewHolder.itemView);
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    /**
     * At zero the minus view is made invisible and its background is cleared. The listener is
     * reinstalled on each call with enabled set to count > 0, and it captures countView and minus
     * for onMinusClick.
     */
    private void updateMinusButton(View minus, TextView countView) {
        if (count > 0) {
            ViewExtensionsKt.setVisible(minus);
        } else {
            ViewExtensionsKt.setInvisible(minus);
            minus.setBackground(null);
        }

        HabitInputCounterComponent component = this;
        boolean enabled = count > 0;
        ViewExtensionsKt.setOnClickListenerEnabled(minus, enabled, (it) -> HabitInputCounterComponent.onMinusClick(component, countView, minus, it));
    }

    private void setCount(int count, TextView countView) {
        this.count = count;
        countView.setText(String.valueOf(count));
        // Example with initCount 2: going from 2 to 3 emits tracked 3 with false, and going back
        // from 3 to 2 emits tracked 2 with true.
        inputObserver.getValue().onNext(new Pair<>(
                QuestionOptionTracked.builder()
                        .optionId(getComponentId())
                        .tracked(count)
                        .build(),
                count == initCount));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.component_habit_counter;
    }

    /**
     * Compares only the constructor values. Two components with the same values are equal whatever
     * counts they hold at the moment.
     */
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof HabitInputCounterComponent)) return false;
        HabitInputCounterComponent other = (HabitInputCounterComponent) object;
        if (!Intrinsics.areEqual(this.getComponentId(), other.getComponentId())) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (initCount != other.initCount) return false;
        if (!Intrinsics.areEqual(inputObserver, other.inputObserver)) return false;
        if (!Intrinsics.areEqual(itemViewMargin, other.itemViewMargin)) return false;
        if (!Intrinsics.areEqual(subtitle, other.subtitle)) return false;
        return true;
    }

    public int hashCode() {
        // Combines the fields with multiplier 31, and a null subtitle contributes 0.
        int result = ((((((((this.getComponentId().hashCode() * 31 + title.hashCode()) * 31) + Integer.hashCode(initCount)) * 31) + inputObserver.hashCode()) * 31) + itemViewMargin.hashCode()) * 31) + (subtitle == null ? 0 : subtitle.hashCode());
        return result;
    }

    public String toString() {
        String result = "HabitInputCounterComponent(componentId=" +
                this.getComponentId() +
                ", title=" +
                title +
                ", initCount=" +
                initCount +
                ", inputObserver=" +
                inputObserver +
                ", itemViewMargin=" +
                itemViewMargin +
                ", subtitle=" +
                subtitle +
                ')';
        return result;
    }

    private static void onMinusClick(HabitInputCounterComponent this$0, TextView $count, View $minus, View $this$setOnClickListenerEnabled) {
        // Each tap sets the ripple background again, which restores the background cleared when
        // the count reached zero.
        $this$setOnClickListenerEnabled.setBackgroundResource(R.drawable.bg_transparent_highlight_ripple);
        int count = this$0.count;
        // The count drops by one but never goes below zero: from 3 it becomes 2, and from 1 the
        // test 0 > 0 fails, so it becomes 0.
        if (count - 1 > 0) {
            --count;
        } else {
            count = 0;
        }
        this$0.setCount(count, $count);
        // Run after setCount so the visibility and enabled flag reflect the new count.
        this$0.updateMinusButton($minus, $count);
    }

    private static void onPlusClick(HabitInputCounterComponent this$0, HabitInputCounterViewHolder this_apply, View it) {
        // There is no upper limit; each tap adds exactly one.
        int count = this$0.count + 1;
        TextView countView = this_apply.getBinding().countView;
        Intrinsics.checkNotNullExpressionValue(countView, "viewBinding.countView");
        this$0.setCount(count, countView);
        ImageView minusView = this_apply.getBinding().minusView;
        Intrinsics.checkNotNullExpressionValue(minusView, "viewBinding.minusView");
        TextView countView_ = this_apply.getBinding().countView;
        Intrinsics.checkNotNullExpressionValue(countView_, "viewBinding.countView");
        // Refreshes the minus button, for example making it visible again after going from 0 to 1.
        this$0.updateMinusButton(minusView, countView_);
    }

    /**
     * Keeps the view binding so the component can reach the title, subtitle, count and minus
     * views.
     */
    public static final class HabitInputCounterViewHolder extends RecyclerView.ViewHolder {
        private final HabitCounterBinding binding;

        // Companion object instance
        static {
            new HabitInputCounterViewHolderCompanion(null);
        }

        public final HabitCounterBinding getBinding() {
            return this.binding;
        }

        public HabitInputCounterViewHolder(HabitCounterBinding viewBinding) {
            // The binding's root must reach the superclass constructor first, so getRoot runs
            // before the null check.
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        public static final class HabitInputCounterViewHolderCompanion {
            private HabitInputCounterViewHolderCompanion() {}

            public HabitInputCounterViewHolderCompanion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }

    public static final class HabitInputCounterCompanion {
        private HabitInputCounterCompanion() {}

        public HabitInputCounterCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
