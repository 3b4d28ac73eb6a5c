/*
 * Binds one horizontal pager carousel of child component definitions into a RecyclerView row,
 * optionally with a page indicator. The component is an immutable value: the constructor stores
 * the id, item list, peeking model, indicator flag, two colours and background, and equals,
 * hashCode and toString are built from exactly those seven properties. When the outer list binds a
 * holder made from getLayoutId's layout, onBindViewHolder pushes the peeking model and hands the
 * items to an adapter created on first bind. It then paints the row background and, only if
 * showIndicator is set, wires the indicator to the carousel and colours it.
 */
package carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ComponentInnerHorizontalCarouselPagerBinding;
import app.ui.views.RecyclerViewKt;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPagerRecyclerView;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPeekingModel;
import com.lanmelix.android.norrito.view.CarouselIndicatorView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;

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

public final class InnerCarouselPagerComponent extends BaseComponent {
    private final String componentId;
    private final List<ComponentDefinition<?>> items;
    private final CarouselPeekingModel carouselPeekingModel;
    private final boolean showIndicator;
    private final AndroidColor indicatorActiveColour;
    private final AndroidColor indicatorInactiveColour;
    private final AndroidImage itemViewBackground;
    /**
     * One adapter per component instance: the shared initializer creates a fresh
     * LoadingRecyclerAdapter the first time getLoadingView runs, and every later bind of this same
     * component reuses it. Kotlin's default lazy synchronizes that first creation.
     */
    private final Lazy<LoadingRecyclerAdapter> loadingView = LazyKt.lazy(LoadingViewInitializer.INSTANCE);

    static {
        new Companion(null);
    }

