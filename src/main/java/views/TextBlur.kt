@file:JvmName("TextBlur")

package views

import android.graphics.BlurMaskFilter
import android.view.View
import android.widget.TextView

/**
 * Blurs the text so it can't be read (drawn in software, which mask filters need).
 */
fun TextView.setBlur(radius: Float, style: BlurMaskFilter.Blur) {
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    paint.maskFilter = BlurMaskFilter(radius, style)
    invalidate()
}

fun TextView.clearBlur() {
    paint.maskFilter = null
    setLayerType(View.LAYER_TYPE_NONE, null)
    invalidate()
}
