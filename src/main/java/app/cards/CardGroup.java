/*
 * Styles a run of list rows so they read as one card. The constructor seeds the component list
 * with a header and a footer, and every add method inserts before the footer so it stays last. By
 * the time ComponentGroup.bind reaches onBind, the row's original margins, padding, elevation,
 * background and outline provider are already stored in a view tag. onBind then sets horizontal
 * margins and padding, the shared outline provider, elevation and a rounded background, and
 * onUnbind writes the stored values back. The corner radius and the outline provider are both
 * created on first use and reused for every later row.
 */
package app.cards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.core.content.ContextCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.components.CardFooterComponent;
import app.components.CardHeaderComponent;
import app.components.DividerComponent;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;

import shapes.RoundedDrawable;
import shapes.RoundedDrawableConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import spacing.Margin;
import spacing.Padding;

public final class CardGroup extends ComponentGroup {
    private final String id;
    private final Margin.Horizontal horizontalMargin;
    private final Padding.Horizontal horizontalPadding;
    private final AndroidDimen cardElevation;
    private final AndroidColor backgroundColor;
    /**
     * Rows for which this returns true keep their own padding; applyPadding also spares rows
     * matched by outlinePredicate.
     */
    private final Function1<RecyclerView.ViewHolder, Boolean> componentsThatIgnorePaddingChangesPredicate;
    private final boolean showRipple;
    /**
     * Keyed by component id and filled only by addComponentWithBackground; a second put for the
     * same id replaces the first colour.
     */
    private final Map<String, AndroidColor> backgroundColorOverrides = new LinkedHashMap();
    /**
     * Null until the first applyBackground call resolves it from R.dimen.rounded_corner_radius;
     * the value from that first row's context is then cached for the life of the group.
     */
    private Float cornerRadius;
    /**
     * Matches spacing and divider rows; applyPadding leaves those rows' padding as it is.
     */
    private final Function1<RecyclerView.ViewHolder, Boolean> outlinePredicate = HeaderFooterPredicate.INSTANCE;
    /**
     * Built on the first getOutlineProvider call, then one instance serves every row this group
     * binds.
     */
    private final Lazy outlineProvider = LazyKt.lazy(new Function0<CardOutlineProvider>() {
        @Override
        public final CardOutlineProvider invoke() {
            return new CardOutlineProvider(CardGroup.this);
        }
    });

    /**
     * No corner setter is called here; rows between header and footer get this shape.
     */
    private final RoundedDrawableConfig createDefaultShape() {
        return new RoundedDrawableConfig.Builder().build();
    }

    /**
     * Static accessor so CardOutlineProvider can read the private elevation when it computes the
     * outline.
     */
    public static final AndroidDimen getCardElevation(CardGroup cardGroup) {
        return cardGroup.cardElevation;
    }

    // Applies the Kotlin default arguments selected by the bits of mask.
    public static void addComponentsWithDefaults(CardGroup cardGroup, List components, DividerComponent divider,
                                                 boolean dividerAfterLast, int mask, Object marker) {
        // Bit 2 drops the divider and bit 4 turns dividerAfterLast off, so mask 6 adds the whole
        // list in one block with no dividers; bit 1 is never tested, so components is always
        // required.
        cardGroup.addComponents(components, (mask & 2) != 0 ? null : divider, (mask & 4) != 0 ? false : dividerAfterLast);
    }

    private final ViewOutlineProvider getOutlineProvider() {
        return (ViewOutlineProvider) outlineProvider.getValue();
    }

    /**
     * Only the two top corners get cornerRadius, for the header row.
     */
    private final RoundedDrawableConfig createTopCornersShape() {
        return new RoundedDrawableConfig.Builder()
                .setTopLeftCornerRadius(cornerRadius)
                .setTopRightCornerRadius(cornerRadius)
                .build();
    }

    private final RoundedDrawableConfig createBottomCornersShape() {
        // The side setters round both corners of a side; the top ones are then set square.
        return new RoundedDrawableConfig.Builder()
                .setLeftCornerRadius(cornerRadius)
                .setRightCornerRadius(cornerRadius)
                .setTopLeftCornerRadius(null)
                .setTopRightCornerRadius(null)
                .build();
    }

    /**
     * A single-colour state list gives the same fill in every view state.
     */
    private final RoundedDrawable createDrawable(RoundedDrawableConfig config, int color) {
        RoundedDrawable drawable = new RoundedDrawable(config);
        drawable.setFillColor(ColorStateList.valueOf(color));
        return drawable;
    }

