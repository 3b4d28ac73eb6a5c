/*
 * Loads a URL into one ImageView. Callers store a URL builder, an optional listener and an
 * ImageLoader through chainable setters that return this object. load() or reload() then builds
 * the URL and hands it, the view and the listener to the ImageLoader. A builder sized to match its
 * container first receives the view's current width and height. With no builder, or one that
 * yields an empty or null URL, the loader's placeholder is shown instead.
 */
package com.lanmelix.android.commonui.widgets.imageview.api;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.loading.ImageRequestBuilder;

import app.text3.StringUtilsKt;

import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlSize;

import image.loader.ImageLoadListener;
import image.loader.ImageLoader;
import image.loader.ImageLoaderFactory;

public class UrlImageLoader implements ImageRequestBuilder {

	@NonNull private final ImageView imageView;
	@Nullable private ImageUrlBuilder urlBuilder;
	@Nullable private ImageLoadListener listener;
	/**
	 * Starts as the factory default. withSizing replaces it, and that also changes which
	 * placeholder is used.
	 */
	@NonNull private ImageLoader imageLoader;

	public UrlImageLoader(@NonNull ImageView imageView) {
		this.imageView = imageView;
		imageLoader = ImageLoaderFactory.getDefaultImageLoader();
	}

	private void showPlaceholder() {
		// A placeholder resource id of 0 means there is none, and the view keeps whatever it
		// showed.
		if (imageLoader.getPlaceholderRes() != 0) {
			imageView.setImageResource(imageLoader.getPlaceholderRes());
		}
	}

	private void loadImage() {
		if (urlBuilder != null) {
			ImageUrlSize imageUrlSize = urlBuilder.getSize();
			ImageUrlSize.MatchContainer container = (imageUrlSize instanceof ImageUrlSize.MatchContainer ?
					(ImageUrlSize.MatchContainer) imageUrlSize : null);
			if (container != null) {
				// The measured size is written before buildUrl(), so a view that is still 0 by 0
				// passes zeros.
				container.setContainerWidth(imageView.getWidth());
				container.setContainerHeight(imageView.getHeight());
			}
			// An empty URL counts the same as null, and is told to the listener as a failed load.
			String url = StringUtilsKt.emptyToNull(urlBuilder.buildUrl());
			if (url != null) {
				imageLoader.load(url, imageView, listener);
			} else {
				showPlaceholder();
				if (listener != null) {
					listener.onLoadFailure();
				}
			}
		} else  {
			showPlaceholder();
		}
	}

	@Override @NonNull public ImageRequestBuilder setImageUrlBuilder(@NonNull ImageUrlBuilder imageUrlBuilder) {
		this.urlBuilder = imageUrlBuilder;
		return this;
	}

	@Override @NonNull public ImageRequestBuilder setTransformation(@Nullable ImageLoadListener listener) {
		this.listener = listener;
		return this;
	}

	@Override @NonNull public ImageRequestBuilder withSizing(@NonNull ImageLoader imageLoader) {
		this.imageLoader = imageLoader;
		return this;
	}

	/**
	 * Has no effect before the view is laid out
	 */
	@Override public void load() {
		// One positive dimension is enough: a width of 0 with a height of 200 still loads.
		if (imageView.getWidth() > 0 || imageView.getHeight() > 0) {
			loadImage();
		}
	}

	/**
	 * Reload image, used internally when view size has changed.
	 */
	protected final void reload() {
		loadImage();
	}

}
