/*
 * Binds a FrameLayout root to its ApiImageView child with the ID imageView. bind throws a
 * NullPointerException naming that ID when the child is absent, and getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

/**
 * Class used for view bindings.
 */
public final class ImageBinding implements ViewBinding {

    /**
     * View which represents image.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final ApiImageView imageView;

    private final FrameLayout rootView;

    private ImageBinding(@NonNull final FrameLayout rootView, @NonNull final ApiImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    /**
     * With a single required child, the throw can name R.id.imageView directly instead of tracking
     * a running id.
     */
    @NonNull
    public static ImageBinding bind(@NonNull final View rootView) {
        final ApiImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);

        if (imageView != null) {
            // The root must be a FrameLayout; the cast runs only once the image child was found.
            return new ImageBinding((FrameLayout) rootView, imageView);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(R.id.imageView));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
