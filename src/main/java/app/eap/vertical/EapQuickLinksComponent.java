/*
 * Describes one quick-link cell in a RecyclerView list and binds it to a view holder. The
 * component holds display data (title, description, image, margin, span) and picks between a
 * featured and a plain layout by its featured flag. The nested view holder keeps whichever views
 * the inflated binding offers: a compound-title binding gives only a title, while a thumbnail card
 * binding gives image, title and description. bindViewHolder fills those views and applies the
 * margin. It also installs a click listener that hands the context and url to the optional click
 * callback. equals and hashCode cover every field, so two components built from the same data
 * compare equal.
 */
package app.eap.vertical;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import app.binding.CompoundTitleBinding;
import app.binding.ThumbnailCardBinding;
import app.image.NorriToCallback;
import app.ui.views.ViewExtensionsKt;

import norrito.factory.BaseComponent;

import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;

import kotlin.Unit;

import spacing.Margin;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final, so a component never changes after construction; showing different data
 * needs a new component.
 */
public final class EapQuickLinksComponent extends BaseComponent {

    private final String componentId;
    private final AndroidString title;
    private final AndroidString description;
    private final String url;
    private final boolean featured;
    private final int span;
    private final Margin itemViewMargin;
    /**
     * May be null; bindViewHolder then leaves the image view's content as it was but still sets
     * the fit-center scale type.
     */
    private final AndroidImage image;
    /**
     * May be null, and so may the function it wraps; in either case a tap does nothing (see
     * onItemClick).
     */
    private final NorriToCallback<Function2<Context, String, Unit>> clickEvent;

    static {
        new Companion(null);
    }

    public EapQuickLinksComponent(
            String componentId,
            AndroidString title,
            AndroidString description,
            String url,
            boolean featured,
            int span,
            Margin itemViewMargin,
            AndroidImage image,
            NorriToCallback<Function2<Context, String, Unit>> clickEvent
    ) {
        // componentId, title, description, url and itemViewMargin fail fast here when null; image
        // and clickEvent are allowed to be null.
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(itemViewMargin, "itemViewMargin");

        this.componentId = componentId;
        this.title = title;
        this.description = description;
        this.url = url;
        this.featured = featured;
        this.span = span;
        this.itemViewMargin = itemViewMargin;
        this.image = image;
        this.clickEvent = clickEvent;
    }

    public final NorriToCallback<Function2<Context, String, Unit>> getClickEvent() {
        return clickEvent;
    }

