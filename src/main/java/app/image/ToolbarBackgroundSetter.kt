package app.image

import android.graphics.drawable.Drawable
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Class capable of setting drawables in a certain collapsing toolbar layout.
 */
class ToolbarBackgroundSetter(private val layout: CollapsingToolbarLayout): (Drawable) -> Unit {

    /**
     * Being a (Drawable) -> Unit lets an instance be passed straight to ImageLoader.load as
     * onReady.
     */
    override fun invoke(value: Drawable) {
        setBackground(value)
    }

    private fun setBackground(drawable: Drawable) {
        layout.background = drawable
    }
}
