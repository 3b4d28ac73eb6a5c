/*
 * Describes one RecyclerView item that shows tier progress. It carries tier data, padding and
 * animation settings, and bind turns them into a call to TierProgressAnimatedView.bindTier.
 * Binding finds the point totals for the current and next tier by matching ranks in allTiers, then
 * shows the item only when a current tier is present. Every field except shouldAnimate is fixed at
 * construction. enableAnimation flips that one flag, which also takes part in equals and hashCode.
 */
package com.lanmelix.android.tiering.norrito.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.tiering.widgets.TierProgressAnimatedView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import norrito.factory.BaseComponent;
import app.image.NorriToCallback;
import spacing.Padding;
import app.ui.views.ViewExtensionsKt;
import app.wellbeing.WellbeingCurrentTier;
import app.wellbeing.WellbeingNextTier;
import app.wellbeing.WellbeingAllTier;
import app.wellbeing.WellbeingTierPoints;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class TierProgressComponent extends BaseComponent {
    private final String componentId;
    /**
     * May be null; bind then uses 0 for both the current tier's and the next tier's points.
     */
    private final List<WellbeingAllTier> allTiers;
    /**
     * When null, bind skips bindTier entirely and hides the item view.
     */
    private final WellbeingCurrentTier currentTier;
    private final AndroidString tierPointsLabel;
    private final int activityTierPoints;
    /**
     * May be null, and its rank may also be null; either way the next tier's points fall back to
     * the current tier's.
     */
    private final WellbeingNextTier nextTier;
    private final WellbeingTierPoints tierPoints;
    private final Padding itemViewPadding;
    /**
     * The only mutable field: set at construction, switched on by enableAnimation, and never
     * switched back off here.
     */
    private boolean shouldAnimate;
    /**
     * Optional; bind passes the wrapped value, or null when the wrapper itself is null.
     */
    private final NorriToCallback<Function0<Unit>> onAnimationFinish;

    static {
        new Companion(null);
    }

    @Override
    public int getLayout() {
        // bind casts the holder's itemView to TierProgressAnimatedView, so the view built for this
        // item must be one.
        return R.layout.component_tier_progress;
    }

    /**
     * Only componentId, tierPointsLabel and itemViewPadding must be non-null; the tier objects,
     * the list and the callback may be null. The list reference is stored as given.
     */
    public TierProgressComponent(String componentId, List<? extends WellbeingAllTier> allTiers, WellbeingCurrentTier currentTier, AndroidString tierPointsLabel, int activityTierPoints, WellbeingNextTier nextTier, WellbeingTierPoints tierPoints, Padding itemViewPadding, boolean shouldAnimate, NorriToCallback<Function0<Unit>> onAnimationFinish) {
        super();
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(tierPointsLabel, "tierPointsLabel");
        Intrinsics.checkNotNullParameter(itemViewPadding, "itemViewPadding");
        this.componentId = componentId;
        this.allTiers = (List<WellbeingAllTier>) allTiers;
        this.currentTier = currentTier;
        this.tierPointsLabel = tierPointsLabel;
        this.activityTierPoints = activityTierPoints;
        this.nextTier = nextTier;
        this.tierPoints = tierPoints;
        this.itemViewPadding = itemViewPadding;
        this.shouldAnimate = shouldAnimate;
        this.onAnimationFinish = onAnimationFinish;
    }

    // Bits of defaultMask tell which trailing arguments take their default value.
    public TierProgressComponent(String componentId, List allTiers, WellbeingCurrentTier currentTier, AndroidString tierPointsLabel, int activityTierPoints, WellbeingNextTier nextTier, WellbeingTierPoints tierPoints, Padding itemViewPadding, boolean shouldAnimate, NorriToCallback onAnimationFinish, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 128 covers itemViewPadding, which then becomes symmetric padding built from
        // R.dimen.small. Bit 256 sets shouldAnimate to false, and bit 512 sets onAnimationFinish
        // to null. For example, a mask of 384 (128 + 256) replaces the padding and the animation
        // flag but keeps the given callback.
        this(componentId, allTiers, currentTier, tierPointsLabel, activityTierPoints, nextTier, tierPoints, (defaultMask & 128) != 0 ? new Padding.Symmetric(new DimenRes(R.dimen.small), null, 2, null) : itemViewPadding, (defaultMask & 256) != 0 ? false : shouldAnimate, (defaultMask & 512) != 0 ? null : onAnimationFinish);
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Padding is applied before the null check on currentTier, so a hidden item still gets it.
        Padding padding = this.itemViewPadding;
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
        padding.apply(itemView);
        WellbeingCurrentTier currentTier = this.currentTier;
        if (currentTier != null) {
            // Points of the tier matching the current tier, 0 when none matches.
            int currentTierPoints;
            // A linear search for the first tier whose rank equals the current tier's rank;
            // duplicate ranks resolve to the first match. With ranks 1, 2 and 3 worth 0, 500 and
            // 1500 points and a current rank of 2, currentTierPoints becomes 500. A null list also
            // gives 0.
            Iterable iterable = getAllTiers();
            if (iterable != null) {
                Iterator itr = iterable.iterator();
                Object found;
                while (true) {
                    if (!itr.hasNext()) {
                        found = null;
                        break;
                    }
                    Object element = itr.next();
                    WellbeingAllTier wellbeingTier = (WellbeingAllTier) element;
                    if (wellbeingTier.getRank() == currentTier.getRank()) {
                        found = element;
                        break;
                    }
                }
                WellbeingAllTier wellbeingTier2 = (WellbeingAllTier) found;
                if (wellbeingTier2 != null) {
                    currentTierPoints = wellbeingTier2.getPoints();
                } else {
                    currentTierPoints = 0;
                }
            } else {
                currentTierPoints = 0;
            }
            // Points of the tier matching the next tier, falling back to the current tier's points.
            int nextTierPoints = currentTierPoints;
            if (getNextTier() != null) {
                Iterable iterable2 = getAllTiers();
                if (iterable2 != null) {
                    Iterator itr2 = iterable2.iterator();
                    Object found2;
                    while (true) {
                        if (!itr2.hasNext()) {
                            found2 = null;
                            break;
                        }
                        Object element2 = itr2.next();
                        WellbeingAllTier wellbeingTier3 = (WellbeingAllTier) element2;
                        // The next tier's rank is read on every iteration. When that rank is null,
                        // no element matches and nextTierPoints keeps the current tier's value.
                        // With the list above and a next rank of 3, nextTierPoints becomes 1500.
                        Integer nextLevel = getNextTier().getRank();
                        if (nextLevel != null && wellbeingTier3.getRank() == nextLevel.intValue()) {
                            found2 = element2;
                            break;
                        }
                    }
                    WellbeingAllTier wellbeingTier4 = (WellbeingAllTier) found2;
                    if (wellbeingTier4 != null) {
                        nextTierPoints = wellbeingTier4.getPoints();
                    }
                }
            }
            // The cast is on itemView rather than on the holder, so any holder whose item view is
            // a TierProgressAnimatedView works; any other view throws ClassCastException.
            TierProgressAnimatedView tierProgressAnimatedView = (TierProgressAnimatedView) viewHolder.itemView;
            AndroidString tierPointsLabel = getTierPointsLabel();
            int activityTierPoints = getActivityTierPoints();
            WellbeingNextTier nextTier = getNextTier();
            WellbeingTierPoints tierPoints = getTierPoints();
            boolean shouldAnimate = getShouldAnimate();
            NorriToCallback<Function0<Unit>> onAnimationFinish = getOnAnimationFinish();
            // The callback is unwrapped at bind time, so bindTier receives the Function0 held at
            // that moment, or null.
            tierProgressAnimatedView.bindTier(currentTier, currentTierPoints, tierPointsLabel, activityTierPoints, nextTier, nextTierPoints, tierPoints, shouldAnimate, onAnimationFinish != null ? onAnimationFinish.getValue() : null);
        }
        // Runs whether or not bindTier ran. A null current tier hides the view and a present one
        // shows it again, so a recycled view hidden by an earlier bind is restored.
        boolean noCurrentTier = this.currentTier == null;
        View itemView2 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, "viewHolder.itemView");
        ViewExtensionsKt.setVisible(itemView2, !noCurrentTier);
    }

    /**
     * Turns animation on for later binds. Because shouldAnimate is part of equals and hashCode,
     * don't call this while the component is a key in a hash-based collection.
     */
    public final void enableAnimation() {
        this.shouldAnimate = true;
    }

    public final WellbeingTierPoints getTierPoints() {
        return this.tierPoints;
    }

    public final int getActivityTierPoints() {
        return this.activityTierPoints;
    }

    public final List<WellbeingAllTier> getAllTiers() {
        return this.allTiers;
    }

    public final WellbeingNextTier getNextTier() {
        return this.nextTier;
    }

    public final AndroidString getTierPointsLabel() {
        return this.tierPointsLabel;
    }

    public final boolean getShouldAnimate() {
        return this.shouldAnimate;
    }

    public final NorriToCallback<Function0<Unit>> getOnAnimationFinish() {
        return this.onAnimationFinish;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all ten fields, including the mutable shouldAnimate and the callback wrapper
        // through its own equals.
        if (this != other) {
            if (other instanceof TierProgressComponent) {
                TierProgressComponent tierProgressComponent = (TierProgressComponent) other;
                if (!Intrinsics.areEqual(getComponentId(), tierProgressComponent.getComponentId())) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.allTiers, tierProgressComponent.allTiers)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.currentTier, tierProgressComponent.currentTier)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.tierPointsLabel, tierProgressComponent.tierPointsLabel)) {
                    return false;
                }
                if (this.activityTierPoints != tierProgressComponent.activityTierPoints) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.nextTier, tierProgressComponent.nextTier)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.tierPoints, tierProgressComponent.tierPoints)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.itemViewPadding, tierProgressComponent.itemViewPadding)) {
                    return false;
                }
                if (this.shouldAnimate != tierProgressComponent.shouldAnimate) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.onAnimationFinish, tierProgressComponent.onAnimationFinish)) {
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
        // Combines the same fields that equals uses with the 31 multiplier, so equal components
        // hash alike. Null fields add 0, and shouldAnimate adds 1 or 0.
        int result = ((31 * getComponentId().hashCode()) + (this.allTiers == null ? 0 : this.allTiers.hashCode())) * 31;
        WellbeingCurrentTier wellbeingCurrentTier = this.currentTier;
        int result2 = (((result + (wellbeingCurrentTier == null ? 0 : wellbeingCurrentTier.hashCode())) * 31 + this.tierPointsLabel.hashCode()) * 31 + Integer.hashCode(this.activityTierPoints)) * 31;
        WellbeingNextTier wellbeingNextTier = this.nextTier;
        int result3 = (((((result2 + (wellbeingNextTier == null ? 0 : wellbeingNextTier.hashCode())) * 31 + (this.tierPoints == null ? 0 : this.tierPoints.hashCode())) * 31 + this.itemViewPadding.hashCode()) * 31) + (this.shouldAnimate ? 1 : 0)) * 31;
        NorriToCallback<Function0<Unit>> norriToCallback = this.onAnimationFinish;
        return result3 + (norriToCallback == null ? 0 : norriToCallback.hashCode());
    }

    @Override
    public String toString() {
        return "TierProgressComponent(componentId=" + getComponentId() + ", allTiers=" + this.allTiers + ", currentTier=" + this.currentTier + ", tierPointsLabel=" + this.tierPointsLabel + ", activityTierPoints=" + this.activityTierPoints + ", nextTier=" + this.nextTier + ", tierPoints=" + this.tierPoints + ", itemViewPadding=" + this.itemViewPadding + ", shouldAnimate=" + this.shouldAnimate + ", onAnimationFinish=" + this.onAnimationFinish + ')';
    }

    /**
     * A plain holder around the item view with no fields of its own; bind works directly on its
     * itemView.
     */
    public static final class TierProgressViewHolder extends RecyclerView.ViewHolder {
        static {
            new Companion(null);
        }

        public TierProgressViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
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
