/*
 * An AppCompatImageView that loads its picture from a URL by passing each ImageRequestBuilder call
 * to a UrlImageLoader built around this view. Callers set the URL builder, listener and loader,
 * then call load(). If the view has no size yet, load() does nothing, and the next size change
 * runs the load through reload().
 */
package com.lanmelix.android.commonui.widgets.imageview.api;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.image.loading.ImageRequestBuilder;

import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import image.loader.ImageLoadListener;
import image.loader.ImageLoader;

public class ApiImageView extends AppCompatImageView implements ImageRequestBuilder {

    @Nullable private UrlImageLoader delegate;

    public ApiImageView(Context context) {
        super(context);
        initDelegate();
    }

    public ApiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDelegate();
    }

    private void initDelegate() {
        delegate = new UrlImageLoader(this);
    }

    /**
     * Returns the delegate, so chained calls continue on the UrlImageLoader rather than on this
     * view.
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
        // Runs on every size change, and reload() skips the width and height check that load()
        // makes.
        delegate.reload();
    }
}
