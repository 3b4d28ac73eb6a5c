/*
 * Binds one card row of a RecyclerView list from a fixed set of values. onBindViewHolder takes the
 * ItemDetailBinding out of a CardViewHolder and pushes each value into its view, hiding the views
 * whose value is absent. The tag and the end marker arrive as Either values, and valueOf unwraps
 * them from either side. The unwrapped value's type then decides what is shown, and bindEndMarker
 * handles the marker's icon or counter. The second constructor picks defaults from a bit mask and
 * then calls the first. equals and hashCode cover all seventeen fields, while toString prints
 * three.
 */
package com.lanmelix.android.hubkitcomponents;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonutils.Either;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.commonutils.Right;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.Objects;

import app.binding.ItemDetailBinding;
import app.image.NorriToCallback;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import norrito.factory.BaseComponent;
import spacing.Margin;
import spacing.Padding;

/**
 * A card row: an image on its own background, a title, an optional description, tag and footer,
 * a progress ring when progress is above 0, and an end marker. The tag shows when it holds a
 * text. The end marker holds either an icon or a (text, style, background) triple for a counter
 * in a circle.
 */
public final class ImageDescriptionCtaCardComponent extends BaseComponent {

    /**
     * componentId, image and title must be non-null because equals reads all three without a null
     * check, and onBindViewHolder also reads image without one. Every other reference field may be
     * null, and then its view is hidden or left untouched.
     */
    private final String componentId;
    private final AndroidImage image;
    private final AndroidImage imageBackground;
    private final AndroidString title;
    private final TextStyleModel titleStyle;
    private final AndroidString description;
    private final TextStyleModel descriptionStyle;
    /**
     * The chip shows only when this is a Left or Right wrapping an AndroidString; anything else
     * hides it.
     */
    private final Either<?, ?> tag;
    private final AndroidString footer;
    /**
     * A value of 0 or below hides the progress ring, but the value is handed to the ring unchanged
     * either way.
     */
    private final int progress;
    /**
     * Unwraps to an AndroidImage, to a Triple of AndroidString, TextStyleModel and AndroidImage,
     * or to nothing; bindEndMarker decides which views that shows.
     */
    private final Either<?, ?> endMarker;
    private final boolean isSelected;
    private final Padding padding;
    private final AndroidString contentDescription;
    private final AndroidImage background;
    /**
     * Its value is read when the row is tapped, not when it is bound.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;
    private final Margin margin;

    public ImageDescriptionCtaCardComponent(String componentId, AndroidImage image, AndroidImage imageBackground,
                                            AndroidString title, TextStyleModel titleStyle, AndroidString description,
                                            TextStyleModel descriptionStyle, Either<?, ?> tag, AndroidString footer,
                                            int progress, Either<?, ?> endMarker, boolean isSelected, Padding padding,
                                            AndroidString contentDescription, AndroidImage background,
                                            NorriToCallback<Function1<Context, Unit>> clickEvent, Margin margin) {
        this.componentId = componentId;
        this.image = image;
        this.imageBackground = imageBackground;
        this.title = title;
        this.titleStyle = titleStyle;
        this.description = description;
        this.descriptionStyle = descriptionStyle;
        this.tag = tag;
        this.footer = footer;
        this.progress = progress;
        this.endMarker = endMarker;
        this.isSelected = isSelected;
        this.padding = padding;
        this.contentDescription = contentDescription;
        this.background = background;
        this.clickEvent = clickEvent;
        this.margin = margin;
    }

    /**
     * Bit n of mask (1 << n) replaces the n-th argument, counted from 0, by its default: 0 for
     * the progress, false for isSelected and null for everything else. The id, the image and the
     * title have no default.
     */
    public ImageDescriptionCtaCardComponent(String componentId, AndroidImage image, AndroidImage imageBackground,
                                            AndroidString title, TextStyleModel titleStyle, AndroidString description,
                                            TextStyleModel descriptionStyle, Either<?, ?> tag, AndroidString footer,
                                            int progress, Either<?, ?> endMarker, boolean isSelected, Padding padding,
                                            AndroidString contentDescription, AndroidImage background,
                                            NorriToCallback<Function1<Context, Unit>> clickEvent, Margin margin,
                                            int mask, DefaultConstructorMarker marker) {
        // Bits 0, 1 and 3 are never tested, so the id, image and title always pass through. For
        // example, mask = (1 << 9) | (1 << 11) = 2560 gives progress 0 and isSelected false and
        // keeps every other argument.
        this(componentId, image,
                (mask & (1 << 2)) != 0 ? null : imageBackground,
                title,
                (mask & (1 << 4)) != 0 ? null : titleStyle,
                (mask & (1 << 5)) != 0 ? null : description,
                (mask & (1 << 6)) != 0 ? null : descriptionStyle,
                (mask & (1 << 7)) != 0 ? null : tag,
                (mask & (1 << 8)) != 0 ? null : footer,
                (mask & (1 << 9)) != 0 ? 0 : progress,
                (mask & (1 << 10)) != 0 ? null : endMarker,
                (mask & (1 << 11)) == 0 && isSelected,
                (mask & (1 << 12)) != 0 ? null : padding,
                (mask & (1 << 13)) != 0 ? null : contentDescription,
                (mask & (1 << 14)) != 0 ? null : background,
                (mask & (1 << 15)) != 0 ? null : clickEvent,
                (mask & (1 << 16)) != 0 ? null : margin);
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_image_description_card_cta;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast throws ClassCastException if the holder was created for another component type.
        ItemDetailBinding binding = ((CardViewHolder) viewHolder).getBinding();
        View itemView = viewHolder.itemView;
        Context context = itemView.getContext();

        // image is applied with no null check. imageBackground goes onto the same icon view, but
        // through applyToView instead of applyToImageView.
        image.applyToImageView(binding.iconView);
        if (imageBackground != null) {
            imageBackground.applyToView(binding.iconView);
        }
        // Each null text hides its view. The footer is passed no style, so it keeps the layout's
        // own text style.
        setText(binding.titleView, title, titleStyle);
        setText(binding.subtitleView, description, descriptionStyle);
        setText(binding.footerView, footer, null);

        // A tag wrapping anything other than an AndroidString, or no tag at all, hides the chip.
        Object tagValue = valueOf(tag);
        if (tagValue instanceof AndroidString) {
            binding.chipView.setText(((AndroidString) tagValue).resolve(context));
            binding.chipView.setVisibility(View.VISIBLE);
        } else {
            binding.chipView.setVisibility(View.GONE);
        }

        // Example: progress 40 shows the ring at 40, while progress 0 or -5 hides it.
        binding.progressView.setVisibility(progress > 0 ? View.VISIBLE : View.GONE);
        binding.progressView.setProgress(progress);

        bindEndMarker(binding, context);

        // Selection and content description are set on every bind, null included, so a reused view
        // drops the previous row's values. Background, padding and margin are applied only when
        // present.
        itemView.setSelected(isSelected);
        if (background != null) {
            background.applyToView(itemView);
        }
        if (padding != null) {
            padding.apply(itemView);
        }
        if (margin != null) {
            margin.apply(itemView);
        }
        itemView.setContentDescription(contentDescription == null ? null : contentDescription.resolve(context));
        if (clickEvent != null) {
            // The lambda calls clickEvent.getValue() on each tap and passes it the tapped view's
            // context.
            itemView.setOnClickListener(view -> clickEvent.getValue().invoke(view.getContext()));
        } else {
            // View.setOnClickListener turns clickable on even for a null listener, so clickable is
            // switched off afterwards.
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        }
    }

