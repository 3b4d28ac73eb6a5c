/*
 * Shows one order's merchant logo, title, summary and price lines in a relative layout inflated
 * from a fixed layout resource. Both constructors inflate that layout into this view and keep its
 * child views in fields, so every setter afterwards only writes to a kept view. The bind and set
 * methods do not depend on each other and can be called in any order. The full-price view is
 * shared by two setters, and whichever runs last decides whether the price appears struck through.
 */
package com.lanmelix.android.checkout.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import image.loader.ImageLoader;

public class OrderInformationView extends RelativeLayout {

    private RoundedApiImageView logoImageView;
    private TextView titleTextView;
    private TextView orderSummaryTextView;
    private TextView priceLabelTextView;
    private TextView discountPriceTextView;
    private TextView fullPriceTextView;

    /**
     * Used from code. Inflating with this as root attaches the layout's children directly, so
     * findViewById on this view finds them right away.
     */
    public OrderInformationView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_information, this);
        logoImageView = findViewById(R.id.view_order_information_merchant_logo_image_view);
        // Lifts the logo above its siblings by the standard elevation; ViewCompat applies it only
        // on platform levels that support elevation and does nothing on older ones.
        ViewCompat.setElevation(logoImageView, getResources().getDimension(R.dimen.standard_elevation));
        titleTextView = findViewById(R.id.view_order_information_merchant_title_text_view);
        orderSummaryTextView = findViewById(R.id.view_order_information_order_summary_text_view);
        priceLabelTextView = findViewById(R.id.view_order_information_price_label_text_view);
        discountPriceTextView = findViewById(R.id.view_order_information_price_discount_text_view);
        fullPriceTextView = findViewById(R.id.view_order_information_price_full_text_view);
    }

    /**
     * Used when inflated from XML. It does the same inflation and lookups as the one-argument
     * constructor, so a change to any child id must be made in both.
     */
    public OrderInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_information, this);
        logoImageView = findViewById(R.id.view_order_information_merchant_logo_image_view);
        ViewCompat.setElevation(logoImageView, getResources().getDimension(R.dimen.standard_elevation));
        titleTextView = findViewById(R.id.view_order_information_merchant_title_text_view);
        orderSummaryTextView = findViewById(R.id.view_order_information_order_summary_text_view);
        priceLabelTextView = findViewById(R.id.view_order_information_price_label_text_view);
        discountPriceTextView = findViewById(R.id.view_order_information_price_discount_text_view);
        fullPriceTextView = findViewById(R.id.view_order_information_price_full_text_view);
    }

    /**
     * A null logo leaves the previous width and image untouched. Otherwise the width is derived
     * from a base dimension: logos wider than tall scale it by their aspect ratio, and the rest
     * get exactly the base size.
     */
    public void bindMerchantLogo(ApiImage merchantLogo, ImageLoader imageLoader, int placeHolder, int fallback) {
        if (merchantLogo != null) {
            // For example, with a base size of 100 px and an aspect ratio of 2.555 the product is
            // 255.5, and the int cast truncates the width to 255 px.
            if (merchantLogo.getAspectRatio() > 1) {
                logoImageView.getLayoutParams().width =
                        (int) ((float) getContext().getResources().getDimensionPixelSize(R.dimen.xxxlarge) * merchantLogo.getAspectRatio());
            } else {
                logoImageView.getLayoutParams().width =
                        getContext().getResources().getDimensionPixelSize(R.dimen.xxxlarge);
            }
            // The layout params were changed in place, so a new layout pass is needed for the new
            // width to take effect.
            logoImageView.requestLayout();
            // The placeholder and fallback ids are set on the loader as its placeholder and error
            // resources, and the load then uses that loader for sizing.
            logoImageView.setImageUrlBuilder(new ImageUrlBuilder(merchantLogo))
                    .withSizing(imageLoader
                            .setPlaceholderRes(placeHolder)
                            .setErrorRes(fallback)
                    ).load();
        }
    }

    public void setDiscountPriceText(CharSequence discountPrice) {
        discountPriceTextView.setText(discountPrice);
    }

    /**
     * Null or empty text clears the view. Any other text is shown with a strikethrough over all of
     * its characters, so "12.00" appears crossed out.
     */
    public void setFullPriceText(CharSequence fullPrice) {
        if (!TextUtils.isEmpty(fullPrice)) {
            SpannableStringBuilder spannable = new SpannableStringBuilder(fullPrice);
            // INCLUSIVE_EXCLUSIVE means text inserted at the start of the span picks up the
            // strikethrough, while text appended at the end does not.
            spannable.setSpan(new StrikethroughSpan(), 0, fullPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            fullPriceTextView.setText(spannable);
        } else {
            fullPriceTextView.setText("");
        }
    }

    /**
     * Writes the same view as setFullPriceText but as plain text with no strikethrough, and passes
     * null straight to TextView.setText.
     */
    public void setFullPriceWithoutDiscountText(CharSequence fullPrice) {
        fullPriceTextView.setText(fullPrice);
    }

    public void setOrderSummaryText(CharSequence orderSummary) {
        orderSummaryTextView.setText(orderSummary);
    }

    public void setPriceLabelText(CharSequence priceLabel) {
        priceLabelTextView.setText(priceLabel);
    }

    public void setTitleText(CharSequence titleText) {
        this.titleTextView.setText(titleText);
    }
}
