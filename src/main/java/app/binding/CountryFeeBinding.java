/*
 * Holds typed references to the country, fee type and phone number views of a LinearLayout row.
 * bind resolves the three children by id in that order, stops at the first absent one and throws
 * with its resource name. Otherwise it wraps the row and its children. getRoot returns the row.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryFeeBinding implements ViewBinding {
    @NonNull
    public final TextView countryView;
    @NonNull
    public final TextView feeTypeView;
    @NonNull
    public final CompatCompoundDrawableTextView phoneNumberView;
    @NonNull
    private final LinearLayout rootView;

    /**
     * textView becomes countryView and textView2 becomes feeTypeView. Both are TextView, so
     * swapping the arguments in bind would swap the two labels without any error.
     */
    private CountryFeeBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull CompatCompoundDrawableTextView compatCompoundDrawableTextView) {
        this.rootView = linearLayout;
        this.countryView = textView;
        this.feeTypeView = textView2;
        this.phoneNumberView = compatCompoundDrawableTextView;
    }

    @NonNull
    public static CountryFeeBinding bind(@NonNull View view) {
        int i = R.id.countryView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.feeTypeView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.phoneNumberView;
                CompatCompoundDrawableTextView compatCompoundDrawableTextView = (CompatCompoundDrawableTextView) ViewBindings.findChildViewById(view, i);
                if (compatCompoundDrawableTextView != null) {
                    // The row itself must be a LinearLayout, which the cast enforces.
                    return new CountryFeeBinding((LinearLayout) view, textView, textView2, compatCompoundDrawableTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
