/*
 * Describes a divider row: a thin divider view with its own colour and margin, placed on a row
 * background. The masked constructor fills in defaults and then hands all four values to the
 * checked four-argument constructor. The adapter inflates getLayoutId, and DividerViewHolder binds
 * the views from that layout. bind then applies the values to those views. equals and hashCode
 * cover all four fields.
 */
package app.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;

import app.binding.DividerBinding;
import norrito.factory.BaseComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import spacing.Margin;

public final class DividerComponent extends BaseComponent {
    private final String componentId;
    private final AndroidImage dividerBackground;
    private final Margin dividerMargin;
    private final AndroidImage itemViewBackground;

    // Companion instance is created on class load and not kept.
    static {
        new Companion(null);
    }

    // Uses the default value for each argument whose bit is set in the mask.
    public DividerComponent(String componentId, AndroidImage itemViewBackground, AndroidImage dividerBackground, Margin dividerMargin, int mask, DefaultConstructorMarker marker) {
        // Bit 2 gives a transparent row, bit 4 the divider_color_contour colour, bit 8
        // Margin.Zero. Bit 1 has no default, so componentId is always used. Example: mask 12 keeps the
        // given row background but defaults the divider colour and margin. Each defaulted image is
        // a fresh ImageColorRes instance.
        this(componentId, (mask & 2) != 0 ? new ImageColorRes(ColorTransparent.TRANSPARENT) : itemViewBackground, (mask & 4) != 0 ? new ImageColorRes(new ColorRes(R.color.divider_color_contour)) : dividerBackground, (mask & 8) != 0 ? Margin.Zero.INSTANCE : dividerMargin);
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        DividerViewHolder dividerViewHolder = (DividerViewHolder) viewHolder;
        View dividerView = dividerViewHolder.getBinding().dividerView;
        Intrinsics.checkNotNullExpressionValue(dividerView, "holder.binding.dividerView");
        this.dividerBackground.applyToView(dividerView);
        Margin margin = this.dividerMargin;
        View view = dividerViewHolder.getBinding().dividerView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.binding.dividerView");
        margin.apply(view);
        AndroidImage androidImage = this.itemViewBackground;
        View view2 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "viewHolder.itemView");
        androidImage.applyToView(view2);
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    /**
     * All four arguments are checked and throw if null. A value the masked constructor defaulted
     * passes these checks, because each default is non-null.
     */
    public DividerComponent(String componentId, AndroidImage itemViewBackground, AndroidImage dividerBackground, Margin dividerMargin) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
        Intrinsics.checkNotNullParameter(dividerBackground, "dividerBackground");
        Intrinsics.checkNotNullParameter(dividerMargin, "dividerMargin");
        this.componentId = componentId;
        this.itemViewBackground = itemViewBackground;
        this.dividerBackground = dividerBackground;
        this.dividerMargin = dividerMargin;
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this row type. It must contain the dividerView that DividerBinding
        // looks up.
        return R.layout.component_divider;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DividerComponent)) {
            return false;
        }
        DividerComponent dividerComponent = (DividerComponent) obj;
        if (!Intrinsics.areEqual(getComponentId(), dividerComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewBackground, dividerComponent.itemViewBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dividerBackground, dividerComponent.dividerBackground)) {
            return false;
        }
        return Intrinsics.areEqual(this.dividerMargin, dividerComponent.dividerMargin);
    }

    @Override
    public int hashCode() {
        // For field hashes a, b, c and d the result is ((a*31+b)*31+c)*31+d. That equals 29791a +
        // 961b + 31c + d, with int overflow wrapping.
        return (((((getComponentId().hashCode() * 31) + this.itemViewBackground.hashCode()) * 31) + this.dividerBackground.hashCode()) * 31) + this.dividerMargin.hashCode();
    }

    @Override
    public String toString() {
        // Lists all four fields in constructor order.
        return "DividerComponent(componentId=" + getComponentId() + ", itemViewBackground=" + this.itemViewBackground + ", dividerBackground=" + this.dividerBackground + ", dividerMargin=" + this.dividerMargin + ')';
    }

    /**
     * Builds its binding from a view that is already inflated, so the view passed in must come
     * from the divider layout.
     */
    public static final class DividerViewHolder extends RecyclerView.ViewHolder {
        private final DividerBinding binding;

        static {
            new Companion(null);
        }

        public DividerViewHolder(View view) {
            super(view);
            DividerBinding bind = DividerBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            this.binding = bind;
        }

        public final DividerBinding getBinding() {
            return this.binding;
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
