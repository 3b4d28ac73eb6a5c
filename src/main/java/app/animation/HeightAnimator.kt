/*
 * Animates a view's layout height once, from a start dimension to an end dimension, after a delay.
 * start(view) resolves both dimensions against the view's context and builds a separate integer
 * ValueAnimator whose update listener writes each value into the view's layout params. Two flags
 * make it one-shot: calls made while a run is in progress are ignored, and once the run ends the
 * instance is disabled for good.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen

@SuppressLint("Recycle")
class HeightAnimator(
    private val startHeight: AndroidDimen,
    private val endHeight: AndroidDimen,
    private val durationMillis: Long,
    private val delayMillis: Long
) : ValueAnimator() {

    /**
     * True from a start call until its animation ends, so overlapping calls do nothing.
     */
    private var started = false

    /**
     * Cleared when the animation ends and never set again, so each instance runs at most one
     * animation.
     */
    private var enabled = true

    /**
     * ofInt always yields Int values. Assigning the params back makes the view lay out again at
     * that height.
     */
    private fun applyHeight(view: View, animator: ValueAnimator) {
        val layoutParams = view.layoutParams
        val heightPixelSize = animator.animatedValue as Int
        layoutParams.height = heightPixelSize
        view.layoutParams = layoutParams
    }

    fun start(view: View) {
        if (!started && enabled) {
            val animator = ValueAnimator.ofInt(
                startHeight.resolve(view.context),
                endHeight.resolve(view.context)
            )

            animator.apply {
                startDelay = delayMillis
                duration = durationMillis
                addUpdateListener { applyHeight(view, it) }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // onAnimationEnd also fires after a cancel, so a cancelled run disables
                        // the instance as well.
                        started = false
                        enabled = false
                    }
                })
                start()
            }

            started = true
        }
    }

    /**
     * Only the constructor values count, not the two flags, so a used animator equals a fresh one
     * built with the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeightAnimator) return false

        if (startHeight != other.startHeight) return false
        if (endHeight != other.endHeight) return false
        if (durationMillis != other.durationMillis) return false
        if (delayMillis != other.delayMillis) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startHeight.hashCode()
        result = 31 * result + endHeight.hashCode()
        result = 31 * result + durationMillis.hashCode()
        result = 31 * result + delayMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeightAnimator(" +
                "startHeight=$startHeight, " +
                "endHeight=$endHeight, " +
                "durationInMillis=$durationMillis, " +
                "delayInMillis=$delayMillis" +
                ")"
    }

}
