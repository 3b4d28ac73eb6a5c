/*
 * Wraps PhotoView, which adds pinch zoom, with URL loading. Every ImageRequestBuilder call is
 * forwarded to a UrlImageLoader created in the constructors. load() has an effect only once the
 * view has a size. Until then, the size change after layout reloads through the delegate, so the
 * calling order stays the same as for an unzoomable view.
 */
package com.lanmelix.android.commonui.widgets.imageview.api;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.loading.ImageRequestBuilder;

import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import image.loader.ImageLoadListener;
import image.loader.ImageLoader;

import com.github.chrisbanes.photoview.PhotoView;

public class PinchApiImageView extends PhotoView implements ImageRequestBuilder {

    @Nullable private UrlImageLoader delegate;

    public PinchApiImageView(Context context) {
        super(context);
        initDelegate();
    }

    public PinchApiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDelegate();
    }

    private void initDelegate() {
        delegate = new UrlImageLoader(this);
    }

    @Override @NonNull public ImageRequestBuilder setImageUrlBuilder(@NonNull ImageUrlBuilder imageUrlBuilder) {
        return delegate.setImageUrlBuilder(imageUrlBuilder);
    }

    /**
     * Returns the delegate, so the rest of a call chain runs on the UrlImageLoader.
     */
    @Override @NonNull public ImageRequestBuilder setTransformation(@Nullable ImageLoadListener listener) {
        return delegate.setTransformation(listener);
    }

    @Override @NonNull public ImageRequestBuilder withSizing(@NonNull ImageLoader imageLoader) {
        return delegate.withSizing(imageLoader);
    }

    @Override public void load() {
        delegate.load();
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // reload() always builds and sends the URL, without load()'s size check.
        delegate.reload();
    }
}
