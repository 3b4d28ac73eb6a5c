/*
 * Gives a checkout screen typed access to its email field, email error text, order summary, pay
 * button and toolbar, all inside a LinearLayout. inflate inflates the layout without attaching it,
 * adds it to the parent when asked, and passes it to bind. bind resolves six children by id and
 * constructs the holder. Any missing child stops binding with an exception that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.lanmelix.android.R;
import com.lanmelix.android.checkout.widgets.OrderInformationView;
import com.lanmelix.android.commonui.widgets.ProgressButton;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckoutBinding implements ViewBinding {
    @NonNull
    public final CompatCompoundDrawableTextView emailErrorView;
    @NonNull
    public final EditText emailView;
    @NonNull
    public final OrderInformationView orderInformationView;
    @NonNull
    public final ProgressButton payButton;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    private CheckoutBinding(@NonNull LinearLayout linearLayout, @NonNull CompatCompoundDrawableTextView compatCompoundDrawableTextView, @NonNull TextView textView, @NonNull EditText editText, @NonNull OrderInformationView orderInformation, @NonNull ProgressButton progressButton, @NonNull Toolbar toolbarView) {
        this.rootView = linearLayout;
        this.emailErrorView = compatCompoundDrawableTextView;
        this.emailView = editText;
        this.orderInformationView = orderInformation;
        this.payButton = progressButton;
        this.toolbar = toolbarView;
    }

    /**
     * Lookups run in a fixed order: error view, title, email field, order summary, pay button,
     * toolbar. They stop at the first null. Because i is updated before each lookup, the message
     * names the id that was absent. For example, when the first four views exist but payButtonView
     * does not, the error names payButtonView.
     */
    @NonNull
    public static CheckoutBinding bind(@NonNull View view) {
        int i = R.id.emailErrorView;
        CompatCompoundDrawableTextView compatCompoundDrawableTextView = (CompatCompoundDrawableTextView) ViewBindings.findChildViewById(view, i);
        if (compatCompoundDrawableTextView != null) {
            i = R.id.emailTitleView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.emailView;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    i = R.id.orderInformationView;
                    OrderInformationView orderInformation = (OrderInformationView) ViewBindings.findChildViewById(view, i);
                    if (orderInformation != null) {
                        i = R.id.payButtonView;
                        ProgressButton progressButton = (ProgressButton) ViewBindings.findChildViewById(view, i);
                        if (progressButton != null) {
                            i = R.id.toolbarView;
                            Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(view, i);
                            if (toolbarView != null) {
                                // The root must be a LinearLayout, and this cast enforces it.
                                return new CheckoutBinding((LinearLayout) view, compatCompoundDrawableTextView, textView, editText, orderInformation, progressButton, toolbarView);
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of i, so the id must exist in the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CheckoutBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_checkout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