    /**
     * Three views share the marker. The container shows for any non-null value, the icon view only
     * for an AndroidImage, and the text view only for a Triple. A value of any other type
     * therefore leaves an empty container showing.
     */
    private void bindEndMarker(ItemDetailBinding binding, Context context) {
        Object marker = valueOf(endMarker);
        binding.smallIconContainerView.setVisibility(marker == null ? View.GONE : View.VISIBLE);
        binding.smallIconView.setVisibility(marker instanceof AndroidImage ? View.VISIBLE : View.GONE);
        binding.smallIconTextView.setVisibility(marker instanceof Triple ? View.VISIBLE : View.GONE);
        if (marker instanceof AndroidImage) {
            ((AndroidImage) marker).applyToImageView(binding.smallIconView);
        } else if (marker instanceof Triple) {
            Triple<?, ?, ?> counter = (Triple<?, ?, ?>) marker;
            // The Triple's parts are cast to AndroidString, TextStyleModel and AndroidImage, in
            // that order, and any other type throws ClassCastException. The third part is applied
            // to the text view through applyToView.
            binding.smallIconTextView.setText(((AndroidString) counter.getFirst()).resolve(context));
            ((TextStyleModel) counter.getSecond()).applyTextStyle(binding.smallIconTextView);
            ((AndroidImage) counter.getThird()).applyToView(binding.smallIconTextView);
        }
    }

    /**
     * The style is applied only when there is text, since otherwise the view is hidden.
     */
    private static void setText(TextView view, AndroidString text, TextStyleModel style) {
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        if (text != null) {
            view.setText(text.resolve(view.getContext()));
            if (style != null) {
                style.applyTextStyle(view);
            }
        }
    }

    /**
     * Returns the wrapped value of a Left or a Right, and null for a null argument or any other
     * Either subtype. Callers can therefore treat both sides alike and test only the value's type.
     */
    private static Object valueOf(Either<?, ?> either) {
        if (either instanceof Left) {
            return ((Left<?>) either).getValue();
        } else if (either instanceof Right) {
            return ((Right<?>) either).getValue();
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageDescriptionCtaCardComponent)) {
            return false;
        }
        ImageDescriptionCtaCardComponent that = (ImageDescriptionCtaCardComponent) other;
        // The three required fields are compared with equals directly and would throw on null; the
        // rest go through Objects.equals.
        return progress == that.progress
                && isSelected == that.isSelected
                && componentId.equals(that.componentId)
                && image.equals(that.image)
                && title.equals(that.title)
                && Objects.equals(imageBackground, that.imageBackground)
                && Objects.equals(titleStyle, that.titleStyle)
                && Objects.equals(description, that.description)
                && Objects.equals(descriptionStyle, that.descriptionStyle)
                && Objects.equals(tag, that.tag)
                && Objects.equals(footer, that.footer)
                && Objects.equals(endMarker, that.endMarker)
                && Objects.equals(padding, that.padding)
                && Objects.equals(contentDescription, that.contentDescription)
                && Objects.equals(background, that.background)
                && Objects.equals(clickEvent, that.clickEvent)
                && Objects.equals(margin, that.margin);
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, so equal components hash alike.
        return Objects.hash(componentId, image, imageBackground, title, titleStyle, description, descriptionStyle,
                tag, footer, progress, endMarker, isSelected, padding, contentDescription, background, clickEvent,
                margin);
    }

    @Override
    public String toString() {
        // Prints only the id, title and progress, so two unequal components can print the same
        // text.
        return "ImageDescriptionCtaCardComponent(componentId=" + componentId + ", title=" + title + ", progress=" + progress + ')';
    }

    /**
     * Keeps the binding made when the holder was created, so each bind reaches the views without
     * looking them up again.
     */
    public static final class CardViewHolder extends RecyclerView.ViewHolder {

        private final ItemDetailBinding binding;

        public CardViewHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemDetailBinding getBinding() {
            return binding;
        }
    }
}
