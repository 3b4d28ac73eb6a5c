/*
 * Snapping variant of the inner carousel: it holds an id, child definitions, two offsets and a
 * background. On bind it writes the offsets into a SnapCarouselViewHolder's decoration, paints the
 * background, and binds the children into a GravitySnappingRecyclerView. The adapter for that list
 * is built lazily by SnapCarouselAdapterFactory. Equality, hash and string form rest on the five
 * constructor values only.
 */
package carousel;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.recyclerview.GravitySnappingRecyclerView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;

import app.carousel.decor.CarouselDimenDecoration;

import app.ui.views.RecyclerViewKt;

import norrito.factory.BaseComponent;
import norrito.factory.ComponentDefinition;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InnerSnapCarouselComponent extends BaseComponent {

    private final String componentId;
    private final List<ComponentDefinition<?>> items;
    private final AndroidDimen offsetBeginningOfCarousel;
    private final AndroidDimen offsetBetweenItems;
    private final AndroidImage itemViewBackground;

    /**
     * The first getValue builds the adapter; later calls return that same adapter for this
     * component.
     */
    private final Lazy adapterLazy;

    public InnerSnapCarouselComponent(String componentId, List<? extends ComponentDefinition<?>> items, AndroidDimen offsetBeginningOfCarousel, AndroidDimen offsetBetweenItems, AndroidImage itemViewBackground) {
        this.componentId = componentId;
        // The cast changes only the static type; no copy is made.
        this.items = (List<ComponentDefinition<?>>) (List) items;
        this.offsetBeginningOfCarousel = offsetBeginningOfCarousel;
        this.offsetBetweenItems = offsetBetweenItems;
        this.itemViewBackground = itemViewBackground;

        this.adapterLazy = LazyKt.lazy(SnapCarouselAdapterFactory.INSTANCE);
    }

    private LoadingRecyclerAdapter getAdapter() {
        return (LoadingRecyclerAdapter)this.adapterLazy.getValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any other holder type leaves the view untouched.
        SnapCarouselViewHolder viewHolder = holder instanceof SnapCarouselViewHolder ? (SnapCarouselViewHolder)holder : null;
        if (viewHolder != null) {
            // The offsets are set before bindAdapter, so the decoration already holds this
            // component's values when the children are bound.
            viewHolder.getDecoration().setEdgeOffset(getOffsetBeginningOfCarousel());
            viewHolder.getDecoration().setItemOffset(getOffsetBetweenItems());
            // The background goes on the holder's root view, which is the snapping list itself.
            getItemViewBackground().applyToView(viewHolder.itemView);
            RecyclerViewKt.bindAdapter(viewHolder.getRecyclerView(), this.getAdapter(), getItems());
        }
    }

    @Override
    public int getLayoutId() {
        // The root of this layout must be a GravitySnappingRecyclerView for
        // SnapCarouselViewHolder's cast to succeed.
        return R.layout.component_inner_horizontal_snap_carousel;
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public final AndroidImage getItemViewBackground() {
        return this.itemViewBackground;
    }

    public final List<ComponentDefinition<?>> getItems() {
        return this.items;
    }

    public final AndroidDimen getOffsetBeginningOfCarousel() {
        return this.offsetBeginningOfCarousel;
    }

    public final AndroidDimen getOffsetBetweenItems() {
        return this.offsetBetweenItems;
    }

    public static final class SnapCarouselViewHolder extends RecyclerView.ViewHolder {

        /**
         * One decoration per holder, attached once; binds only change its offsets.
         */
        private final CarouselDimenDecoration decoration = new CarouselDimenDecoration(null, null, 3, null);
        private final GravitySnappingRecyclerView recyclerView;

        public SnapCarouselViewHolder(View view) {
            super(view);
            // Throws ClassCastException if the root view is not a GravitySnappingRecyclerView.
            // START gravity and the decoration are then applied once, here, rather than on each
            // bind.
            this.recyclerView = (GravitySnappingRecyclerView) view;
            ((GravitySnappingRecyclerView) view).setGravity(Gravity.START);
            ((GravitySnappingRecyclerView) view).addItemDecoration(this.getDecoration());
        }

        public final CarouselDimenDecoration getDecoration() {
            return decoration;
        }

        public final GravitySnappingRecyclerView getRecyclerView() {
            return recyclerView;
        }

        public static final class Companion {
            private Companion() { }

            public Companion(DefaultConstructorMarker dummy) {
                this();
            }
        }
        static {
            new Companion(null);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InnerSnapCarouselComponent)) return false;

        InnerSnapCarouselComponent otherComponent = (InnerSnapCarouselComponent) other;
        // Each of the five values is compared with null-tolerant Intrinsics.areEqual; the lazy
        // adapter is excluded.
        if (!Intrinsics.areEqual(getComponentId(), otherComponent.getComponentId())) return false;
        if (!Intrinsics.areEqual(items, otherComponent.items)) return false;
        if (!Intrinsics.areEqual(offsetBeginningOfCarousel, otherComponent.offsetBeginningOfCarousel)) return false;
        if (!Intrinsics.areEqual(offsetBetweenItems, otherComponent.offsetBetweenItems)) return false;
        if (!Intrinsics.areEqual(itemViewBackground, otherComponent.itemViewBackground)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same five values as equals with multiplier 31, so equal components give
        // equal hashes. Example: if every later hash were zero, the result would be the id hash
        // times 31 to the fourth.
        int result = getComponentId().hashCode();
        result = 31 * result + items.hashCode();
        result = 31 * result + offsetBeginningOfCarousel.hashCode();
        result = 31 * result + offsetBetweenItems.hashCode();
        result = 31 * result + itemViewBackground.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The string form lists the fields in the same order as the constructor.
        return "InnerCarouselGravitySnapComponent(componentId=" + getComponentId() + ", items=" + items + ", offsetBeginningOfCarousel=" + offsetBeginningOfCarousel + ", offsetBetweenItems=" + offsetBetweenItems + ", itemViewBackground=" + itemViewBackground + ")";
    }

    static {
        // Builds a throwaway Companion when the class loads.
        new Companion(null);
    }
    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker dummy) {
            this();
        }
    }

}