    /**
     * Only start and end padding change; top and bottom are read back and reapplied as they are. A
     * DividerViewHolder matches outlinePredicate, so a divider row keeps its own padding.
     */
    private final void applyPadding(final RecyclerView.ViewHolder componentViewHolder) {
        if (!componentsThatIgnorePaddingChangesPredicate.invoke(componentViewHolder) && !outlinePredicate.invoke(componentViewHolder)) {
            View itemView = componentViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "componentViewHolder.itemView");
            // Resolved against the row's own context, and set with setPaddingRelative so start and
            // end follow the layout direction.
            int paddingStart = horizontalPadding.getStart().resolve(componentViewHolder.itemView.getContext());
            int paddingEnd = horizontalPadding.getEnd().resolve(componentViewHolder.itemView.getContext());
            int paddingTop = itemView.getPaddingTop();
            itemView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, itemView.getPaddingBottom());
        }
    }

    private final void applyMargins(final RecyclerView.ViewHolder componentViewHolder) {
        Margin margin = horizontalMargin;
        View itemView = componentViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "componentViewHolder.itemView");
        margin.apply(itemView);
    }

    private final void applyElevation(final RecyclerView.ViewHolder componentViewHolder) {
        // Resolved on every bind; CardOutlineProvider offsets the outline's top by this same
        // resolved value.
        componentViewHolder.itemView.setElevation(cardElevation.resolve(componentViewHolder.itemView.getContext()));
    }

    private final void applyBackground(final String componentId, final RecyclerView.ViewHolder componentViewHolder) {
        Context context = componentViewHolder.itemView.getContext();
        // Must be set before the shape builders below read it; the int from resolve is widened to
        // float.
        if (cornerRadius == null)
            cornerRadius = (float) new DimenRes(R.dimen.rounded_corner_radius).resolve(context);
        // Header and footer always use the group colour, ignore any override, and get no
        // foreground set here.
        if (componentViewHolder instanceof CardHeaderComponent.CardHeaderViewHolder)
            componentViewHolder.itemView.setBackground(createDrawable(createTopCornersShape(), backgroundColor.resolve(context)));
        else if (componentViewHolder instanceof CardFooterComponent.CardFooterViewHolder)
            componentViewHolder.itemView.setBackground(createDrawable(createBottomCornersShape(), backgroundColor.resolve(context)));
        else {
            AndroidColor override = backgroundColorOverrides.get(componentId);
            // For example, a component added with addComponentWithBackground under id "a" gets
            // that colour, while every other middle row gets backgroundColor.
            AndroidColor color = override == null ? backgroundColor : override;
            componentViewHolder.itemView.setBackground(createDrawable(createDefaultShape(), color.resolve(context)));
            // The foreground is replaced on every bind, so with showRipple off any earlier
            // foreground is cleared to null.
            componentViewHolder.itemView.setForeground(showRipple ? ContextCompat.getDrawable(context, R.drawable.bg_transparent_ripple) : null);
        }
    }

    private final void applyOutline(final RecyclerView.ViewHolder componentViewHolder) {
        // Header and footer keep their own outline provider; all other rows share the lazily built
        // CardOutlineProvider.
        if (!(componentViewHolder instanceof CardHeaderComponent.CardHeaderViewHolder)
                && !(componentViewHolder instanceof CardFooterComponent.CardFooterViewHolder))
            componentViewHolder.itemView.setOutlineProvider(getOutlineProvider());
    }

    /**
     * Runs after ComponentGroup.bind has taken the snapshot, so the margins, padding, outline,
     * elevation and background changed here can be put back by onUnbind.
     */
    @Override
    protected void onBind(String componentId, RecyclerView.ViewHolder componentViewHolder) {
        applyMargins(componentViewHolder);
        applyPadding(componentViewHolder);
        applyOutline(componentViewHolder);
        applyElevation(componentViewHolder);
        applyBackground(componentId, componentViewHolder);
    }

    @Override
    protected void onUnbind(String componentId, RecyclerView.ViewHolder componentViewHolder) {
        // A missing tag, or a tag that is not GroupProperties, means nothing was saved, and the
        // row is left untouched.
        GroupProperties groupProperties = componentViewHolder.itemView.getTag(R.id.component_group_properties_before_applying)
                instanceof GroupProperties ? (GroupProperties) componentViewHolder.itemView.getTag(R.id.component_group_properties_before_applying)
                : null;
        if (groupProperties != null) {
            View itemView = componentViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "componentViewHolder.itemView");
            // The saved values are passed in start, top, end, bottom order.
            ViewExtensionsKt.setMargins(itemView, groupProperties.getMarginStart(), groupProperties.getTopMargin(),
                    groupProperties.getMarginEnd(), groupProperties.getBottomMargin());
            componentViewHolder.itemView.setPaddingRelative(groupProperties.getPaddingStart(), groupProperties.getPaddingTop(),
                    groupProperties.getPaddingEnd(), groupProperties.getPaddingBottom());
            componentViewHolder.itemView.setElevation(groupProperties.getElevation());
            componentViewHolder.itemView.setBackground(groupProperties.getBackground());
            componentViewHolder.itemView.setOutlineProvider(groupProperties.getOutlineProvider());
        }
    }

    @Override
    protected boolean hasSavedState(String componentId, RecyclerView.ViewHolder componentViewHolder) {
        // Any non-null tag counts as saved state, whatever its type.
        return componentViewHolder.itemView.getTag(R.id.component_group_properties_before_applying) != null;
    }

    @Override
    protected void clearSavedState(String componentId, RecyclerView.ViewHolder componentViewHolder) {
        // ComponentGroup.unbind calls this after onUnbind, so the next group to bind this view
        // snapshots its restored values afresh.
        componentViewHolder.itemView.setTag(R.id.component_group_properties_before_applying, null);
    }

    @Override
    protected void saveState(String componentId, RecyclerView.ViewHolder componentViewHolder) {
        View itemView = componentViewHolder.itemView;
        // Only the first snapshot is kept, so a second bind never records already-styled values as
        // the originals.
        if (itemView.getTag(R.id.component_group_properties_before_applying) == null) {
            // Views without margin layout params count as having no margins.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            int marginStart = layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams) : 0;
            layoutParams = itemView.getLayoutParams();
            int marginEnd = layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) layoutParams) : 0;
            layoutParams = itemView.getLayoutParams();
            int topMargin = layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) layoutParams).topMargin : 0;
            layoutParams = itemView.getLayoutParams();
            int bottomMargin = layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin : 0;
            itemView.setTag(R.id.component_group_properties_before_applying, new GroupProperties(
                    marginStart,
                    marginEnd,
                    topMargin,
                    bottomMargin,
                    itemView.getPaddingStart(),
                    itemView.getPaddingEnd(),
                    itemView.getPaddingTop(),
                    itemView.getPaddingBottom(),
                    itemView.getElevation(),
                    itemView.getBackground(),
                    itemView.getOutlineProvider()
            ));
        }
    }

    public final void addComponent(Component<?> component) {
        // Inserting at size - 1 keeps the footer last: [Header, Footer] plus A gives [Header, A,
        // Footer], then B gives [Header, A, B, Footer]; the list must be non-empty, which the
        // constructor ensures.
        getComponentList().add(getComponentList().size() - 1, component);
    }

    public final void addComponentWithBackground(Component<?> component, AndroidColor backgroundColorOverride) {
        addComponent(component);
        // The override is looked up by id, so rows that share an id also share the override.
        backgroundColorOverrides.put(component.getId(), backgroundColorOverride);
    }

    /**
     * With components [A, B] and divider D, dividerAfterLast false gives A, D, B, and true gives
     * A, D, B, D; the same divider instance is inserted each time.
     */
    public final void addComponents(List<? extends Component<?>> components, DividerComponent divider, boolean dividerAfterLast) {
        if (divider != null) {
            int index = 0;
            for (Object item : components) {
                // Throws once the index has wrapped past Integer.MAX_VALUE into negatives.
                if (index < 0)
                    CollectionsKt.throwIndexOverflow();
                addComponent((Component<?>) item);
                if (index < components.size() - 1 || dividerAfterLast)
                    addComponent(divider);
                ++index;
            }
        } else {
            // The whole list goes in just before the footer, after any components added earlier.
            getComponentList().addAll(getComponentList().size() - 1, components);
        }
    }

    /**
     * Immutable snapshot of a row's styling, stored in the view tag before the group changes
     * anything.
     */
    private static final class GroupProperties {
        private final Drawable background;
        private final float elevation;
        private final int paddingBottom;
        private final int paddingEnd;
        private final int paddingStart;
        private final int paddingTop;
        private final ViewOutlineProvider outlineProvider;
        private final int bottomMargin;
        private final int marginEnd;
        private final int marginStart;
        private final int topMargin;

        /**
         * Argument order is margins start, end, top, bottom, then padding start, end, top, bottom,
         * which saveState must match.
         */
        public GroupProperties(int marginStart, int marginEnd, int topMargin, int bottomMargin,
                               int paddingStart, int paddingEnd,
                               int paddingTop, int paddingBottom, float elevation,
                               Drawable background, ViewOutlineProvider outlineProvider) {
            super();
            this.marginStart = marginStart;
            this.marginEnd = marginEnd;
            this.topMargin = topMargin;
            this.bottomMargin = bottomMargin;
            this.paddingStart = paddingStart;
            this.paddingEnd = paddingEnd;
            this.paddingTop = paddingTop;
            this.paddingBottom = paddingBottom;
            this.elevation = elevation;
            this.background = background;
            this.outlineProvider = outlineProvider;
        }

        public final Drawable getBackground() {
            return background;
        }

        public final float getElevation() {
            return elevation;
        }

        public final int getBottomMargin() {
            return bottomMargin;
        }

        public final int getMarginEnd() {
            return marginEnd;
        }

        public final int getMarginStart() {
            return marginStart;
        }

        public final int getTopMargin() {
            return topMargin;
        }

        public final int getPaddingBottom() {
            return paddingBottom;
        }

        public final int getPaddingEnd() {
            return paddingEnd;
        }

        public final int getPaddingStart() {
            return paddingStart;
        }

        public final int getPaddingTop() {
            return paddingTop;
        }

        public final ViewOutlineProvider getOutlineProvider() {
            return outlineProvider;
        }
    }

    /**
     * For id "plan" the list starts as [planHeader, planFooter], and the add methods depend on the
     * footer being last.
     */
    public CardGroup(String id, Margin.Horizontal horizontalMargin, Padding.Horizontal horizontalPadding,
                     AndroidDimen cardElevation, AndroidColor backgroundColor,
                     Function1<? super RecyclerView.ViewHolder, Boolean> componentsThatIgnorePaddingChangesPredicate,
                     boolean showRipple) {
        super();
        this.id = id;
        this.horizontalMargin = horizontalMargin;
        this.horizontalPadding = horizontalPadding;
        this.cardElevation = cardElevation;
        this.backgroundColor = backgroundColor;
        // The cast only narrows the declared parameter type; the predicate is only invoked with
        // view holders.
        this.componentsThatIgnorePaddingChangesPredicate =
                (Function1<RecyclerView.ViewHolder, Boolean>) componentsThatIgnorePaddingChangesPredicate;
        this.showRipple = showRipple;
        getComponentList().add(new CardHeaderComponent(id + "Header"));
        getComponentList().add(new CardFooterComponent(id + "Footer"));
    }

    // Applies the Kotlin default arguments selected by the bits of mask.
    public CardGroup(String id, Margin.Horizontal horizontalMargin, Padding.Horizontal horizontalPadding,
                     AndroidDimen cardElevation, AndroidColor backgroundColor,
                     Function1 componentsThatIgnorePaddingChangesPredicate, boolean showRipple,
                     int mask, DefaultConstructorMarker marker) {
        // Each set bit swaps in a default: 2 zero horizontal margin, 4 zero padding, 8 the
        // R.dimen.two elevation, 0x10 the surface colour, 0x20 AlwaysFalsePredicate, 0x40 ripple
        // on. Mask 0x60, for example, changes only the predicate and showRipple; bit 1 is never
        // tested, so id is always taken as passed.
        this(id,
                (mask & 2) != 0 ? new Margin.Horizontal(ZeroPx.INSTANCE) : horizontalMargin,
                (mask & 4) != 0 ? new Padding.Horizontal(ZeroPx.INSTANCE) : horizontalPadding,
                (mask & 8) != 0 ? new DimenRes(R.dimen.two) : cardElevation,
                (mask & 0x10) != 0 ? new ColorRes(R.color.background_color_surface) : backgroundColor,
                (mask & 0x20) != 0 ? AlwaysFalsePredicate.INSTANCE : componentsThatIgnorePaddingChangesPredicate,
                (mask & 0x40) != 0 ? true : showRipple);
    }
}
