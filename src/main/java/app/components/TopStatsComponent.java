/*
 * Renders a row of two side-by-side statistics, each with a label, a count and its own tap
 * callback, and applies a padding to the whole row. bind hands each TopStatData and its three
 * views to bindStat, which fills the texts and installs a listener, and then applies
 * itemViewPadding to the item view. The view holder binds TopStatsBinding once when it is created,
 * and bind reads the views from that stored binding. The component and each stat compare by value
 * across all fields, click callbacks included.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TopStatsBinding;
import app.image.NorriToCallback;
import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import spacing.Padding;

public final class TopStatsComponent extends BaseComponent {
    private final String componentId;
    private final TopStatData itemOne;
    private final TopStatData itemTwo;
    private final Padding itemViewPadding;

    static {
        new Companion(null);
    }

    /**
     * All four arguments are required and checked for null; bind fills exactly two stat slots, one
     * from each item.
     */
    public TopStatsComponent(String componentId, TopStatData itemOne, TopStatData itemTwo, Padding itemViewPadding) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(itemOne, "itemOne");
        Intrinsics.checkNotNullParameter(itemTwo, "itemTwo");
        Intrinsics.checkNotNullParameter(itemViewPadding, "itemViewPadding");
        this.componentId = componentId;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemViewPadding = itemViewPadding;
    }

    /**
     * The label is resolved with the label view's own context, and the count is shown as a plain
     * decimal string, so count 1200 appears as "1200" with no grouping and a negative count keeps
     * its minus sign. The listener is replaced on each call, so a reused holder fires only the
     * current stat's callback.
     */
    private final void bindStat(TopStatData topStatData, TextView itemTextView, TextView itemCountView, View itemLayoutView) {
        AndroidString text = topStatData.getText();
        Context context = itemTextView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemTextView.context");
        itemTextView.setText(text.resolve(context));
        itemCountView.setText(String.valueOf(topStatData.getCount()));
        itemLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                invokeStatClick(topStatData, itemLayoutView, view);
            }
        });
    }

    /**
     * Reads the callback at tap time from the stat captured when bind ran, and passes it the
     * layout view's context rather than the clicked view's. Both are the same view here, because
     * the listener is installed on itemLayoutView.
     */
    private static final void invokeStatClick(TopStatData topStatData, View itemLayoutView, View view) {
        Intrinsics.checkNotNullParameter(topStatData, "$topStatData");
        Intrinsics.checkNotNullParameter(itemLayoutView, "$itemLayoutView");
        Function1<Context, Unit> invoke = topStatData.getClickEvent().getValue();
        Context context = itemLayoutView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemLayoutView.context");
        invoke.invoke(context);
    }

    /**
     * Assumes a TopStatsViewHolder, since the cast fails for any other holder. itemOne always goes
     * to the item-one views and itemTwo to the item-two views, and the padding is applied last, to
     * the whole item view rather than to either stat.
     */
    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        TopStatsViewHolder holder = (TopStatsViewHolder) viewHolder;
        TopStatData topStatData = this.itemOne;
        TextView textView = holder.getBinding().itemOneTextView;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.itemOneTextView");
        TextView textView2 = holder.getBinding().itemOneCountView;
        Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.itemOneCountView");
        LinearLayout linearLayout = holder.getBinding().itemOneLayoutView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "holder.binding.itemOneLayoutView");
        bindStat(topStatData, textView, textView2, linearLayout);
        TopStatData topStatData2 = this.itemTwo;
        TextView textView3 = holder.getBinding().itemTwoTextView;
        Intrinsics.checkNotNullExpressionValue(textView3, "holder.binding.itemTwoTextView");
        TextView textView4 = holder.getBinding().itemTwoCountView;
        Intrinsics.checkNotNullExpressionValue(textView4, "holder.binding.itemTwoCountView");
        LinearLayout linearLayout2 = holder.getBinding().itemTwoLayoutView;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "holder.binding.itemTwoLayoutView");
        bindStat(topStatData2, textView3, textView4, linearLayout2);
        Padding padding = this.itemViewPadding;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        padding.apply(itemView);
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.component_top_stats;
    }

    /**
     * Compares the id first, then each stat through TopStatData equality, then the padding.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopStatsComponent)) {
            return false;
        }
        TopStatsComponent topStatsComponent = (TopStatsComponent) other;
        if (!Intrinsics.areEqual(getComponentId(), topStatsComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemOne, topStatsComponent.itemOne)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemTwo, topStatsComponent.itemTwo)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemViewPadding, topStatsComponent.itemViewPadding);
    }

    /**
     * Uses the same field order as equals with the multiplier 31; none of these fields can be
     * null, so no null branches are needed.
     */
    @Override
    public int hashCode() {
        return (((((getComponentId().hashCode() * 31) + this.itemOne.hashCode()) * 31) + this.itemTwo.hashCode()) * 31) + this.itemViewPadding.hashCode();
    }

    @Override
    public String toString() {
        return "TopStatsComponent(componentId=" + getComponentId() + ", itemOne=" + this.itemOne + ", itemTwo=" + this.itemTwo + ", itemViewPadding=" + this.itemViewPadding + ")";
    }

    /**
     * Binds the layout once in the constructor, so bind reuses the stored binding instead of
     * looking up views on every reuse of the holder.
     */
    public static final class TopStatsViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;
        private final TopStatsBinding binding;

        static {
            new Companion(null);
        }

        public TopStatsViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
            TopStatsBinding bind = TopStatsBinding.bind(containerView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(containerView)");
            this.binding = bind;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public final TopStatsBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Immutable value for one statistic: count may be any int, while text and clickEvent are
     * required and checked for null.
     */
    public static final class TopStatData {
        private final int count;
        private final AndroidString text;
        private final NorriToCallback<Function1<Context, Unit>> clickEvent;

        public TopStatData(int count, AndroidString text, NorriToCallback<Function1<Context, Unit>> clickEvent) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
            this.count = count;
            this.text = text;
            this.clickEvent = clickEvent;
        }

        public final int getCount() {
            return this.count;
        }

        public final AndroidString getText() {
            return this.text;
        }

        public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
            return this.clickEvent;
        }

        /**
         * The callback takes part in equality, so two stats with the same count and text still
         * differ when their callbacks are unequal under NorriToCallback's equals.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TopStatData)) {
                return false;
            }
            TopStatData topStatData = (TopStatData) other;
            if (this.count != topStatData.count) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, topStatData.text)) {
                return false;
            }
            return Intrinsics.areEqual(this.clickEvent, topStatData.clickEvent);
        }

        @Override
        public int hashCode() {
            // Hashes count, text and clickEvent in the same order equals compares them, with the
            // multiplier 31.
            return (((Integer.hashCode(this.count) * 31) + this.text.hashCode()) * 31) + this.clickEvent.hashCode();
        }

        @Override
        public String toString() {
            return "TopStatData(count=" + this.count + ", text=" + this.text + ", clickEvent=" + this.clickEvent + ")";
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
