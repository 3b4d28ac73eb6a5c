/*
 * Shows one carousel page with a title, a body text and an optional image. bind resolves both
 * strings against the item view's context. It then either shows the image view and applies the
 * image to it, or hides that view when no image is set. equals and hashCode cover the id and all
 * three fields, and the nested holder binds ComponentFullScreenCarouselBinding once per item view.
 */
package app.components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import app.binding.ComponentFullScreenCarouselBinding;
import norrito.factory.BaseComponent;
import app.ui.views.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenCarouselComponent extends BaseComponent {

    private final String componentId;

    private final AndroidString titleText;

    private final AndroidString bodyText;

    /**
     * Nullable: a null image hides the image view in bind.
     */
    private final AndroidImage image;

    static {
        new Companion(null);
    }

    public FullScreenCarouselComponent(String componentId, AndroidString titleText, AndroidString bodyText, AndroidImage image) {
        this.componentId = componentId;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.image = image;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_full_screen_carousel;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        // The adapter must supply a FullScreenCarouselViewHolder; any other holder type throws
        // ClassCastException here.
        FullScreenCarouselViewHolder holder = (FullScreenCarouselViewHolder) viewHolder;

        Context context = holder.itemView.getContext();

        holder.getViewBinding().titleText.setText(titleText.resolve(context));
        holder.getViewBinding().bodyText.setText(bodyText.resolve(context));

        // unit works only as a marker: it is non-null exactly when image is non-null, and it picks
        // which of the two branches below runs.
        Unit unit = this.image == null? null : Unit.INSTANCE;

        // The view is made visible before the image is applied, so a holder hidden by an earlier
        // bind shows the new picture.
        if (unit != null) {
            ApiImageView imageView = holder.getViewBinding().imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.imageView");
            ViewExtensionsKt.setVisible(imageView);

            ApiImageView imageView2 = holder.getViewBinding().imageView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "holder.binding.imageView");
            this.image.applyToImageView(imageView2);
        }

        // Acts as the else branch. The view is set on every bind in both directions, so a recycled
        // holder does not keep the visibility from the page it showed before.
        if (unit == null) {
            ApiImageView imageView2 = holder.getViewBinding().imageView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "holder.binding.imageView");
            ViewExtensionsKt.setGone(imageView2);
        }
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FullScreenCarouselComponent)) {
            return false;
        }
        FullScreenCarouselComponent other = (FullScreenCarouselComponent) o;
        // The id is compared through getId() rather than the componentId field; image may be null
        // on either side.
        return Intrinsics.areEqual(getId(), other.getId())
                && Intrinsics.areEqual(titleText, other.titleText)
                && Intrinsics.areEqual(bodyText, other.bodyText)
                && Intrinsics.areEqual(image, other.image);
    }

    @Override
    public int hashCode() {
        // A null image hashes to 0, while titleText and bodyText must be non-null or this throws
        // NullPointerException.
        int result = getId().hashCode();
        result = result * 31 + titleText.hashCode();
        result = result * 31 + bodyText.hashCode();
        result = result * 31 + (image == null ? 0 : image.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FullScreenCarouselComponent(componentId=" + getId() + ", titleText=" + titleText + ", bodyText="
                + bodyText + ", image=" + image + ")";
    }

    public static final class FullScreenCarouselViewHolder extends RecyclerView.ViewHolder {

        private final ComponentFullScreenCarouselBinding binding;

        static {
            new Companion(null);
        }

        /**
         * Binds ComponentFullScreenCarouselBinding once per holder; bind reuses it for every component shown in
         * this holder.
         */
        public FullScreenCarouselViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            ComponentFullScreenCarouselBinding bind = ComponentFullScreenCarouselBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            binding = bind;
        }

        public final ComponentFullScreenCarouselBinding getViewBinding() {
            return binding;
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

        }

    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
