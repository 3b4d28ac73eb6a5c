/*
 * Binds a wrapping flexbox grid of child components into a row whose root view is a RecyclerView.
 * The holder sets up the flexbox layout manager and divider decoration once, when it is created;
 * each bind then applies padding and background to that root and hands the items to an adapter the
 * component creates lazily on first bind. Because the class is also a RecyclableItem,
 * onViewRecycled clears the adapter from the holder when the outer list recycles it. equals,
 * hashCode and toString cover the id, items, padding and background only.
 */
package carousel;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.views.RecyclerViewKt;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;

import norrito.factory.BaseComponent;
import norrito.factory.CompositionViewHolderFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import items.RecyclableItem;

import spacing.Padding;

public final class InnerFlexBoxComponent extends BaseComponent implements RecyclableItem {
    private final String componentId;
    private final List<BaseComponent> items;
    private final Padding itemViewPaddingModel;
    private final AndroidImage itemViewBackground;
    /**
     * Built on the first getLoadingView call and kept for this component's lifetime; it is not
     * part of equals or hashCode.
     */
    private final Lazy<LoadingRecyclerAdapter> loadingView = LazyKt.lazy(LoadingViewInitializer.INSTANCE);

    static {
        new Companion(null);
    }

    /**
     * Every argument is null-checked and throws on null; an empty items list is accepted.
     */
    public InnerFlexBoxComponent(String componentId, List<? extends BaseComponent> items, Padding itemViewPaddingModel, AndroidImage itemViewBackground) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(itemViewPaddingModel, "itemViewPaddingModel");
        Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
        this.componentId = componentId;
        // The caller's list is kept as is, not copied.
        this.items = (List<BaseComponent>) items;
        this.itemViewPaddingModel = itemViewPaddingModel;
        this.itemViewBackground = itemViewBackground;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_inner_flexbox_carousel;
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public final List<BaseComponent> getItems() {
        return this.items;
    }

    public final Padding getItemViewPaddingModel() {
        return this.itemViewPaddingModel;
    }

    public final AndroidImage getItemViewBackground() {
        return this.itemViewBackground;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ViewHolder) {
            viewHolder = (ViewHolder) holder;
        } else {
            viewHolder = null;
        }
        if (viewHolder != null) {
            // Padding goes on before the background, both on the root recycler view, which is
            // itemView itself.
            getItemViewPaddingModel().apply(viewHolder.itemView);
            getItemViewBackground().applyToView(viewHolder.itemView);
            RecyclerViewKt.bindAdapter(viewHolder.getRecyclerView(), getLoadingView(), this.items);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of other types are ignored, as in onBindViewHolder.
        if (holder instanceof ViewHolder) {
            viewHolder = (ViewHolder) holder;
        } else {
            viewHolder = null;
        }
        if (viewHolder != null) {
            // Setting the adapter to null detaches this component's adapter and lets the recycler
            // view drop its child views, so a recycled holder carries none of them into its next
            // bind; the next onBindViewHolder passes an adapter again through bindAdapter.
            viewHolder.getRecyclerView().setAdapter(null);
        }
    }

    /**
     * The first call creates the adapter; later calls return it.
     */
    private final LoadingRecyclerAdapter getLoadingView() {
        return this.loadingView.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another InnerFlexBoxComponent can be equal.
        if (!(other instanceof InnerFlexBoxComponent)) {
            return false;
        }
        InnerFlexBoxComponent innerFlexBoxComponent = (InnerFlexBoxComponent) other;
        if (!Intrinsics.areEqual(getComponentId(), innerFlexBoxComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, innerFlexBoxComponent.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewPaddingModel, innerFlexBoxComponent.itemViewPaddingModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewBackground, innerFlexBoxComponent.itemViewBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold in the same order that equals compares; the adapter plays no part.
        return (((((getComponentId().hashCode() * 31) + this.items.hashCode()) * 31) + this.itemViewPaddingModel.hashCode()) * 31) + this.itemViewBackground.hashCode();
    }

    @Override
    public String toString() {
        String str = this.componentId;
        List<BaseComponent> list = this.items;
        Padding padding = this.itemViewPaddingModel;
        AndroidImage androidImage = this.itemViewBackground;
        return "InnerFlexBoxComponent(componentId=" + str + ", items=" + list + ", itemViewPaddingModel=" + padding + ", itemViewBackground=" + androidImage + ")";
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;

        static {
            new Companion(null);
        }

        /**
         * The inflated view must itself be a RecyclerView, otherwise the cast throws when the
         * holder is created.
         */
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            RecyclerView recyclerView2 = (RecyclerView) view;
            // Items flow along a row and wrap onto a new line when the width runs out.
            recyclerView2.setLayoutManager(new FlexboxLayoutManager(recyclerView2.getContext(), FlexDirection.ROW, FlexWrap.WRAP));
            // The decoration is added here, once per holder, rather than in onBindViewHolder, so
            // rebinding a recycled holder never stacks extra dividers.
            FlexboxItemDecoration it = new FlexboxItemDecoration(recyclerView2.getContext());
            it.setDrawable(ContextCompat.getDrawable(recyclerView2.getContext(), R.drawable.flex_layout_divider));
            // BOTH draws the divider drawable between items on the same line and between lines.
            it.setOrientation(FlexboxItemDecoration.BOTH);
            recyclerView2.addItemDecoration(it);
            this.recyclerView = recyclerView2;
        }

        public final RecyclerView getRecyclerView() {
            return this.recyclerView;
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
     * A stateless shared initializer; each invoke builds a new adapter with its own
     * CompositionViewHolderFactory.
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
