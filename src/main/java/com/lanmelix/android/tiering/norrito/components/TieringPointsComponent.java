/*
 * Describes a card list item that shows a tier points summary. bind fills the title and subtitle
 * text, sets the footer's visibility and the card margin, and hands the TierSummaryQuery data to
 * the progress view. It also wires both the main content and the footer to open the wellbeing
 * rewards screen. The router is read from a StateBinding at click time, not at bind time, so
 * clicks go through whichever TieringRouter it holds then. All fields are final; equals, hashCode
 * and toString cover all ten of them.
 */
package com.lanmelix.android.tiering.norrito.components;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.tiering.routing.TieringRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import norrito.factory.BaseComponent;
import app.image.StateBinding;
import app.binding.TieringPointsItemBinding;
import app.graphql.TierSummaryQuery;
import spacing.Margin;
import app.text3.StringUtilsKt;
import app.ui.views.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TieringPointsComponent extends BaseComponent {
    private final String componentId;
    private final AndroidString rankName;
    private final int ribbon;
    private final AndroidString title;
    private final AndroidString subtitle;
    private final boolean shouldShowInfo;
    /**
     * Only controls the footer's visibility in bind; the footer keeps its click listener either
     * way.
     */
    private final boolean shouldShowFooter;
    /**
     * Passed unchanged to the progress view on every bind.
     */
    private final TierSummaryQuery.Data mTierSummary;
    /**
     * Its value is fetched on each click, through the listeners that capture this component.
     */
    private final StateBinding<TieringRouter> mRouterProvider;
    private final Margin mMargin;

    static {
        new Companion(null);
    }

    @Override
    public int getLayout() {
        return R.layout.component_tiering_points;
    }

    /**
     * Every reference parameter is checked non-null here, which is why hashCode needs no null
     * branches.
     */
    public TieringPointsComponent(String componentId, AndroidString rankName, int ribbon, AndroidString title, AndroidString subtitle, boolean shouldShowInfo, boolean shouldShowFooter, TierSummaryQuery.Data mTierSummary, StateBinding<TieringRouter> mRouterProvider, Margin mMargin) {
        super();
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(rankName, "rankName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(mTierSummary, "mTierSummary");
        Intrinsics.checkNotNullParameter(mRouterProvider, "mRouterProvider");
        Intrinsics.checkNotNullParameter(mMargin, "mMargin");
        this.componentId = componentId;
        this.rankName = rankName;
        this.ribbon = ribbon;
        this.title = title;
        this.subtitle = subtitle;
        this.shouldShowInfo = shouldShowInfo;
        this.shouldShowFooter = shouldShowFooter;
        this.mTierSummary = mTierSummary;
        this.mRouterProvider = mRouterProvider;
        this.mMargin = mMargin;
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public final boolean getShouldShowFooter() {
        return this.shouldShowFooter;
    }

    /**
     * Listener body for the main content area. It routes through the router held by
     * mRouterProvider at click time, using the context captured in bind.
     */
    private static final void showRewardsFromCard(TieringPointsComponent this$0, Context context, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.mRouterProvider.getValue().goToTierWellbeingRewards(context);
    }

    /**
     * Listener body for the footer; it goes to goToTierWellbeingRewards, the same as the card
     * body.
     */
    private static final void showRewardsFromLink(TieringPointsComponent this$0, Context context, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.mRouterProvider.getValue().goToTierWellbeingRewards(context);
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Requires a TieringPointsViewHolder; any other holder type throws ClassCastException
        // here.
        TieringPointsViewHolder holder = (TieringPointsViewHolder) viewHolder;
        // One context serves both text resolution and the click handlers created below.
        Context context = holder.itemView.getContext();
        TextView textView = holder.getViewBinding().titleView;
        AndroidString androidString = this.title;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Only the title goes through StringUtilsKt.toSpanned (HTML). The subtitle is shown as resolved.
        textView.setText(StringUtilsKt.toSpanned(androidString.resolve(context).toString()));
        holder.getViewBinding().subtitleView.setText(this.subtitle.resolve(context).toString());
        // setOnClickListener replaces any listener from an earlier bind, so a recycled holder
        // always routes through the component bound last.
        holder.getViewBinding().mainContentView.setOnClickListener(view -> showRewardsFromCard(this, context, view));
        RelativeLayout relativeLayout = holder.getViewBinding().footerContentView;
        relativeLayout.setOnClickListener(view -> showRewardsFromLink(this, context, view));
        // The footer's listener is set even when the next step hides the footer.
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "");
        ViewExtensionsKt.setVisible(relativeLayout, getShouldShowFooter());
        // The margin goes on the card view, not on itemView.
        this.mMargin.apply(holder.getViewBinding().cardView);
        // IgnoreStringAction.INSTANCE fills the String callback, so any string the progress view
        // reports through it is discarded.
        holder.getViewBinding().tieringProgressTierView.setTierSummary(this.mTierSummary, IgnoreStringAction.INSTANCE);
    }

    @Override
    public boolean equals(Object other) {
        // Compares every field, including the router binding and the margin through their own
        // equals.
        if (this != other) {
            if (other instanceof TieringPointsComponent) {
                TieringPointsComponent tieringPointsComponent = (TieringPointsComponent) other;
                if (!Intrinsics.areEqual(getComponentId(), tieringPointsComponent.getComponentId())) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.rankName, tieringPointsComponent.rankName)) {
                    return false;
                }
                if (this.ribbon != tieringPointsComponent.ribbon) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.title, tieringPointsComponent.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.subtitle, tieringPointsComponent.subtitle)) {
                    return false;
                }
                if (this.shouldShowInfo != tieringPointsComponent.shouldShowInfo) {
                    return false;
                }
                if (this.shouldShowFooter != tieringPointsComponent.shouldShowFooter) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mTierSummary, tieringPointsComponent.mTierSummary)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mRouterProvider, tieringPointsComponent.mRouterProvider)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mMargin, tieringPointsComponent.mMargin)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines fields with the 31 multiplier in the same order as equals; booleans add 1 or 0.
        // No null checks are needed because the constructor rejects nulls.
        int result = ((((31 * getComponentId().hashCode() + this.rankName.hashCode()) * 31 + Integer.hashCode(this.ribbon)) * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode()) * 31;
        int result2 = (result + (this.shouldShowInfo ? 1 : 0)) * 31;
        return (((result2 + (this.shouldShowFooter ? 1 : 0)) * 31 + this.mTierSummary.hashCode()) * 31 + this.mRouterProvider.hashCode()) * 31 + this.mMargin.hashCode();
    }

    @Override
    public String toString() {
        return "TieringPointsComponent(componentId=" + getComponentId() + ", rankName=" + this.rankName + ", ribbon=" + this.ribbon + ", title=" + this.title + ", subtitle=" + this.subtitle + ", shouldShowInfo=" + this.shouldShowInfo + ", shouldShowFooter=" + this.shouldShowFooter + ", mTierSummary=" + this.mTierSummary + ", mRouterProvider=" + this.mRouterProvider + ", mMargin=" + this.mMargin + ')';
    }

    /**
     * Keeps the view binding whose root becomes itemView. bind reaches titleView, subtitleView,
     * mainContentView, footerContentView, cardView and tieringProgressTierView through it.
     */
    public static final class TieringPointsViewHolder extends RecyclerView.ViewHolder {
        private final TieringPointsItemBinding viewBinding;

        static {
            new Companion(null);
        }

        public final TieringPointsItemBinding getViewBinding() {
            return this.viewBinding;
        }

        public TieringPointsViewHolder(TieringPointsItemBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.viewBinding = viewBinding;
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
