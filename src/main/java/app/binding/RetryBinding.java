/*
 * Gives access to the retry button of a RelativeLayout and to that layout itself. bind casts the
 * argument, requires the retryButton child, and builds the holder with the same layout as both
 * root and rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RetryBinding implements ViewBinding {
    @NonNull
    public final Button retryButton;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rootLayout;

    private RetryBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull Button button) {
        this.rootView = relativeLayout;
        this.rootLayout = relativeLayout2;
        this.retryButton = button;
    }

    @NonNull
    public static RetryBinding bind(@NonNull View view) {
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int i = R.id.retryButton;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            // Passing relativeLayout twice makes rootLayout and getRoot refer to the same object.
            return new RetryBinding(relativeLayout, relativeLayout, button);
        }
        // Reached only when the retry button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
