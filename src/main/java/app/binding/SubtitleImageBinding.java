/*
 * Binds a RelativeLayout root to a RoundedApiImageView and two TextViews for subtitle and title.
 * bind looks up imageView, subtitleView and titleView in that order and builds the binding only if
 * all three exist. Otherwise it names the first missing ID in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

/**
 * Class used for view bindings.
 */
public final class SubtitleImageBinding implements ViewBinding {

    /**
     * View which represents image.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final RoundedApiImageView imageView;

    /**
     * View which represents subtitle.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final TextView subtitleView;

    /**
     * View which represents title.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final TextView titleView;

    /**
     * Returned by getRoot; it is the passed view cast to RelativeLayout once all three children
     * are found.
     */
    private final RelativeLayout rootView;

    private SubtitleImageBinding(@NonNull final RelativeLayout rootView,
            @NonNull final RoundedApiImageView imageView,
            @NonNull final TextView subtitleView,
            @NonNull final TextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    public static SubtitleImageBinding bind(@NonNull final View rootView) {
        // id follows the lookups. For example, if imageView and subtitleView are found but
        // titleView is not, the message names titleView.
        int id = R.id.imageView;
        final RoundedApiImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);

        if (imageView != null) {
            id = R.id.subtitleView;

            final TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitleView);

            if (subtitleView != null) {
                id = R.id.titleView;

                final TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);

                if (titleView != null) {
                    // A root that is not a RelativeLayout throws ClassCastException here, after
                    // the three lookups.
                    return new SubtitleImageBinding((RelativeLayout) rootView, imageView, subtitleView, titleView);
                }
            }
        }

        // The message carries the resource name of the first missing ID.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
