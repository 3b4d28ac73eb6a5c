/*
 * Image-ready callback that sizes the image view to the resolved dimension on both axes and shows
 * the drawable. It also registers an app-bar offset listener that fades the image as the bar
 * collapses.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen

/**
 * Class that binds drawable to image views.
 */
class ImageFadeBinder(
    private val view: ImageView,
    private val layout: AppBarLayout,
    private val dimen: AndroidDimen
): (Drawable) -> Unit {

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
        fadeOnScroll(view, appBarLayout, offset)
    }

    override fun invoke(value: Drawable) {
        bindDrawable(value)
    }

    private fun fadeOnScroll(imageView: ImageView, appBarLayout: AppBarLayout, offset: Int) {
        // Offset runs from 0 when expanded to -totalScrollRange when collapsed, so alpha falls
        // from 255 to 0. For example, offset -150 with range 300 gives 255 * 0.5 = 127.
        val alpha = (255 * (1f - offset.toFloat() / -appBarLayout.totalScrollRange)).toInt()
        imageView.imageAlpha = alpha
    }

    /**
     * Resizes the image view, shows [drawable] in it and fades it while the app bar scrolls.
     */
    fun bindDrawable(drawable: Drawable) {
        // Properties
        val layoutParams = view.layoutParams
        layoutParams.width = dimen.resolve(view.context)
        layoutParams.height = dimen.resolve(view.context)
        view.layoutParams = layoutParams

        // Render
        view.setImageDrawable(drawable)
        // Removing before adding keeps one registration of this listener when bindDrawable runs
        // more than once.
        layout.removeOnOffsetChangedListener(offsetListener)
        layout.addOnOffsetChangedListener(offsetListener)
    }

}
