/*
 * Binds a horizontal carousel whose layout root is itself the recycler view, capping how many
 * items are fully visible. The constructor stores the id, items, peeking model, background and
 * fully-visible count, and equals, hashCode and toString use exactly those five. On bind, the
 * peeking model and count are pushed into the carousel view, the background is painted on the
 * root, and the items are handed to an adapter created on first bind and reused by every later
 * bind of the same component.
 */
package carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.views.RecyclerViewKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPeekingModel;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselWithMaxVisibleRecyclerView;

import norrito.factory.BaseComponent;
import norrito.factory.ComponentDefinition;
import norrito.factory.CompositionViewHolderFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InnerCarouselWithMaxVisibleComponent extends BaseComponent {
    private final String componentId;
    private final List<ComponentDefinition<?>> items;
    private final CarouselPeekingModel carouselPeekingModel;
    private final AndroidImage itemViewBackground;
    private final int fullyVisibleItems;
    /**
     * A per-instance adapter, created on the first getLoadingView call and reused afterwards;
     * equals and hashCode ignore it.
     */
    private final Lazy<LoadingRecyclerAdapter> loadingView = LazyKt.lazy(LoadingViewInitializer.INSTANCE);

    static {
        new Companion(null);
    }

    /**
     * fullyVisibleItems is stored without any range check, so zero or negative values reach the
     * carousel view unchanged.
     */
    public InnerCarouselWithMaxVisibleComponent(String componentId, List<? extends ComponentDefinition<?>> items, CarouselPeekingModel carouselPeekingModel, AndroidImage itemViewBackground, int fullyVisibleItems) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(carouselPeekingModel, "carouselPeekingModel");
        Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
        this.componentId = componentId;
        // Only the reference's type changes; the caller's list itself is kept.
        this.items = (List<ComponentDefinition<?>>) (List) items;
        this.carouselPeekingModel = carouselPeekingModel;
        this.itemViewBackground = itemViewBackground;
        this.fullyVisibleItems = fullyVisibleItems;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_inner_horizontal_carousel_with_max_visible;
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public final List<ComponentDefinition<?>> getItems() {
        return this.items;
    }

    public final CarouselPeekingModel getCarouselPeekingModel() {
        return this.carouselPeekingModel;
    }

    public final AndroidImage getItemViewBackground() {
        return this.itemViewBackground;
    }

    public final int getFullyVisibleItems() {
        return this.fullyVisibleItems;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A holder of another type is skipped silently.
        if (holder instanceof ViewHolder) {
            viewHolder = (ViewHolder) holder;
        } else {
            viewHolder = null;
        }
        if (viewHolder != null) {
            // Both view settings are applied before bindAdapter, so the carousel already has this
            // component's peeking model and fully-visible count when the items arrive.
            viewHolder.getCarouselView().setMCarouselPeekingModel(this.carouselPeekingModel);
            viewHolder.getCarouselView().setMFullyVisibleItems(this.fullyVisibleItems);
            // itemView and the carousel are the same object here, because the holder casts its
            // root view, so the background lands on the carousel itself.
            this.itemViewBackground.applyToView(viewHolder.itemView);
            // The adapter is the same instance on every bind of this component, so rebinding
            // passes the current item list to an adapter that already exists.
            RecyclerViewKt.bindAdapter(viewHolder.getCarouselView(), getLoadingView(), this.items);
        }
    }

    /**
     * This triggers adapter creation on the first call only.
     */
    private final LoadingRecyclerAdapter getLoadingView() {
        return this.loadingView.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another InnerCarouselWithMaxVisibleComponent can be equal; other component types
        // with the same id are not.
        if (!(other instanceof InnerCarouselWithMaxVisibleComponent)) {
            return false;
        }
        InnerCarouselWithMaxVisibleComponent innerCarouselWithMaxVisibleComponent = (InnerCarouselWithMaxVisibleComponent) other;
        if (!Intrinsics.areEqual(getComponentId(), innerCarouselWithMaxVisibleComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, innerCarouselWithMaxVisibleComponent.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carouselPeekingModel, innerCarouselWithMaxVisibleComponent.carouselPeekingModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewBackground, innerCarouselWithMaxVisibleComponent.itemViewBackground)) {
            return false;
        }
        if (this.fullyVisibleItems == innerCarouselWithMaxVisibleComponent.fullyVisibleItems) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A 31-based fold in the same field order as equals; Integer.hashCode of an int is the
        // value itself, so fullyVisibleItems 3 adds exactly 3 at the end.
        return (((((((getComponentId().hashCode() * 31) + this.items.hashCode()) * 31) + this.carouselPeekingModel.hashCode()) * 31) + this.itemViewBackground.hashCode()) * 31) + Integer.hashCode(this.fullyVisibleItems);
    }

    @Override
    public String toString() {
        String str = this.componentId;
        List<ComponentDefinition<?>> list = this.items;
        CarouselPeekingModel carouselPeekingModel = this.carouselPeekingModel;
        AndroidImage androidImage = this.itemViewBackground;
        int i = this.fullyVisibleItems;
        return "InnerCarouselWithMaxVisibleComponent(componentId=" + str + ", items=" + list + ", carouselPeekingModel=" + carouselPeekingModel + ", itemViewBackground=" + androidImage + ", fullyVisibleItems=" + i + ")";
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final CarouselWithMaxVisibleRecyclerView carouselView;

        static {
            new Companion(null);
        }

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The layout root must itself be a CarouselWithMaxVisibleRecyclerView; any other view
            // makes this cast throw ClassCastException when the holder is created.
            this.carouselView = (CarouselWithMaxVisibleRecyclerView) view;
        }

        public final CarouselWithMaxVisibleRecyclerView getCarouselView() {
            return this.carouselView;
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
     * A shared stateless initializer; each invoke yields a new adapter with its own
     * CompositionViewHolderFactory, and each component's Lazy calls it at most once.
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
