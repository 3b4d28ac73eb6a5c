/*
 * Binds the large featured-article card into a RecyclerView item. onBindViewHolder casts to
 * FeaturedArticleViewHolder and either loads the image from the URL or shows the placeholder image
 * and icon. It fills five texts through setText and then shows the author–date divider only when
 * both of those texts are visible. The type icon goes into its own contentTypeView, and
 * background, padding and the click listener complete the bind. equals and hashCode use all
 * thirteen fields, while toString shows only the id, title and URL.
 */
package com.lanmelix.android.hubkitcomponents;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.Objects;

import app.binding.ComponentEapFeaturedCardBinding;
import app.image.NorriToCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import norrito.factory.BaseComponent;
import spacing.Padding;

/**
 * The large card of a featured article: its picture (or, without one, a placeholder picture
 * with the placeholder icon on it), title, author, category, date and content type, with the
 * type's icon in a round button on the picture. A tap opens the article.
 */
public final class FeaturedArticleComponent extends BaseComponent {

    /**
     * Every field except imageUrl is used without a null check in onBindViewHolder or equals, so
     * those fields must be non-null; only imageUrl may be null or empty.
     */
    private final String componentId;
    private final AndroidString title;
    private final String imageUrl;
    private final AndroidImage placeholderIcon;
    private final AndroidImage placeholderImage;
    private final AndroidString author;
    private final AndroidString category;
    private final AndroidString date;
    private final AndroidString type;
    private final AndroidImage typeIcon;
    private final AndroidImage background;
    private final Padding padding;
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    public FeaturedArticleComponent(String componentId, AndroidString title, String imageUrl,
                                    AndroidImage placeholderIcon, AndroidImage placeholderImage, AndroidString author,
                                    AndroidString category, AndroidString date, AndroidString type,
                                    AndroidImage typeIcon, AndroidImage background, Padding padding,
                                    NorriToCallback<Function1<Context, Unit>> clickEvent) {
        this.componentId = componentId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.placeholderIcon = placeholderIcon;
        this.placeholderImage = placeholderImage;
        this.author = author;
        this.category = category;
        this.date = date;
        this.type = type;
        this.typeIcon = typeIcon;
        this.background = background;
        this.padding = padding;
        this.clickEvent = clickEvent;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_eap_featured_card;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast requires a FeaturedArticleViewHolder; any other holder type throws
        // ClassCastException.
        ComponentEapFeaturedCardBinding binding = ((FeaturedArticleViewHolder) viewHolder).getBinding();
        View itemView = viewHolder.itemView;

        // Example: with imageUrl set to null or "", the placeholder image and icon are applied and
        // the icon becomes visible. With any other value, the URL is loaded instead.
        if (imageUrl == null || imageUrl.isEmpty()) {
            placeholderImage.applyToImageView(binding.articleImageView);
            placeholderIcon.applyToImageView(binding.placeholderIconImageView);
            binding.placeholderIconImageView.setVisibility(View.VISIBLE);
        } else {
            // The icon is hidden explicitly because a recycled card may have shown it for an
            // earlier item that had no picture.
            binding.placeholderIconImageView.setVisibility(View.GONE);
            binding.articleImageView.setImageUrlBuilder(new ImageUrlBuilder(imageUrl)).load();
        }
        // These calls set each text view's visibility, and the divider check below reads the
        // author and date results, so they must run first.
        setText(binding.subHeadingView, title);
        setText(binding.authorView, author);
        setText(binding.captionView, category);
        setText(binding.dateView, date);
        setText(binding.typeView, type);
        // The dot between author and date shows only when both are there.
        binding.dividerView.setVisibility(
                binding.authorView.getVisibility() == View.VISIBLE && binding.dateView.getVisibility() == View.VISIBLE
                        ? View.VISIBLE : View.GONE);
        // Here typeIcon is applied directly to an image view, not as a compound drawable on the
        // type text.
        typeIcon.applyToImageView(binding.contentTypeView);

        background.applyToView(itemView);
        padding.apply(itemView);
        // The callback value is read when the tap happens and gets the tapped view's context.
        itemView.setOnClickListener(view -> clickEvent.getValue().invoke(view.getContext()));
    }

    /**
     * A text that resolves to nothing hides its view.
     */
    private static void setText(TextView view, AndroidString text) {
        // Example: a date that resolves to an empty string hides dateView, which in turn hides the
        // divider. A non-empty date makes dateView VISIBLE again on a reused card.
        CharSequence resolved = text.resolve(view.getContext());
        view.setText(resolved);
        view.setVisibility(resolved == null || resolved.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeaturedArticleComponent)) {
            return false;
        }
        FeaturedArticleComponent that = (FeaturedArticleComponent) other;
        // imageUrl is the only field compared null-safely; a null in any other field of this
        // instance throws NullPointerException.
        return componentId.equals(that.componentId)
                && title.equals(that.title)
                && Objects.equals(imageUrl, that.imageUrl)
                && placeholderIcon.equals(that.placeholderIcon)
                && placeholderImage.equals(that.placeholderImage)
                && author.equals(that.author)
                && category.equals(that.category)
                && date.equals(that.date)
                && type.equals(that.type)
                && typeIcon.equals(that.typeIcon)
                && background.equals(that.background)
                && padding.equals(that.padding)
                && clickEvent.equals(that.clickEvent);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal cards have equal hashes.
        return Objects.hash(componentId, title, imageUrl, placeholderIcon, placeholderImage, author, category, date,
                type, typeIcon, background, padding, clickEvent);
    }

    @Override
    public String toString() {
        return "FeaturedArticleComponent(componentId=" + componentId + ", title=" + title + ", imageUrl=" + imageUrl + ')';
    }

    /**
     * The binding is created once per holder and reused on every bind.
     */
    public static final class FeaturedArticleViewHolder extends RecyclerView.ViewHolder {

        private final ComponentEapFeaturedCardBinding binding;

        public FeaturedArticleViewHolder(View view) {
            super(view);
            this.binding = ComponentEapFeaturedCardBinding.bind(view);
        }

        public final ComponentEapFeaturedCardBinding getBinding() {
            return binding;
        }
    }
}
