/*
 * Gives CircleImageView the same URL loading as the other api image views. Each
 * ImageRequestBuilder method forwards to a UrlImageLoader that wraps this view and returns that
 * loader. A load() made before layout is a no-op, so the first size change is what starts the
 * request, using the stored URL builder.
 */
package com.lanmelix.android.commonui.widgets.imageview.api;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.loading.ImageRequestBuilder;

import com.lanmelix.android.commonui.widgets.imageview.CircleImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import image.loader.ImageLoadListener;
import image.loader.ImageLoader;

public class CircleApiImageView extends CircleImageView implements ImageRequestBuilder {

    @Nullable private UrlImageLoader delegate;

    public CircleApiImageView(Context context) {
        super(context);
        initDelegate();
    }

    public CircleApiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDelegate();
    }

    private void initDelegate() {
        delegate = new UrlImageLoader(this);
    }

    /**
     * The value returned is the UrlImageLoader, so later chained setters act on it directly.
     */
    @Override @NonNull public ImageRequestBuilder setImageUrlBuilder(@NonNull ImageUrlBuilder imageUrlBuilder) {
        return delegate.setImageUrlBuilder(imageUrlBuilder);
    }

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
        // Re-requests the image on every resize, even if load() was never called, provided a URL
        // builder is already set.
        delegate.reload();
    }
}
