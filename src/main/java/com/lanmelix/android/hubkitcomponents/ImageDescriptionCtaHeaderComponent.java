/*
 * Binds one header row of a RecyclerView list from a fixed set of values. onBindViewHolder takes
 * the IconTitleBinding from an ImageDescriptionViewHolder and fills the icon. It fills the title
 * and description through setText and shows the end icon only when one is given. It then sets
 * selection, background, padding, content description and the click listener on the row itself.
 * The second constructor picks defaults from a bit mask and calls the first. equals and hashCode
 * cover all twelve fields.
 */
package com.lanmelix.android.hubkitcomponents;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.Objects;

import app.binding.IconTitleBinding;
import app.image.NorriToCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import norrito.factory.BaseComponent;
import spacing.Padding;

/**
 * The header of a card group: an image, a title and a description, and a small icon at the end
 * (for example a tick once a tracker is connected). A tap runs the click event.
 */
public final class ImageDescriptionCtaHeaderComponent extends BaseComponent {

    /**
     * componentId, image and title must be non-null because equals reads all three without a null
     * check, and onBindViewHolder also reads image without one. The other reference fields may be
     * null.
     */
    private final String componentId;
    private final AndroidImage image;
    private final AndroidString title;
    private final AndroidString description;
    private final TextStyleModel titleStyle;
    /**
     * When null, the small icon at the end of the row is hidden.
     */
    private final AndroidImage endIcon;
    private final boolean isSelected;
    private final TextStyleModel descriptionStyle;
    private final Padding padding;
    private final AndroidString contentDescription;
    private final AndroidImage background;
    /**
     * When null, the row is made not clickable; otherwise its value is read on each tap.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    public ImageDescriptionCtaHeaderComponent(String componentId, AndroidImage image, AndroidString title,
                                              AndroidString description, TextStyleModel titleStyle, AndroidImage endIcon,
                                              boolean isSelected, TextStyleModel descriptionStyle, Padding padding,
                                              AndroidString contentDescription, AndroidImage background,
                                              NorriToCallback<Function1<Context, Unit>> clickEvent) {
        this.componentId = componentId;
        this.image = image;
        this.title = title;
        this.description = description;
        this.titleStyle = titleStyle;
        this.endIcon = endIcon;
        this.isSelected = isSelected;
        this.descriptionStyle = descriptionStyle;
        this.padding = padding;
        this.contentDescription = contentDescription;
        this.background = background;
        this.clickEvent = clickEvent;
    }

    /**
     * Bit n of mask (1 << n) replaces the n-th argument, counted from 0, by its default: false for
     * isSelected and null for everything else. The id, the image and the title have no default.
     */
    public ImageDescriptionCtaHeaderComponent(String componentId, AndroidImage image, AndroidString title,
                                              AndroidString description, TextStyleModel titleStyle, AndroidImage endIcon,
                                              boolean isSelected, TextStyleModel descriptionStyle, Padding padding,
                                              AndroidString contentDescription, AndroidImage background,
                                              NorriToCallback<Function1<Context, Unit>> clickEvent,
                                              int mask, DefaultConstructorMarker marker) {
        // Bits 0 to 2 are never tested, so the id, image and title always pass through. For
        // example, mask = (1 << 3) | (1 << 6) = 72 drops the description and forces isSelected to
        // false, keeping everything else.
        this(componentId, image, title,
                (mask & (1 << 3)) != 0 ? null : description,
                (mask & (1 << 4)) != 0 ? null : titleStyle,
                (mask & (1 << 5)) != 0 ? null : endIcon,
                (mask & (1 << 6)) == 0 && isSelected,
                (mask & (1 << 7)) != 0 ? null : descriptionStyle,
                (mask & (1 << 8)) != 0 ? null : padding,
                (mask & (1 << 9)) != 0 ? null : contentDescription,
                (mask & (1 << 10)) != 0 ? null : background,
                (mask & (1 << 11)) != 0 ? null : clickEvent);
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_image_description_header_cta;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast throws ClassCastException for a holder of any other type.
        IconTitleBinding binding = ((ImageDescriptionViewHolder) viewHolder).getBinding();
        View itemView = viewHolder.itemView;
        Context context = itemView.getContext();

        // There is no separate image background here; only the image itself is applied to the icon
        // view.
        image.applyToImageView(binding.iconView);
        // A null description hides the subtitle view, and a null style keeps the layout's look.
        setText(binding.titleView, title, titleStyle);
        setText(binding.subtitleView, description, descriptionStyle);
        // Visibility is set on every bind, so a reused view does not keep a previous row's icon
        // showing.
        binding.smallIconView.setVisibility(endIcon == null ? View.GONE : View.VISIBLE);
        if (endIcon != null) {
            endIcon.applyToImageView(binding.smallIconView);
        }

        // Selection and content description are set on every bind, null included. Background and
        // padding are applied only when present, and this row takes no margin.
        itemView.setSelected(isSelected);
        if (background != null) {
            background.applyToView(itemView);
        }
        if (padding != null) {
            padding.apply(itemView);
        }
        itemView.setContentDescription(contentDescription == null ? null : contentDescription.resolve(context));
        if (clickEvent != null) {
            // The lambda calls clickEvent.getValue() at tap time and passes it the tapped view's
            // context.
            itemView.setOnClickListener(view -> clickEvent.getValue().invoke(view.getContext()));
        } else {
            // View.setOnClickListener turns clickable on even for a null listener, so clickable is
            // set to false afterwards.
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        }
    }

    /**
     * Hides the view on null text and applies the style only when there is text to show.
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageDescriptionCtaHeaderComponent)) {
            return false;
        }
        ImageDescriptionCtaHeaderComponent that = (ImageDescriptionCtaHeaderComponent) other;
        // componentId, image and title are compared with equals directly, so they must be
        // non-null; the rest go through Objects.equals.
        return isSelected == that.isSelected
                && componentId.equals(that.componentId)
                && image.equals(that.image)
                && title.equals(that.title)
                && Objects.equals(description, that.description)
                && Objects.equals(titleStyle, that.titleStyle)
                && Objects.equals(endIcon, that.endIcon)
                && Objects.equals(descriptionStyle, that.descriptionStyle)
                && Objects.equals(padding, that.padding)
                && Objects.equals(contentDescription, that.contentDescription)
                && Objects.equals(background, that.background)
                && Objects.equals(clickEvent, that.clickEvent);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, which keeps the two consistent.
        return Objects.hash(componentId, image, title, description, titleStyle, endIcon, isSelected,
                descriptionStyle, padding, contentDescription, background, clickEvent);
    }

    /**
     * Keeps the IconTitleBinding so each bind reaches the row's views without looking them up.
     */
    public static final class ImageDescriptionViewHolder extends RecyclerView.ViewHolder {

        private final IconTitleBinding binding;

        public ImageDescriptionViewHolder(IconTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final IconTitleBinding getBinding() {
            return binding;
        }
    }
}
