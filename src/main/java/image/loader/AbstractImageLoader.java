/*
 * Base for image loaders that stores the optional settings from the fluent ImageLoader methods in
 * package-visible fields for a subclass's load to read. Each setter returns this so calls chain.
 * The scale flags are independent booleans, so more than one can be set at once and none is ever
 * cleared.
 */
package image.loader;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

abstract class AbstractImageLoader implements ImageLoader {
    Drawable placeholder;
    int placeholderRes;
    Drawable errorDrawable;
    int errorRes;
    boolean centerCrop;
    boolean fitCenter;
    boolean centerInside;

    @Override
    public AbstractImageLoader fitCenter() {
        fitCenter = true;
        return this;
    }

    @Override
    public AbstractImageLoader centerCrop() {
        centerCrop = true;
        return this;
    }

    @Override
    public AbstractImageLoader centerInside() {
        centerInside = true;
        return this;
    }

    @Override
    public AbstractImageLoader setErrorRes(@DrawableRes int res) {
        errorRes = res;
        return this;
    }

    @Override
    public AbstractImageLoader setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    @Override
    public AbstractImageLoader setPlaceholderRes(@DrawableRes int res) {
        placeholderRes = res;
        return this;
    }
}
