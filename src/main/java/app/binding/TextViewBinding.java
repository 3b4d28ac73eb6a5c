/*
 * Binds a layout whose root is itself a TextView, so no child lookup is needed. The same view is
 * stored as both the root and textView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * Class used for view bindings.
 */
public final class TextViewBinding implements ViewBinding {

    /**
     * View which represents text which is presented to user.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final TextView textView;

    private final TextView rootView;

    private TextViewBinding(@NonNull final TextView rootView, @NonNull final TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static TextViewBinding bind(@NonNull final View rootView) {
        // requireNonNull fails with the message rootView for a null input before the cast. The
        // cast throws ClassCastException if the view is not a TextView.
        return new TextViewBinding((TextView) Objects.requireNonNull(rootView, "rootView"), (TextView) rootView);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

}
