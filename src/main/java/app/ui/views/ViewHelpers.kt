@file:JvmName("ViewHelpers")

package app.ui.views

import android.content.Context
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor
import icons.IconResource

// Kotlin forms of the toolbar and text view helpers that ToolbarKt and TextViewKt hold as static
// methods.

/**
 * A tintRes of -1 leaves the icon untinted; tint picks the tint-aware drawable loader.
 */
fun Toolbar.setNavigationIconRes(
    @DrawableRes res: Int,
    tint: Boolean = false,
    @ColorRes tintRes: Int = -1,
) = ToolbarKt.setNavigationIconRes(this, res, tint, tintRes)

fun Toolbar.setNavigationImage(image: IconResource) = ToolbarKt.setNavigationIconFromImage(this, image)

fun Toolbar.tintNavigationIcon(color: AndroidColor) = ToolbarKt.tintNavigationIcon(this, color)

/**
 * Empty text hides the view with hiddenVisibility instead of showing it.
 */
fun TextView.setTextOrHide(
    text: CharSequence,
    hiddenVisibility: Int = View.GONE,
) = TextViewKt.setTextOrHide(this, text, hiddenVisibility)

val Context.isAccessibilityServiceEnabled: Boolean
    get() = isAccessibilityServiceEnabled()

/**
 * Runs changes to the children of this group, animating them when animate is true.
 */
fun ViewGroup.beginTransition(animate: Boolean, changes: () -> Unit) {
    if (animate) {
        TransitionManager.beginDelayedTransition(this)
    }
    changes()
}