    /**
     * Every reference argument goes through checkNotNullParameter, which throws on null;
     * showIndicator is a primitive and needs no check.
     */
    public InnerCarouselPagerComponent(String componentId, List<? extends ComponentDefinition<?>> items, CarouselPeekingModel carouselPeekingModel, boolean showIndicator, AndroidColor indicatorActiveColour, AndroidColor indicatorInactiveColour, AndroidImage itemViewBackground) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(carouselPeekingModel, "carouselPeekingModel");
        Intrinsics.checkNotNullParameter(indicatorActiveColour, "indicatorActiveColour");
        Intrinsics.checkNotNullParameter(indicatorInactiveColour, "indicatorInactiveColour");
        Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
        this.componentId = componentId;
        // The cast only retypes the caller's list; the same list object is stored, so later
        // changes made through the caller's reference are seen by binds, equals and hashCode.
        this.items = (List<ComponentDefinition<?>>) (List) items;
        this.carouselPeekingModel = carouselPeekingModel;
        this.showIndicator = showIndicator;
        this.indicatorActiveColour = indicatorActiveColour;
        this.indicatorInactiveColour = indicatorInactiveColour;
        this.itemViewBackground = itemViewBackground;
    }

    /**
     * Each set bit in the mask replaces one argument with its default: 8 gives showIndicator false, 16
     * the primary colour, 32 the contour colour, 64 a transparent background. For example, mask 72
     * (8 + 64) keeps both given colours but hides the indicator and makes the background
     * transparent.
     */
    public /* synthetic */ InnerCarouselPagerComponent(String componentId, List items, CarouselPeekingModel carouselPeekingModel, boolean showIndicator, AndroidColor indicatorActiveColour, AndroidColor indicatorInactiveColour, AndroidImage itemViewBackground, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 are never tested, so componentId, items and carouselPeekingModel always
        // come through as given even when the caller sets those bits.
        this(componentId, items, carouselPeekingModel, (mask & 8) != 0 ? false : showIndicator, (mask & 16) != 0 ? new ColorRes(R.color.primary) : indicatorActiveColour, (mask & 32) != 0 ? new ColorRes(R.color.contour) : indicatorInactiveColour, (mask & 64) != 0 ? new ImageColorRes(ColorTransparent.TRANSPARENT) : itemViewBackground);
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_inner_horizontal_carousel_pager;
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

    public final boolean isShowIndicator() {
        return this.showIndicator;
    }

    public final AndroidColor getIndicatorActiveColour() {
        return this.indicatorActiveColour;
    }

    public final AndroidColor getIndicatorInactiveColour() {
        return this.indicatorInactiveColour;
    }

    public final AndroidImage getItemViewBackground() {
        return this.itemViewBackground;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A holder of any other type is skipped without error, so binding to the wrong layout
        // leaves the view untouched.
        if (holder instanceof ViewHolder) {
            viewHolder = (ViewHolder) holder;
        } else {
            viewHolder = null;
        }
        if (viewHolder != null) {
            // The peeking model is pushed into the carousel view before the adapter is bound, so
            // the view already holds this component's model when it receives the items.
            viewHolder.getBinding().carouselView.setMCarouselPeekingModel(this.carouselPeekingModel);
            CarouselPagerRecyclerView carouselView = viewHolder.getBinding().carouselView;
            Intrinsics.checkNotNullExpressionValue(carouselView, "binding.carouselView");
            // Items go through the lazily created adapter; the first bind of this component
            // creates it, and later binds pass the same instance with the same list.
            RecyclerViewKt.bindAdapter(carouselView, getLoadingView(), this.items);
            // The background is applied to the whole row root, not to the carousel child.
            this.itemViewBackground.applyToView(viewHolder.itemView);
            CarouselIndicatorView carouselIndicatorView = viewHolder.getBinding().indicatorView;
            Intrinsics.checkNotNullExpressionValue(carouselIndicatorView, "binding.indicatorView");
            // Visibility is set from showIndicator on every bind, whatever a recycled holder
            // showed before.
            ViewExtensionsKt.setVisible(carouselIndicatorView, this.showIndicator);
            // Attaching and colouring happen only when the indicator is shown; with showIndicator
            // false the indicator view is neither attached to the carousel nor recoloured on this
            // bind.
            if (this.showIndicator) {
                viewHolder.getBinding().indicatorView.attachRecyclerView(viewHolder.getBinding().carouselView);
                viewHolder.getBinding().indicatorView.setSelectedColour(this.indicatorActiveColour);
                viewHolder.getBinding().indicatorView.setNotSelectedColour(this.indicatorInactiveColour);
            }
        }
    }

    /**
     * The first call builds the adapter through LoadingViewInitializer; later calls return that
     * same instance.
     */
    private final LoadingRecyclerAdapter getLoadingView() {
        return this.loadingView.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InnerCarouselPagerComponent)) {
            return false;
        }
        InnerCarouselPagerComponent innerCarouselPagerComponent = (InnerCarouselPagerComponent) other;
        if (!Intrinsics.areEqual(getComponentId(), innerCarouselPagerComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, innerCarouselPagerComponent.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carouselPeekingModel, innerCarouselPagerComponent.carouselPeekingModel)) {
            return false;
        }
        if (this.showIndicator != innerCarouselPagerComponent.showIndicator) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicatorActiveColour, innerCarouselPagerComponent.indicatorActiveColour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicatorInactiveColour, innerCarouselPagerComponent.indicatorInactiveColour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewBackground, innerCarouselPagerComponent.itemViewBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the properties in declaration order, the same fields that
        // equals compares.
        int result = ((((getComponentId().hashCode() * 31) + this.items.hashCode()) * 31) + this.carouselPeekingModel.hashCode()) * 31;
        boolean z = this.showIndicator;
        if (z) {
            z = true;
        }
        // true contributes 1 and false 0, and that term is then multiplied by 31 three more times,
        // so two components differing only in showIndicator get hashes that differ by 29791 (31
        // cubed), modulo int wraparound.
        int i = z ? 1 : 0;
        return ((((((result + i) * 31) + this.indicatorActiveColour.hashCode()) * 31) + this.indicatorInactiveColour.hashCode()) * 31) + this.itemViewBackground.hashCode();
    }

    @Override
    public String toString() {
        String str = this.componentId;
        List<ComponentDefinition<?>> list = this.items;
        CarouselPeekingModel carouselPeekingModel = this.carouselPeekingModel;
        boolean z = this.showIndicator;
        AndroidColor androidColor = this.indicatorActiveColour;
        AndroidColor androidColor2 = this.indicatorInactiveColour;
        AndroidImage androidImage = this.itemViewBackground;
        return "InnerCarouselPagerComponent(componentId=" + str + ", items=" + list + ", carouselPeekingModel=" + carouselPeekingModel + ", showIndicator=" + z + ", indicatorActiveColour=" + androidColor + ", indicatorInactiveColour=" + androidColor2 + ", itemViewBackground=" + androidImage + ")";
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ComponentInnerHorizontalCarouselPagerBinding binding;

        static {
            new Companion(null);
        }

        /**
         * view must be the root of the layout ComponentInnerHorizontalCarouselPagerBinding binds to. The binding is made once
         * here and reused on every bind.
         */
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The generated bind method looks up the child views by id and throws if a required
            // one is missing from view.
            ComponentInnerHorizontalCarouselPagerBinding bind = ComponentInnerHorizontalCarouselPagerBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            this.binding = bind;
        }

        public final ComponentInnerHorizontalCarouselPagerBinding getBinding() {
            return this.binding;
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
     * A stateless function object shared by every instance; each invoke returns a new adapter, and
     * each component's Lazy calls it at most once.
     */
    static final class LoadingViewInitializer extends Lambda<LoadingRecyclerAdapter> implements Function0<LoadingRecyclerAdapter> {
        public static final LoadingViewInitializer INSTANCE = new LoadingViewInitializer();

        LoadingViewInitializer() {
            super(0);
        }

        @Override
        public final LoadingRecyclerAdapter invoke() {
            // A fresh CompositionViewHolderFactory goes with each adapter, so no two components
            // share a factory either.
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
