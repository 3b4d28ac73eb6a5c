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

    ImageLoader setErrorRes(@DrawableRes int res);

    ImageLoader setPlaceholder(Drawable res);

    ImageLoader setPlaceholderRes(@DrawableRes int res);

    int getPlaceholderRes();
}
