/*
 * Shows one order row with an image, a title, a subtitle and an order date, each resolved from
 * resource wrappers at bind time. The second constructor fills in defaults for the arguments
 * flagged in a bit mask and passes everything on to the primary constructor. Binding sets each
 * text, passes a flag to setVisibilityOr that is true only when the resolved text is non-empty,
 * and applies text styles to the title and subtitle.
 */
package app.perks.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OrderItemBinding;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import norrito.factory.BaseComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderCodeComponent extends BaseComponent {
    private final String componentId;
    private final AndroidImage image;
    private final AndroidString title;
    private final TextStyleModel titleTextStyle;
    private final AndroidString subtitle;
    private final TextStyleModel subtitleTextStyle;
    private final AndroidString orderDate;

    static {
        new Companion();
    }

    public OrderCodeComponent(
            String componentId,
            AndroidImage image,
            AndroidString title,
            TextStyleModel titleTextStyle,
            AndroidString subtitle,
            TextStyleModel subtitleTextStyle,
            AndroidString orderDate
    ) {
        this.componentId = componentId;
        this.image = image;
        this.title = title;
        this.titleTextStyle = titleTextStyle;
        this.subtitle = subtitle;
        this.subtitleTextStyle = subtitleTextStyle;
        this.orderDate = orderDate;
    }

    // Every argument whose bit is set in defaultsMask is replaced by its default value.
    public OrderCodeComponent(
            String componentId,
            AndroidImage image,
            AndroidString title,
            TextStyleModel titleTextStyle,
            AndroidString subtitle,
            TextStyleModel subtitleTextStyle,
            AndroidString orderDate,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // Mask bits map to argument positions: 2 image (transparent colour), 4 title, 8 title
        // style, 0x10 subtitle, 0x20 subtitle style, 0x40 order date. The componentId has no
        // default, and the marker argument is ignored. For example, a mask of 0x14 blanks the
        // title and subtitle but keeps the given styles.
        this(componentId,
                (defaultsMask & 2) != 0 ? new ImageColorRes(ColorTransparent.TRANSPARENT) : image,
                (defaultsMask & 4) != 0 ? EmptyString.EMPTY : title,
                (defaultsMask & 8) != 0
                        ? new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START,
                        false, null, 24, null) : titleTextStyle,
                (defaultsMask & 0x10) != 0 ? EmptyString.EMPTY : subtitle,
                (defaultsMask & 0x20) != 0
                        ? new TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_verified,
                        Gravity.START, false, null, 24, null) : subtitleTextStyle,
                (defaultsMask & 0x40) != 0 ? EmptyString.EMPTY : orderDate);
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public int getLayoutId() {
        return com.lanmelix.android.R.layout.component_codes_order;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The adapter must supply an OrderCodeViewHolder for this layout, or this cast fails.
        OrderCodeViewHolder holder = (OrderCodeViewHolder) viewHolder;

        Context context = holder.itemView.getContext();
        image.applyToImageView(holder.getBinding().orderImageView);

        // The int argument is left to its default (mask bit 2).
        holder.getBinding().orderTitleView.setText(title.resolve(context));
        // An EmptyString title resolves to no characters, so the flag passed here is false for it.
        ViewExtensionsKt.setVisibilityOr(holder.getBinding().orderTitleView,
                holder.getBinding().orderTitleView.getText().length() > 0);
        // The style is applied after the text is set and regardless of visibility.
        titleTextStyle.applyTextStyle(holder.getBinding().orderTitleView);

        holder.getBinding().orderSubtitleView.setText(subtitle.resolve(context));
        ViewExtensionsKt.setVisibilityOr(holder.getBinding().orderSubtitleView,
                holder.getBinding().orderSubtitleView.getText().length() > 0);
        subtitleTextStyle.applyTextStyle(holder.getBinding().orderSubtitleView);

        // The date gets no TextStyleModel, so it keeps whatever styling its view already has.
        holder.getBinding().orderDateView.setText(orderDate.resolve(context));
        ViewExtensionsKt.setVisibilityOr(holder.getBinding().orderDateView,
                holder.getBinding().orderDateView.getText().length() > 0);
    }

    public static final class OrderCodeViewHolder extends RecyclerView.ViewHolder {
        private final OrderItemBinding binding;

        static {
            new Companion();
        }

        public OrderCodeViewHolder(View view) {
            super(view);
            // The binding is created once per holder and shared by every later bind.
            OrderItemBinding binding = OrderItemBinding.bind(view);
            this.binding = binding;
        }

        public final OrderItemBinding getBinding() {
            return binding;
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
