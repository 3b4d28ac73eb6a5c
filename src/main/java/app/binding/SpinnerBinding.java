/*
 * Binds a LinearLayout root to its Spinner child with the ID spinnerView. bind throws a
 * NullPointerException naming spinnerView when it is absent, and getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;

/**
 * Class used for view bindings.
 */
public final class SpinnerBinding implements ViewBinding {

    /**
     * View which represents spinner.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final Spinner spinnerView;

    private final LinearLayout rootView;

    private SpinnerBinding(@NonNull final LinearLayout rootView, @NonNull final Spinner spinnerView) {
        this.rootView = rootView;
        this.spinnerView = spinnerView;
    }

    /**
     * One required child means the throw names R.id.spinnerView directly without a running id.
     */
    @NonNull
    public static SpinnerBinding bind(@NonNull final View rootView) {
        final Spinner spinnerView = ViewBindings.findChildViewById(rootView, R.id.spinnerView);

        if (spinnerView != null) {
            // The root must be a LinearLayout; the cast happens after the spinner is found.
            return new SpinnerBinding((LinearLayout) rootView, spinnerView);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(R.id.spinnerView));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
