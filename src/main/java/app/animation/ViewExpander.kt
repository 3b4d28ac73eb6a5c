/*
 * Collapses a view to zero height or restores its full height, either animated or at once. Both
 * public methods first look for a full height cached as an Int in the view's tag. If none is
 * there, getExpandedHeight measures the view and stores the result in the tag, so later calls
 * reuse that first height even if the content changes.
 */
package app.animation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.display.screenWidth

class ViewExpander {

    /**
     * Changes the existing params in place and then calls requestLayout, because the params are
     * not assigned back to the view.
     */
    private fun updateHeight(expandableView: View, animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        val layoutParams = expandableView.layoutParams
        layoutParams.height = value
        expandableView.requestLayout()
    }

    private fun getExpandedHeight(expandableView: View): Int {

        // A height of 0 means the view is collapsed or not laid out yet. The parent, which must be
        // a View, is measured at exactly the screen width with unbounded height, and the child's
        // measured height is read afterwards.
        val expandedHeight: Int = if (expandableView.height == 0) {
            // For some reason we need to measure the item first
            val parentView = expandableView.parent as View
            parentView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    expandableView.context.screenWidth(),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            expandableView.measuredHeight
        } else {
            expandableView.height
        }

        // Overwrites whatever else is in the tag. Any Int tag is later treated as this cache.
        expandableView.tag = expandedHeight
        return expandedHeight
    }

    fun animateHeight(expandableView: View, expand: Boolean) {

        val expandedHeight =
            if (expandableView.tag is Int) expandableView.tag as Int
            else getExpandedHeight(expandableView)

        val toHeight = if (expand) expandedHeight else 0

        // Starts from the current height, so a toggle in mid-animation continues from where the
        // view is. The duration is the platform's short animation time.
        val animator = ValueAnimator.ofInt(expandableView.height, toHeight).apply {
            duration = expandableView.resources
                .getInteger(android.R.integer.config_shortAnimTime)
                .toLong()
        }
        animator.addUpdateListener { anim ->
            updateHeight(expandableView, anim)
        }

        AnimatorSet().apply {
            play(animator)
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }

    }

    fun setHeightImmediately(expandableView: View, expand: Boolean) {
        val expandedHeight =
            if (expandableView.tag is Int) expandableView.tag as Int
            else getExpandedHeight(expandableView)

        // For example, with 240 cached, expand sets the height to 240 and collapse sets it to 0,
        // with no animation.
        if (expand) {
            val layoutParams = expandableView.layoutParams
            layoutParams.height = expandedHeight
            expandableView.layoutParams = layoutParams
        } else {
            val layoutParams = expandableView.layoutParams
            layoutParams.height = 0
            expandableView.layoutParams = layoutParams
        }
    }

}
