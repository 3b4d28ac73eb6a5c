/*
 * Loads a url into an ImageView with Glide, using the settings stored by the base class. load
 * skips the request when the view's context is a finishing or destroyed Activity. Otherwise it
 * builds one Glide request, adds placeholder, error and scale options only when set, attaches the
 * optional listener and starts the load into the view. Instances come only from create, since the
 * constructor is private.
 */
package image.loader;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;

import checks.NonNullChecker;

class GlideImageLoader extends AbstractImageLoader {

    private GlideImageLoader() {}

    public static GlideImageLoader create() {
        return new GlideImageLoader();
    }

    @Override
    public void load(String url, ImageView imageView, ImageLoadListener listener) {
        NonNullChecker.checkNotNull(imageView, "The image container cannot be null, please provide a valid ImageView");
        // No Glide request is started in this case, and the listener, if any, receives neither
        // callback.
        if (
                imageView.getContext() instanceof Activity
                        && (((Activity) imageView.getContext()).isFinishing()
                        || ((Activity) imageView.getContext()).isDestroyed())
        ) {
            // Activity is finishing or destroyed, don't load the image
            return;
        }

        RequestBuilder requestBuilder = Glide.with(imageView.getContext())
                .load(url);

        // A resource id of 0 counts as unset. When both a placeholder resource and a placeholder
        // drawable are set, the drawable is applied after the resource.
        if (placeholderRes != 0) {
            requestBuilder = (RequestBuilder) requestBuilder.placeholder(placeholderRes);
        }

        if (errorRes != 0) {
            requestBuilder = (RequestBuilder) requestBuilder.error(errorRes);
        }

        if (placeholder != null) {
            requestBuilder = (RequestBuilder) requestBuilder.placeholder(placeholder);
        }

        if (errorDrawable != null) {
            requestBuilder = (RequestBuilder) requestBuilder.error(placeholder);
        }

        // Scale options are added only when the view already has a non-zero measured size, so none
        // applies to a view not yet laid out. When several flags are set, each is added in the
        // order crop, fit, inside.
        if (centerCrop && imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0) {
            requestBuilder = (RequestBuilder) requestBuilder.centerCrop();
        }

        if (fitCenter && imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0) {
            requestBuilder = (RequestBuilder) requestBuilder.fitCenter();
        }

        if (centerInside && imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0) {
            requestBuilder = (RequestBuilder) requestBuilder.centerInside();
        }

        if (listener != null) {
            // Both callbacks return false, so Glide still puts the result or error image into the
            // view itself. Each callback posts the listener call to the view's queue, so it runs
            // on the main thread after Glide's callback returns.
            requestBuilder = requestBuilder.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    imageView.post(listener::onLoadSuccess);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                    imageView.post(listener::onLoadFailure);
                    return false;
                }
            });
        }

        requestBuilder.into(imageView);
    }

    @Override
    public int getPlaceholderRes() {
        return placeholderRes;
    }

}
