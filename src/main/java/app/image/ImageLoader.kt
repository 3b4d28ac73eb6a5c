package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlSize
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen

/**
 * Utilities to load and bind images.
 */
object ImageLoader {

    /**
     * Helper method to build the image url with provided parameters.
     */
    private fun buildUrl(url: String, width: Int, height: Int): String =
        ImageUrlBuilder(url, null, null, null, ImageUrlSize.Exact(width, height), 14, null).buildUrl()

    /**
     * Loads an image and hands it to [onReady] as a drawable.
     *
     * @param context: the [Context]
     * @param imageSize image dimensions
     * @param url the url to load image from
     * @param onReady receives the drawable when the image is loaded
     */
    fun load(context: Context, imageSize: AndroidDimen, url: String, onReady: (Drawable) -> Unit) {
        // The same dimen is resolved for both width and height, so the URL asks for a square image
        // and the target waits for one. For example, a dimen resolving to 120 requests 120 by 120.
        val request = Glide.with(context)
            .asBitmap()
            .load(buildUrl(url, imageSize.resolve(context), imageSize.resolve(context)))
        // The target passes the loaded bitmap on to onReady.
        val target = BitmapTarget(onReady, context, imageSize.resolve(context), imageSize.resolve(context))
        // BitmapTarget only handles a successful load, so a failed or cleared load never calls
        // onReady and the caller gets no signal.
        request.into(target)
    }

    /**
     * Loads the drawable in a [CollapsingToolbarLayout] background.
     *
     * @param collapsingToolbarLayout: the collapsing toolbar layout to load the background
     * @param backgroundImageSize: background image size
     * @param url: the background image
     */
    fun loadBackground(collapsingToolbarLayout: CollapsingToolbarLayout, backgroundImageSize: AndroidDimen, url: String) {
        val context = collapsingToolbarLayout.context
        // The setter replaces the layout's whole background with the loaded drawable, so any
        // earlier background is lost.
        load(context, backgroundImageSize, url, ToolbarBackgroundSetter(collapsingToolbarLayout))
    }

    /**
     * Function to load a drawable on an imageview. The imageview will be resized to the given size, and will fade out
     * when the appbarlayout is being scrolled up.
     */
    fun loadWithFadeOnScroll(appBarLayout: AppBarLayout, imageView: ImageView, imageSize: AndroidDimen, url: String) {
        val context = imageView.context
        // The binder sizes the view with the same dimen used for the request, so the view and the
        // bitmap match.
        load(context, imageSize, url, ImageFadeBinder(imageView, appBarLayout, imageSize))
    }

}
