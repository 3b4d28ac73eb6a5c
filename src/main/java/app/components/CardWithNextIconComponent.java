/*
 * Describes a tappable card row with a title, an optional subtitle and a trailing icon, whose
 * styles, colours and margin all come from constructor values. The defaulting constructor fills in
 * arguments that were left unset, and the main constructor stores them unchanged. bindViewHolder
 * copies all of them into a recycled CardWithNextIconViewHolder, whose CardItemBinding is resolved
 * once when the holder is created. A tap on the row runs the stored callback with the tapped
 * view's Context. equals and hashCode cover every field, the callback included.
 */
package app.components;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import app.binding.CardItemBinding;
import app.image.NorriToCallback;
import app.ui.views.ViewExtensionsKt;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import spacing.Margin;

public final class CardWithNextIconComponent extends BaseComponent {

    private final String componentId;
    private final AndroidString title;
    private final AndroidString subtitle;
    private final TextStyleModel titleTextStyleModel;
    private final TextStyleModel subtitleTextStyleModel;
    /**
     * Drawable resource id, handed directly to setImageResource on each bind.
     */
    private final int iconRes;
    private final boolean shouldRotateIconRtl;
    /**
     * cardColor and backgroundColor are colour resource ids, not colour values. bindViewHolder
     * turns them into colours through ContextCompat.getColor, so a raw ARGB int here would be
     * looked up as a resource id.
     */
    private final int cardColor;
    private final int backgroundColor;
    private final Margin margin;
    /**
     * Wrapped callback whose getValue supplies the function run on each tap. Its own equality
     * decides whether two otherwise identical cards compare equal.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    static {
        new Companion();
    }

    // Applies the default values for the arguments flagged in mask.
    public CardWithNextIconComponent(
            final String componentId,
            final AndroidString title,
            final AndroidString subtitle,
            final TextStyleModel titleTextStyleModel,
            final TextStyleModel subtitleTextStyleModel,
            final int iconRes,
            final boolean shouldRotateIconRtl,
            final int cardColor,
            final int backgroundColor,
            final Margin margin,
            final NorriToCallback clickEvent,
            final int mask,
            final DefaultConstructorMarker marker
    ) {
        // Each bit from 0x2 to 0x400 replaces one argument after componentId with its default;
        // componentId has no bit. The defaults are an empty title and subtitle, SemiBold Title and
        // Caption1 text styles in the label colour, the next-arrow icon, no rotation, transparent
        // card and row colours, zero margin and a callback that does nothing. For example, mask
        // 0x600 keeps every given value except the margin and the click action.
        this(componentId,
                (mask & 0x2) != 0 ? EmptyString.EMPTY : title,
                (mask & 0x4) != 0 ? EmptyString.EMPTY : subtitle,
                (mask & 0x8) != 0
                        ? new TextStyleModel(R.style.Text_Title_SemiBold, R.color.label_color_mk1_dynamic, 0, false, null, 28, null)
                        : titleTextStyleModel,
                (mask & 0x10) != 0
                        ? new TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_mk1_dynamic, 0, false, null, 28, null)
                        : subtitleTextStyleModel,
                (mask & 0x20) != 0 ? R.drawable.ic_next_arrow_circle : iconRes,
                (mask & 0x40) != 0 ? false : shouldRotateIconRtl,
                (mask & 0x80) != 0 ? android.R.color.transparent : cardColor,
                (mask & 0x100) != 0 ? android.R.color.transparent : backgroundColor,
                (mask & 0x200) != 0 ? Margin.Zero.INSTANCE : margin,
                (mask & 0x400) != 0 ? new NorriToCallback("", EmptyContextAction.INSTANCE) : clickEvent
        );
    }

    public CardWithNextIconComponent(
            final String componentId,
            final AndroidString title,
            final AndroidString subtitle,
            final TextStyleModel titleTextStyleModel,
            final TextStyleModel subtitleTextStyleModel,
            final int iconRes,
            final boolean shouldRotateIconRtl,
            final int cardColor,
            final int backgroundColor,
            final Margin margin,
            final NorriToCallback<Function1<Context, Unit>> clickEvent
    ) {
        this.componentId = componentId;
        this.title = title;
        this.subtitle = subtitle;
        this.titleTextStyleModel = titleTextStyleModel;
        this.subtitleTextStyleModel = subtitleTextStyleModel;
        this.iconRes = iconRes;
        this.shouldRotateIconRtl = shouldRotateIconRtl;
        this.cardColor = cardColor;
        this.backgroundColor = backgroundColor;
        this.margin = margin;
        this.clickEvent = clickEvent;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return clickEvent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_card_with_next_icon;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final CardWithNextIconViewHolder holder = (CardWithNextIconViewHolder) viewHolder;

        // Text styles are applied on every bind so that a recycled holder does not keep the
        // previous card's styling.
        titleTextStyleModel.applyTextStyle(holder.getBinding().titleView);
        subtitleTextStyleModel.applyTextStyle(holder.getBinding().subtitleView);

        holder.getBinding().titleView.setText(title.resolve(holder.itemView.getContext()));
        holder.getBinding().subtitleView.setText(subtitle.resolve(holder.itemView.getContext()));
        // The check reads the subtitle text just set, so a subtitle made only of spaces counts as
        // blank, just like an empty one, when the view's visibility is decided.
        ViewExtensionsKt.setVisibilityOr(
                holder.getBinding().subtitleView,
                !StringsKt.isBlank(holder.getBinding().subtitleView.getText()));

        holder.getBinding().iconView.setImageResource(iconRes);

        // When the flag is set, the icon is turned about the Y axis by the angle read from the
        // angle_rtl_180 integer resource. The else branch resets the angle to 0 so that a reused
        // view does not keep an earlier rotation.
        if (shouldRotateIconRtl) {
            holder.getBinding().iconView.setRotationY(holder.itemView.getContext().getResources().getInteger(R.integer.angle_rtl_180));
        } else {
            holder.getBinding().iconView.setRotationY(0f);
        }

        // The card and the row behind it get separate colours, both resolved against the row's
        // Context.
        holder.getBinding().cardView.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), cardColor));
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), backgroundColor));

        // Each bind replaces the row's click listener. getValue is read at tap time, not at bind
        // time.
        holder.itemView.setOnClickListener(view -> clickEvent.getValue().invoke(view.getContext()));

        // The margin goes on the card view inside the row, while the background colour was set on
        // the row root.
        margin.apply(holder.getBinding().cardView);
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof CardWithNextIconComponent)) return false;

        CardWithNextIconComponent o = (CardWithNextIconComponent) other;
        if (!Intrinsics.areEqual(this.getComponentId(), o.getComponentId()))
            return false;
        if (!Intrinsics.areEqual(title, o.title))
            return false;
        if (!Intrinsics.areEqual(subtitle, o.subtitle))
            return false;
        if (!Intrinsics.areEqual(titleTextStyleModel, o.titleTextStyleModel))
            return false;
        if (!Intrinsics.areEqual(subtitleTextStyleModel, o.subtitleTextStyleModel))
            return false;
        // Primitive fields are compared with != directly; object fields go through
        // Intrinsics.areEqual.
        if (iconRes != o.iconRes)
            return false;
        if (shouldRotateIconRtl != o.shouldRotateIconRtl)
            return false;
        if (cardColor != o.cardColor)
            return false;
        if (backgroundColor != o.backgroundColor)
            return false;
        if (!Intrinsics.areEqual(margin, o.margin))
            return false;
        if (!Intrinsics.areEqual(clickEvent, o.clickEvent))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, using Integer.hashCode for the ints
        // and 1 or 0 for the flag, so equal cards hash alike.
        int result = this.getComponentId().hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + subtitle.hashCode();
        result = 31 * result + titleTextStyleModel.hashCode();
        result = 31 * result + subtitleTextStyleModel.hashCode();
        result = 31 * result + Integer.hashCode(iconRes);
        result = 31 * result + (shouldRotateIconRtl ? 1 : 0);
        result = 31 * result + Integer.hashCode(cardColor);
        result = 31 * result + Integer.hashCode(backgroundColor);
        result = 31 * result + margin.hashCode();
        result = 31 * result + clickEvent.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The icon resource id is printed under the label icon.
        return "CardWithNextIconComponent(" + "componentId=" + this.getComponentId() + ", title=" + title + ", subtitle=" + subtitle + ", titleTextStyleModel=" + titleTextStyleModel + ", subtitleTextStyleModel=" + subtitleTextStyleModel + ", icon=" + iconRes + ", shouldRotateIconRtl="+ shouldRotateIconRtl +", cardColor=" + cardColor + ", backgroundColor=" + backgroundColor + ", margin=" + margin + ", clickEvent=" + clickEvent + ")";
    }

    /**
     * Holder for one card row. CardItemBinding.bind looks up the title, subtitle, icon and card
     * views once, so every bind reuses them.
     */
    public static final class CardWithNextIconViewHolder extends RecyclerView.ViewHolder {

        private final CardItemBinding binding;

        static {
            new Companion();
        }

        public CardWithNextIconViewHolder(final View view) {
            super(view);
            final CardItemBinding binding = CardItemBinding.bind(view);
            this.binding = binding;
        }

        public final CardItemBinding getBinding() {
            return binding;
        }

        public static final class Companion {
            private Companion() {}
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
