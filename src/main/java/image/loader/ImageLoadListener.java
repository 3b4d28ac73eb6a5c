/*
 * Outcome callbacks for ImageLoader.load; the Glide loader posts them to the view's thread.
 */
package image.loader;

public interface ImageLoadListener {
    void onLoadSuccess();

    void onLoadFailure();
}