    public final AndroidImage getImage() {
        return image;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public int getLayoutId() {
        // Only the featured flag picks the layout; every other field is bound the same way
        // whichever layout is used.
        return featured ? R.layout.component_featured_eap_quick_links : R.layout.component_eap_quick_links;
    }

    @Override
    public int getSpanSize() {
        return span;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    /**
     * Expects an EapQuickLinksViewHolder; any other holder makes the cast throw
     * ClassCastException. Image and description views are null for a compound-title binding and
     * are skipped, but the title view must have been set by the holder constructor.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        EapQuickLinksViewHolder holder = (EapQuickLinksViewHolder) viewHolder;
        View view = holder.itemView;
        Context context = view.getContext();

        // The resolved title doubles as the accessibility description of the whole cell.
        view.setContentDescription(title.resolve(context));

        ImageView imageView = holder.getImageView();
        if (imageView != null) {
            // A remote image (ImageUrl) fills and crops the thumbnail. Any other image, including none, is
            // fitted inside. The scale type is set even when there is no image to load.
            if (getImage() instanceof ImageUrl) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            AndroidImage androidImage = getImage();
            if (androidImage != null) {
                androidImage.applyToImageView(imageView);
            }
        }

        // getTitleView throws if the holder was built from a binding of neither known type, since
        // titleView is then never set.
        holder.getTitleView().setText(title.resolve(holder.itemView.getContext()));

        TextView descriptionView = holder.getDescriptionView();
        if (descriptionView != null) {
            descriptionView.setText(description.resolve(holder.itemView.getContext()));
        }

        // Visibility is decided apart from the text: the flag passed to setVisibilityOr is true
        // only when the resolved description has at least one character. The description is
        // resolved again here rather than reused from the call above.
        TextView descriptionView2 = holder.getDescriptionView();
        if (descriptionView2 != null) {
            ViewExtensionsKt.setVisibilityOr(descriptionView2, description.resolve(holder.itemView.getContext()).length() > 0);
        }

        // Margin, texts and listener are all set on every bind because RecyclerView reuses the
        // holder's item view for different components.
        Margin margin = itemViewMargin;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        margin.apply(itemView);

        // Replaces any listener from an earlier bind of this reused view, so a tap reports this
        // component's url.
        holder.itemView.setOnClickListener(view2 -> onItemClick(view2));
    }

    /**
     * Returns early when either the callback holder or its value is null; otherwise calls the
     * function with the tapped view's context and this component's url. The value is fetched at
     * tap time rather than captured during bind.
     */
    private void onItemClick(@NotNull View view) {
        NorriToCallback<Function2<Context, String, Unit>> value = getClickEvent();
        if (value == null) {
            return;
        }
        Function2<Context, String, Unit> actionValue = value.getValue();
        if (actionValue == null) {
            return;
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        actionValue.invoke(context, getUrl());
    }

    /**
     * Compares every field; only image and clickEvent go through Objects.equals because they are
     * the only ones allowed to be null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EapQuickLinksComponent)) {
            return false;
        }
        EapQuickLinksComponent that = (EapQuickLinksComponent) other;
        if (!getComponentId().equals(that.getComponentId())) {
            return false;
        }
        if (!title.equals(that.title)) {
            return false;
        }
        if (!description.equals(that.description)) {
            return false;
        }
        if (!url.equals(that.url)) {
            return false;
        }
        if (featured != that.featured) {
            return false;
        }
        if (span != that.span) {
            return false;
        }
        if (!itemViewMargin.equals(that.itemViewMargin)) {
            return false;
        }
        if (!Objects.equals(image, that.image)) {
            return false;
        }

        return Objects.equals(clickEvent, that.clickEvent);
    }

    /**
     * Folds the fields in the same order as equals with the usual 31 multiplier; a null image or
     * clickEvent adds 0 and featured adds 1 or 0, keeping the hash consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = getComponentId().hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + (featured ? 1 : 0);
        result = 31 * result + Integer.hashCode(span);
        result = 31 * result + itemViewMargin.hashCode();
        result = 31 * result + (image == null ? 0 : image.hashCode());
        result = 31 * result + (clickEvent == null ? 0 : clickEvent.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EapQuickLinkComponent(componentId=" + getComponentId() + ", title=" + title + ", description=" + description + ", url=" + url + ", featured=" + featured + ", span=" + span + ", itemViewMargin=" + itemViewMargin + ", image=" + image + ", clickEvent=" + clickEvent + ")";
    }

    /**
     * The constructor picks views out of the binding. A CompoundTitleBinding supplies only the
     * title, so image and description stay null, while a ThumbnailCardBinding supplies all three.
     * Any other binding leaves titleView unset.
     */
    public static final class EapQuickLinksViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        private TextView descriptionView;
        @Nullable
        private ApiImageView imageView;
        /**
         * Null until setTitleView runs; read it through getTitleView, which throws instead of
         * returning null.
         */
        public TextView titleView;

        static {
            new Companion(null);
        }

        public EapQuickLinksViewHolder(@NotNull androidx.viewbinding.ViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            if (viewBinding instanceof CompoundTitleBinding) {
                CompatCompoundDrawableTextView compatCompoundDrawableTextView = ((CompoundTitleBinding) viewBinding).titleView;
                Intrinsics.checkNotNullExpressionValue(compatCompoundDrawableTextView, "viewBinding.titleView");
                setTitleView(compatCompoundDrawableTextView);
                return;
            }
            if (viewBinding instanceof ThumbnailCardBinding) {
                ThumbnailCardBinding thumbnailCardBinding = (ThumbnailCardBinding) viewBinding;
                this.imageView = thumbnailCardBinding.thumbnailView;
                TextView titleView = thumbnailCardBinding.titleView;
                Intrinsics.checkNotNullExpressionValue(titleView, "viewBinding.titleView");
                setTitleView(titleView);
                this.descriptionView = thumbnailCardBinding.descriptionView;
            }
        }

        public final TextView getDescriptionView() {
            return descriptionView;
        }

        public final ApiImageView getImageView() {
            return imageView;
        }

        /**
         * Kotlin's throwUninitializedPropertyAccessException always throws, so the return null
         * below is never reached.
         */
        public final TextView getTitleView() {
            TextView textView = titleView;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("titleView");
            return null;
        }

        public final void setTitleView(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            titleView = textView;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
