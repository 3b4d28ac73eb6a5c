/*
 * Binds a paged horizontal grid of child components whose layout root is a
 * GridCarouselPagerRecyclerView. The constructor stores the id, items, peeking model, row count,
 * fling limit, background and an optional divider binding, and equals, hashCode and toString use
 * exactly these seven. Each bind first strips every item decoration from the view, then adds the
 * divider if one was given. It passes the item count, row count, fling limit and peeking model to
 * the view, binds the items through an adapter created on first bind, and paints the background on
 * the root.
 */
package carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.image.StateBinding;
import app.ui.views.RecyclerViewKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPeekingModel;
import com.lanmelix.android.commonui.widgets.recyclerview.GridCarouselPagerRecyclerView;

import norrito.factory.BaseComponent;
import norrito.factory.CompositionViewHolderFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InnerGridCarouselPagerComponent extends BaseComponent {
    private final String componentId;
    private final List<BaseComponent> items;
    private final CarouselPeekingModel carouselPeekingModel;
    private final int rowCount;
    private final int maxFlingBlocks;
    private final AndroidImage itemViewBackground;
    /**
     * Nullable: the constructor does not check it, and null means no divider is added on bind and
     * the field hashes as 0.
     */
    private final StateBinding<RecyclerView.ItemDecoration> dividerDecorator;
    /**
     * One adapter per component, created lazily on first bind and reused afterwards; excluded from
     * equals and hashCode.
     */
    private final Lazy<LoadingRecyclerAdapter> loadingView = LazyKt.lazy(LoadingViewInitializer.INSTANCE);

    static {
        new Companion(null);
    }

    /**
     * rowCount and maxFlingBlocks are stored without range checks and reach the view as given.
     */
    public InnerGridCarouselPagerComponent(String componentId, List<? extends BaseComponent> items, CarouselPeekingModel carouselPeekingModel, int rowCount, int maxFlingBlocks, AndroidImage itemViewBackground, StateBinding<RecyclerView.ItemDecoration> dividerDecorator) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(carouselPeekingModel, "carouselPeekingModel");
        Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
        this.componentId = componentId;
        // This is the same list object as the caller's; its size is read again on every bind.
        this.items = (List<BaseComponent>) items;
        this.carouselPeekingModel = carouselPeekingModel;
        this.rowCount = rowCount;
        this.maxFlingBlocks = maxFlingBlocks;
        this.itemViewBackground = itemViewBackground;
        this.dividerDecorator = dividerDecorator;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_inner_horizontal_grid_carousel_pager;
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public final List<BaseComponent> getItems() {
        return this.items;
    }

    public final CarouselPeekingModel getCarouselPeekingModel() {
        return this.carouselPeekingModel;
    }

    public final int getRowCount() {
        return this.rowCount;
    }

    public final int getMaxFlingBlocks() {
        return this.maxFlingBlocks;
    }

    public final AndroidImage getItemViewBackground() {
        return this.itemViewBackground;
    }

    public final StateBinding<RecyclerView.ItemDecoration> getDividerDecorator() {
        return this.dividerDecorator;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Other holder types are skipped.
        if (holder instanceof ViewHolder) {
            viewHolder = (ViewHolder) holder;
        } else {
            viewHolder = null;
        }
        if (viewHolder != null) {
            RecyclerView gridCarouselView = viewHolder.getGridCarouselView();
            // Removing from index 0 until none remain clears every decoration, including any left
            // by an earlier bind of this recycled holder; without it, each rebind would add
            // another divider on top of the old ones. Decorations added by anything else are
            // removed too.
            while (gridCarouselView.getItemDecorationCount() > 0) {
                gridCarouselView.removeItemDecorationAt(0);
            }
            StateBinding<RecyclerView.ItemDecoration> stateBinding = this.dividerDecorator;
            // With dividerDecorator null, the view ends the bind with no decorations at all.
            if (stateBinding != null) {
                // getValue is called on each bind to obtain the decoration added to the freshly
                // cleared view.
                viewHolder.getGridCarouselView().addItemDecoration(stateBinding.getValue());
            }
            // The item count is taken from the current list size, so with 7 items and rowCount 2
            // the view receives 7 and 2, plus the fling limit and peeking model, before the
            // adapter is bound.
            viewHolder.getGridCarouselView().updatePeekingModel(this.items.size(), this.rowCount, this.maxFlingBlocks, this.carouselPeekingModel);
            RecyclerViewKt.bindAdapter(viewHolder.getGridCarouselView(), getLoadingView(), this.items);
            // The background goes on itemView, which is the grid view itself since the holder
            // casts its root.
            this.itemViewBackground.applyToView(viewHolder.itemView);
        }
    }

    /**
     * The first call creates the adapter; later calls return the same one.
     */
    private final LoadingRecyclerAdapter getLoadingView() {
        return this.loadingView.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InnerGridCarouselPagerComponent)) {
            return false;
        }
        InnerGridCarouselPagerComponent innerGridCarouselPagerComponent = (InnerGridCarouselPagerComponent) other;
        if (!Intrinsics.areEqual(getComponentId(), innerGridCarouselPagerComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, innerGridCarouselPagerComponent.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carouselPeekingModel, innerGridCarouselPagerComponent.carouselPeekingModel)) {
            return false;
        }
        if (this.rowCount != innerGridCarouselPagerComponent.rowCount) {
            return false;
        }
        if (this.maxFlingBlocks != innerGridCarouselPagerComponent.maxFlingBlocks) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewBackground, innerGridCarouselPagerComponent.itemViewBackground)) {
            return false;
        }
        // Compared with areEqual, so two components that both lack a divider are equal on this
        // field.
        if (!Intrinsics.areEqual(this.dividerDecorator, innerGridCarouselPagerComponent.dividerDecorator)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so rowCount 2 adds 2 at its step before the
        // further multiplications; a null dividerDecorator adds 0 at the end.
        int result = ((((((((((getComponentId().hashCode() * 31) + this.items.hashCode()) * 31) + this.carouselPeekingModel.hashCode()) * 31) + Integer.hashCode(this.rowCount)) * 31) + Integer.hashCode(this.maxFlingBlocks)) * 31) + this.itemViewBackground.hashCode()) * 31;
        StateBinding<RecyclerView.ItemDecoration> stateBinding = this.dividerDecorator;
        return result + (stateBinding == null ? 0 : stateBinding.hashCode());
    }

    @Override
    public String toString() {
        String str = this.componentId;
        List<BaseComponent> list = this.items;
        CarouselPeekingModel carouselPeekingModel = this.carouselPeekingModel;
        int i = this.rowCount;
        int i2 = this.maxFlingBlocks;
        AndroidImage androidImage = this.itemViewBackground;
        StateBinding<RecyclerView.ItemDecoration> stateBinding = this.dividerDecorator;
        return "InnerGridCarouselPagerComponent(componentId=" + str + ", items=" + list + ", carouselPeekingModel=" + carouselPeekingModel + ", rowCount=" + i + ", maxFlingBlocks=" + i2 + ", itemViewBackground=" + androidImage + ", dividerDecorator=" + stateBinding + ")";
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final GridCarouselPagerRecyclerView gridCarouselView;

        static {
            new Companion(null);
        }

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The layout root must itself be a GridCarouselPagerRecyclerView, or this cast throws
            // when the holder is created.
            this.gridCarouselView = (GridCarouselPagerRecyclerView) view;
        }

        public final GridCarouselPagerRecyclerView getGridCarouselView() {
            return this.gridCarouselView;
        }

        // Empty companion object.
        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * A stateless shared initializer; each invoke builds a fresh adapter with its own
     * CompositionViewHolderFactory, and each component's Lazy invokes it at most once.
     */
    static final class LoadingViewInitializer extends Lambda<LoadingRecyclerAdapter> implements Function0<LoadingRecyclerAdapter> {
        public static final LoadingViewInitializer INSTANCE = new LoadingViewInitializer();

        LoadingViewInitializer() {
            super(0);
        }

        @Override
        public final LoadingRecyclerAdapter invoke() {
            return new LoadingRecyclerAdapter(new CompositionViewHolderFactory());
        }
    }

    // Empty companion object.
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
