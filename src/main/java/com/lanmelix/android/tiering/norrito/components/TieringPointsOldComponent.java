/*
 * Holds nine immutable display values and renders them into a card in bind. bind casts the holder
 * to TieringPointsOldViewHolder and resolves each text against the item view's context. It then
 * sets the visibility of the info and footer views, wires one click listener to both content areas
 * and applies the margin. equals and hashCode cover all nine fields, so two components built from
 * the same values compare equal.
 */
package com.lanmelix.android.tiering.norrito.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.tiering.routing.TieringRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.Objects;

import app.binding.TieringPointsRibbonBinding;
import app.image.StateBinding;
import app.text3.StringUtilsKt;
import app.ui.views.ViewExtensionsKt;
import norrito.factory.BaseComponent;
import spacing.Margin;

/**
 * The earlier design of the tier summary card: the tier name on its ribbon, a title and a
 * subtitle. A ribbon of -1 (no current tier) leaves the name without a ribbon. Tapping the card
 * content or the footer opens the wellbeing rewards screen.
 */
public final class TieringPointsOldComponent extends BaseComponent {
    private final String componentId;
    private final AndroidString rankName;
    /**
     * Drawable resource id for the ribbon background, or -1 for none.
     */
    private final int ribbon;
    private final AndroidString title;
    private final AndroidString subtitle;
    private final boolean shouldShowInfo;
    private final boolean shouldShowFooter;
    private final StateBinding<TieringRouter> routerProvider;
    private final Margin margin;

    /**
     * Stores each argument as given without checks; a null object argument fails later, for
     * example componentId in equals or a text in bind.
     */
    public TieringPointsOldComponent(String componentId, AndroidString rankName, int ribbon, AndroidString title,
            AndroidString subtitle, boolean shouldShowInfo, boolean shouldShowFooter,
            StateBinding<TieringRouter> routerProvider, Margin margin) {
        this.componentId = componentId;
        this.rankName = rankName;
        this.ribbon = ribbon;
        this.title = title;
        this.subtitle = subtitle;
        this.shouldShowInfo = shouldShowInfo;
        this.shouldShowFooter = shouldShowFooter;
        this.routerProvider = routerProvider;
        this.margin = margin;
    }

    @Override
    public int getLayout() {
        return R.layout.component_tiering_points_old;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast throws ClassCastException if the adapter hands in any other holder type.
        TieringPointsRibbonBinding binding = ((TieringPointsOldViewHolder) viewHolder).getViewBinding();
        Context context = viewHolder.itemView.getContext();
        // toString drops any spans on the resolved title before toSpanned builds the shown text
        // from it; the subtitle is set as a plain string, while rankName keeps its resolved text
        // as is.
        binding.titleView.setText(StringUtilsKt.toSpanned(title.resolve(context).toString()));
        binding.subtitleView.setText(subtitle.resolve(context).toString());
        TextView ribbonView = binding.ribbonTextView;
        ribbonView.setText(rankName.resolve(context));
        // A background of 0 clears any ribbon that a recycled holder showed before; -1 itself is
        // not passed on because it is not a resource id.
        ribbonView.setBackgroundResource(ribbon == -1 ? 0 : ribbon);
        ViewExtensionsKt.setVisible(binding.infoView, shouldShowInfo);
        // The router is read on each tap, so a tap uses whatever router the binding holds then.
        View.OnClickListener showRewards = view -> routerProvider.getValue().goToTierWellbeingRewards(context);
        binding.mainContentView.setOnClickListener(showRewards);
        binding.footerContentView.setOnClickListener(showRewards);
        ViewExtensionsKt.setVisible(binding.footerContentView, shouldShowFooter);
        // Applied on every bind, so a recycled card takes this component's margin.
        margin.apply(binding.cardView);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TieringPointsOldComponent)) {
            return false;
        }
        TieringPointsOldComponent that = (TieringPointsOldComponent) other;
        return componentId.equals(that.componentId) && rankName.equals(that.rankName) && ribbon == that.ribbon
                && title.equals(that.title) && subtitle.equals(that.subtitle) && shouldShowInfo == that.shouldShowInfo
                && shouldShowFooter == that.shouldShowFooter && routerProvider.equals(that.routerProvider)
                && margin.equals(that.margin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(componentId, rankName, ribbon, title, subtitle, shouldShowInfo, shouldShowFooter,
                routerProvider, margin);
    }

    public static final class TieringPointsOldViewHolder extends RecyclerView.ViewHolder {
        private final TieringPointsRibbonBinding viewBinding;

        public TieringPointsOldViewHolder(TieringPointsRibbonBinding viewBinding) {
            // The binding root becomes itemView, which is where bind takes its context from.
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public final TieringPointsRibbonBinding getViewBinding() {
            return viewBinding;
        }
    }
}
