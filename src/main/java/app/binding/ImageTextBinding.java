/*
 * Exposes the rounded image view of a FrameLayout that also holds a text view. bind requires both
 * the imageText text view and the imageView image, throwing with the first missing id, and then
 * builds the holder. Only the image becomes a public field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final RoundedApiImageView imageView;
    @NonNull
    private final FrameLayout rootView;

    /**
     * The text view argument is not stored, so callers reach it through getRoot.
     */
    private ImageTextBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull RoundedApiImageView roundedApiImageView) {
        this.rootView = frameLayout;
        this.imageView = roundedApiImageView;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View view) {
        int i = R.id.imageText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.imageView;
            RoundedApiImageView roundedApiImageView = (RoundedApiImageView) ViewBindings.findChildViewById(view, i);
            if (roundedApiImageView != null) {
                return new ImageTextBinding((FrameLayout) view, textView, roundedApiImageView);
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
