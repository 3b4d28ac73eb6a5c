package viewutils

import android.view.View

private const val FADE_DURATION_MS = 200L

/**
 * Shows or hides the view with a short fade, taking over from a fade still running. A hidden view
 * ends GONE with its alpha restored, so a later plain show is fully opaque.
 */
fun setAnimatedVisible(view: View, visible: Boolean) {
    view.animate().cancel()
    if (visible) {
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setDuration(FADE_DURATION_MS)
    } else if (view.visibility == View.VISIBLE) {
        view.animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction {
            view.visibility = View.GONE
            view.alpha = 1f
        }
    }
}
