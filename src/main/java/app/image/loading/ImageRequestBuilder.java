/*
 * Chainable contract for setting up and starting an image load: each setter returns the builder so
 * calls can be chained, and load ends the chain.
 */
package app.image.loading;

import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import image.loader.ImageLoadListener;
import image.loader.ImageLoader;

public interface ImageRequestBuilder {
    ImageRequestBuilder setImageUrlBuilder(ImageUrlBuilder imageUrlBuilder);

    ImageRequestBuilder setTransformation(ImageLoadListener imageLoadListener);

    ImageRequestBuilder withSizing(ImageLoader imageLoader);

    void load();
}
