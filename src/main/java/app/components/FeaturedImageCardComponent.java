/*
 * Holds the data of one featured image card in final fields and writes it into a recycled view
 * holder. bind loads an icon and a background image through ApiImageView, paints the background
 * view with a placeholder colour and resolves the info, title and description strings. It tints
 * all three texts with one font colour and routes a tap on the card to the stored callback. equals
 * and hashCode cover the id and every field, so two cards with the same content compare equal. The
 * nested holder only keeps the BackgroundCardBinding whose views bind writes to.
 */
package app.components;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import app.binding.BackgroundCardBinding;
import app.text3.ColorParser;
import norrito.factory.BaseComponent;
import image.loader.ImageLoaderFactory;
import app.image.NorriToCallback;
import spacing.Margin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedImageCardComponent extends BaseComponent {

    private final String componentId;

    /**
     * Colour resource id, not a colour value: bind resolves it with ContextCompat.getColor and
     * sets it as the background view's background colour.
     */
    private final int placeholderBackground;

    private final AndroidString info;

    private final AndroidString title;

    private final AndroidString description;

    private final String backgroundUrl;

    private final String iconUrl;

    /**
     * Colour string handed to ColorParser; when null, every text view gets the label_color_surface
     * colour instead.
     */
    private final String fontColor;

    /**
     * Wrapped function that receives the item view's context when the card is tapped.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    /**
     * Applied to the item view at the end of every bind.
     */
    private final Margin marginModel;

    static {
        new Companion(null);
    }

    // Kotlin default-argument constructor: each set bit in defaultsMask selects the default value of a parameter.
    public FeaturedImageCardComponent(String componentId,
                                      int placeholderBackground,
                                      AndroidString info,
                                      AndroidString title,
                                      AndroidString description,
                                      String backgroundUrl,
                                      String iconUrl,
                                      String fontColor,
                                      NorriToCallback clickEvent,
                                      Margin marginModel,
                                      int defaultsMask,
                                      DefaultConstructorMarker marker) {
        // Only three parameters have defaults. Bit 0x2 replaces placeholderBackground with
        // R.color.primary, bit 0x100 replaces clickEvent with a callback wrapping the no-op click
        // handler, and bit 0x200 replaces marginModel with Margin.Zero.ZERO. For example, a mask
        // of 0x300 keeps the given placeholder colour but uses the no-op click and zero margin.
        // Every other parameter is passed through as given, whatever the mask.
        this(componentId,
                (defaultsMask & 2) != 0 ? R.color.primary : placeholderBackground,
                info, title, description, backgroundUrl, iconUrl, fontColor,
                (defaultsMask & 0x100) != 0 ? new NorriToCallback(Unit.INSTANCE, NoOpClickHandler.INSTANCE) : clickEvent,
                (defaultsMask & 0x200) != 0 ? Margin.Zero.ZERO : marginModel);
    }

    public FeaturedImageCardComponent(String componentId,
                                      int placeholderBackground,
                                      AndroidString info,
                                      AndroidString title,
                                      AndroidString description,
                                      String backgroundUrl,
                                      String iconUrl,
                                      String fontColor,
                                      NorriToCallback<Function1<Context, Unit>> clickEvent,
                                      Margin marginModel) {
        this.componentId = componentId;
        this.placeholderBackground = placeholderBackground;
        this.info = info;
        this.title = title;
        this.description = description;
        this.backgroundUrl = backgroundUrl;
        this.iconUrl = iconUrl;
        this.fontColor = fontColor;
        this.clickEvent = clickEvent;
        this.marginModel = marginModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_featured_image_card;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        // The adapter must supply a FeaturedImageViewHolder; any other holder type throws
        // ClassCastException here.
        FeaturedImageViewHolder holder = (FeaturedImageViewHolder) viewHolder;

        Context context = holder.itemView.getContext();

        // Both images go through the same loadImage helper, so they share the same crop mode and
        // sizing.
        loadImage(holder.getViewBinding().iconView, iconUrl);
        loadImage(holder.getViewBinding().backgroundView, backgroundUrl);

        // ContextCompat.getColor throws Resources.NotFoundException if placeholderBackground is
        // not a valid colour resource.
        holder.getViewBinding().backgroundView.setBackgroundColor(
                ContextCompat.getColor(context, placeholderBackground));

        holder.getViewBinding().infoView.setText(info.resolve(context));
        holder.getViewBinding().titleView.setText(title.resolve(context));
        holder.getViewBinding().descriptionView.setText(description.resolve(context));

        // With a null fontColor the parser is skipped and finalColor is label_color_surface.
        // Otherwise ColorParser gets label_color_surface as its fallback resource, and if it still
        // returns null the same default colour is looked up here.
        Integer parsedColor = fontColor == null? null :
                ColorParser.parseColor(context, fontColor, R.color.label_color_surface);
        int finalColor = parsedColor == null?
                ContextCompat.getColor(context, R.color.label_color_surface) : parsedColor;

        // One colour is used for all three texts, so they cannot be tinted separately.
        holder.getViewBinding().infoView.setTextColor(finalColor);
        holder.getViewBinding().titleView.setTextColor(finalColor);
        holder.getViewBinding().descriptionView.setTextColor(finalColor);

        // The listener is set again on every bind, so a recycled item view calls this component's
        // callback and not that of the card it showed before.
        holder.itemView.setOnClickListener(view -> onCardClick(context, view));

        marginModel.apply(holder.itemView);
    }

    private void loadImage(ApiImageView imageView, String imageUrl) {
        // A new ImageUrlBuilder is made per call with the Fill crop mode. The request is sized by
        // a fresh ImageLoaderFactory.create() result, and load starts the fetch.
        imageView.setImageUrlBuilder(new ImageUrlBuilder(imageUrl, ImageUrlCropMode.Fill.INSTANCE, null, null, null, 28, null))
                .withSizing(ImageLoaderFactory.create())
                .load();
    }

    /**
     * Invokes the wrapped function with the context captured in bind, which is the item view's
     * context.
     */
    private void onCardClick(Context context, View view) {
        (clickEvent.getValue()).invoke(context);
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return clickEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeaturedImageCardComponent)) {
            return false;
        }
        FeaturedImageCardComponent other = (FeaturedImageCardComponent) o;
        // The comparison goes through getId() rather than the componentId field, and it includes
        // clickEvent, so two cards are equal only if their callback wrappers are equal.
        return Intrinsics.areEqual(getId(), other.getId())
                && placeholderBackground == other.placeholderBackground
                && Intrinsics.areEqual(info, other.info)
                && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(description, other.description)
                && Intrinsics.areEqual(backgroundUrl, other.backgroundUrl)
                && Intrinsics.areEqual(iconUrl, other.iconUrl)
                && Intrinsics.areEqual(fontColor, other.fontColor)
                && Intrinsics.areEqual(clickEvent, other.clickEvent)
                && Intrinsics.areEqual(marginModel, other.marginModel);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. Only the three URL and colour strings may be null and
        // hash to 0; a null info, title, description, clickEvent or marginModel throws
        // NullPointerException here.
        int result = getId().hashCode();
        result = result * 31 + Integer.hashCode(placeholderBackground);
        result = result * 31 + info.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + description.hashCode();
        result = result * 31 + (backgroundUrl == null ? 0 : backgroundUrl.hashCode());
        result = result * 31 + (iconUrl == null ? 0 : iconUrl.hashCode());
        result = result * 31 + (fontColor == null ? 0 : fontColor.hashCode());
        result = result * 31 + clickEvent.hashCode();
        result = result * 31 + marginModel.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The placeholder colour is printed under the key placeholderBg.
        return "FeaturedImageCardComponent(componentId=" + getId() + ", placeholderBg=" + placeholderBackground
                + ", info=" + info + ", title=" + title + ", description=" + description
                + ", backgroundUrl=" + backgroundUrl + ", iconUrl=" + iconUrl + ", fontColor=" + fontColor
                + ", clickEvent=" + clickEvent + ", marginModel=" + marginModel + ")";
    }

    /**
     * Built from an already inflated BackgroundCardBinding, whose root becomes the item view.
     */
    public static final class FeaturedImageViewHolder extends RecyclerView.ViewHolder {

        private final BackgroundCardBinding binding;

        static {
            new Companion(null);
        }

        public FeaturedImageViewHolder(BackgroundCardBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }

        public final BackgroundCardBinding getViewBinding() {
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
