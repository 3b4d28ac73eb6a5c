/*
 * Glide target that wraps each loaded bitmap in a BitmapDrawable built with the context's
 * resources and passes it to onReady. Glide is asked for the width and height given at
 * construction.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that hands the loaded bitmap to [onReady] as a drawable.
 */
class BitmapTarget(private val onReady: (Drawable) -> Unit, private val context: Context, width: Int, height: Int): CustomTarget<Bitmap>(width, height) {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        onReady(BitmapDrawable(context.resources, resource))
    }

    /**
     * This target keeps no reference to the bitmap, so it has nothing to release when the load is
     * cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
