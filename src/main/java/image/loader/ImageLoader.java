package image.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * Loads images into ImageViews.
 * <p>
 * Optional settings are applied only if they were explicitly set.
 */
public interface ImageLoader {
    /**
     * imageView is required. The Glide loader treats a null listener as no callbacks.
     */
    void load(String url, ImageView imageView, ImageLoadListener listener);

    ImageLoader fitCenter();

    ImageLoader centerCrop();

    ImageLoader centerInside();

    ImageLoader setErrorRes(@DrawableRes int res);

    ImageLoader setPlaceholder(Drawable res);

    ImageLoader setPlaceholderRes(@DrawableRes int res);

    int getPlaceholderRes();

    /**
     * Builder-style short forms the image views use: placeholder and error set the same values as
     * the setters, and build hands back the configured loader.
     */
    default ImageLoader placeholder(@DrawableRes int res) {
        return setPlaceholderRes(res);
    }

    default ImageLoader error(@DrawableRes int res) {
        return setErrorRes(res);
    }

    /**
     * Shows the placeholder image when loading fails as well.
     */
    default ImageLoader errorFromPlaceholder() {
        return setErrorRes(getPlaceholderRes());
    }

    default ImageLoader build() {
        return this;
    }
}
