/*
 * A RoundedImageView that fetches its image from a URL through a UrlImageLoader bound to this
 * view. The builder methods store their values in that loader and return it. An early load() is
 * skipped while the view is zero-sized, and a later size change replays the request with whatever
 * builder, listener and loader were set.
 */
package com.lanmelix.android.commonui.widgets.imageview.api;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.loading.ImageRequestBuilder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import image.loader.ImageLoadListener;
import image.loader.ImageLoader;

public class RoundedApiImageView extends RoundedImageView implements ImageRequestBuilder {
	@Nullable private UrlImageLoader delegate;

	public RoundedApiImageView(Context context) {
		super(context);
		initDelegate();
	}

	public RoundedApiImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDelegate();
	}

	private void initDelegate() {
		delegate = new UrlImageLoader(this);
	}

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
		// Each resize repeats the request, so container-sized URLs are rebuilt for the new
		// dimensions.
		delegate.reload();
	}

}
