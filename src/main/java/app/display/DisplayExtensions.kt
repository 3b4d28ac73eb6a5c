@file:JvmName("DisplayExtensions")

package app.display

import android.content.Context
import android.util.TypedValue
import android.view.View

/**
 * Font scale from which the user's text size counts as large.
 */
private const val LARGE_TEXT_SCALE = 1.3f

fun Context.isLargeText(): Boolean = resources.configuration.fontScale >= LARGE_TEXT_SCALE

/**
 * Width of the display in pixels.
 */
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

val Context.density: Float
    get() = resources.displayMetrics.density

/**
 * True when text runs from the left, that is, the layout direction is left to right.
 */
val Context.textLeft: Boolean
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR

fun Float.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)
