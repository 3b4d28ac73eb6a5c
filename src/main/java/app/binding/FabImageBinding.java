/*
 * Pairs a floating action button with a circular image view inside a FrameLayout root. bind finds
 * the button first and the image second, throwing with the resource name of whichever lookup
 * failed. When both exist, it casts the root to FrameLayout and builds the holder.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FabImageBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CircleApiImageView imageView;
    @NonNull
    private final FrameLayout rootView;

    private FabImageBinding(@NonNull FrameLayout frameLayout, @NonNull FloatingActionButton floatingActionButton, @NonNull CircleApiImageView circleApiImageView) {
        this.rootView = frameLayout;
        this.fab = floatingActionButton;
        this.imageView = circleApiImageView;
    }

    @NonNull
    public static FabImageBinding bind(@NonNull View view) {
        // Lookup order decides the error: if both children are missing, the message names the fab
        // id, because the image lookup is never reached.
        int i = R.id.fab;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
        if (floatingActionButton != null) {
            i = R.id.imageView;
            CircleApiImageView circleApiImageView = (CircleApiImageView) ViewBindings.findChildViewById(view, i);
            if (circleApiImageView != null) {
                return new FabImageBinding((FrameLayout) view, floatingActionButton, circleApiImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
