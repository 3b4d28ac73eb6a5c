/*
 * Describes one horizontal carousel row as a value object: an id, the child component definitions,
 * two offsets and a background. When the outer list binds a CarouselViewHolder, the component
 * pushes its offsets into the holder's item decoration and paints the background. It then binds
 * its children into the holder's nested RecyclerView through an adapter created lazily on first
 * bind and kept for this component instance. Equality, hashing and the string form cover the five
 * constructor values and ignore the adapter.
 */
package carousel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;

import app.carousel.decor.CarouselDimenDecoration;

import app.ui.views.RecyclerViewKt;

import norrito.factory.BaseComponent;
import norrito.factory.ComponentDefinition;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InnerCarouselComponent extends BaseComponent {

    private final String componentId;
    private final List<ComponentDefinition<?>> items;
    private final AndroidDimen offsetBeginningOfCarousel;
    private final AndroidDimen offsetBetweenItems;
    private final AndroidImage itemViewBackground;

    /**
     * Holds the adapter that CarouselAdapterFactory builds on the first getValue; every later call
     * returns that same adapter, so all binds of this component share it.
     */
    private final Lazy adapterLazy;

    public InnerCarouselComponent(String componentId, List<? extends ComponentDefinition<?>> items, AndroidDimen offsetBeginningOfCarousel, AndroidDimen offsetBetweenItems, AndroidImage itemViewBackground) {
        this.componentId = componentId;
        // The unchecked cast only narrows the wildcard type; the same list object is stored.
        this.items = (List<ComponentDefinition<?>>) (List) items;
        this.offsetBeginningOfCarousel = offsetBeginningOfCarousel;
        this.offsetBetweenItems = offsetBetweenItems;
        this.itemViewBackground = itemViewBackground;

        this.adapterLazy = LazyKt.lazy(CarouselAdapterFactory.INSTANCE);
    }

    // Fills in the default values for the arguments flagged in defaultsMask.
    public InnerCarouselComponent(String componentId, List items, AndroidDimen offsetBeginningOfCarousel, AndroidDimen offsetBetweenItems, AndroidImage itemViewBackground, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 4, 8 and 0x10 replace the third, fourth and fifth arguments; no bit is checked for
        // the id or items, so they pass through. Example: mask 0x0C gives ZeroPx for both offsets
        // and keeps the passed background; mask 0x10 alone swaps in a transparent colour image.
        this(componentId, items,
                (defaultsMask & 4) != 0 ? ZeroPx.INSTANCE : offsetBeginningOfCarousel,
                (defaultsMask & 8) != 0 ? ZeroPx.INSTANCE : offsetBetweenItems,
                (defaultsMask & 0x10) != 0 ? new ImageColorRes(ColorTransparent.TRANSPARENT) : itemViewBackground);
    }

    private LoadingRecyclerAdapter getAdapter() {
        return (LoadingRecyclerAdapter)this.adapterLazy.getValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder of any other type is ignored and nothing is bound.
        CarouselViewHolder viewHolder = holder instanceof CarouselViewHolder ? (CarouselViewHolder)holder : null;
        if (viewHolder != null) {
            // A recycled holder keeps its decoration object, so these setters overwrite the
            // previous component's offsets instead of stacking a second decoration.
            viewHolder.getDecoration().setEdgeOffset(getOffsetBeginningOfCarousel());
            viewHolder.getDecoration().setItemOffset(getOffsetBetweenItems());
            getItemViewBackground().applyToView(viewHolder.itemView);
            RecyclerViewKt.bindAdapter(viewHolder.getRecyclerView(), this.getAdapter(), getItems());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_inner_horizontal_carousel;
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

    public static final class CarouselViewHolder extends RecyclerView.ViewHolder {

        /**
         * Created once per holder and added to the list once in the constructor; only its offsets
         * change afterwards, through the setters called on bind.
         */
        private final CarouselDimenDecoration decoration = new CarouselDimenDecoration(null, null, 3, null);
        private final RecyclerView recyclerView;

        public CarouselViewHolder(View view) {
            super(view);
            // The inflated root must itself be a RecyclerView, otherwise this cast throws
            // ClassCastException.
            this.recyclerView = (RecyclerView) view;
            RecyclerView recycler = (RecyclerView) view;
            // Horizontal, non-reversed layout, set once per holder rather than on each bind.
            recycler.setLayoutManager(new LinearLayoutManager((recycler).getContext(), LinearLayoutManager.HORIZONTAL, false));
            recycler.addItemDecoration(getDecoration());
        }

        public final CarouselDimenDecoration getDecoration() {
            return decoration;
        }

        public final RecyclerView getRecyclerView() {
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
        if (!(other instanceof InnerCarouselComponent)) return false;

        // Compares the five constructor values with null-tolerant Intrinsics.areEqual; adapterLazy
        // is left out, so two equal components can still own different adapters.
        InnerCarouselComponent otherComponent = (InnerCarouselComponent) other;
        if (!Intrinsics.areEqual(getComponentId(), otherComponent.getComponentId())) return false;
        if (!Intrinsics.areEqual(items, otherComponent.items)) return false;
        if (!Intrinsics.areEqual(offsetBeginningOfCarousel, otherComponent.offsetBeginningOfCarousel)) return false;
        if (!Intrinsics.areEqual(offsetBetweenItems, otherComponent.offsetBetweenItems)) return false;
        if (!Intrinsics.areEqual(itemViewBackground, otherComponent.itemViewBackground)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same five values as equals, multiplying by 31 at each step, so equal
        // components hash alike.
        int result = getComponentId().hashCode();
        result = 31 * result + items.hashCode();
        result = 31 * result + offsetBeginningOfCarousel.hashCode();
        result = 31 * result + offsetBetweenItems.hashCode();
        result = 31 * result + itemViewBackground.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "InnerCarouselComponent(componentId=" + getComponentId() + ", items=" + items + ", offsetBeginningOfCarousel=" + offsetBeginningOfCarousel + ", offsetBetweenItems=" + offsetBetweenItems + ", itemViewBackground=" + itemViewBackground + ")";
    }

    static {
        // Creates a Companion once when the class loads; the instance is not stored.
        new Companion(null);
    }
    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker dummy) {
            this();
        }
    }

}
