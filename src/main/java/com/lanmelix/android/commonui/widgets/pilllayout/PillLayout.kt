/*
 * Shows a one-line pill label and a round tick icon stacked in an inner centred container, and
 * places that container over the bottom edge of this layout's first child once sizes are known.
 * bind adds the views on first use, applies text, drawable, style and background, and picks
 * starting alphas from shouldReveal and isVerified. playRevealAnimation then scales the label in,
 * collapses its padding and width, and flips it edge-on before flipping the icon into view.
 * Positioning runs once, after a posted layout pass, and only if bind has already attached the
 * label.
 */
package com.lanmelix.android.commonui.widgets.pilllayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.ui.views.setGone
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import kotlin.math.max
import pill.PillData

class PillLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val container = FrameLayout(context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
    }
    private val label = CompatCompoundDrawableTextView(context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        compoundDrawablePadding = Dp(2).resolve(context)
        maxLines = 1
    }
    private val icon = ImageView(context).apply {
        layoutParams = LayoutParams(Dp(26).resolve(context), Dp(26).resolve(context)).apply {
            gravity = Gravity.CENTER
        }
        ImageRes(
            R.drawable.ic_tick_circle,
            ColorRes(R.color.verified)
        )
            .applyToImageView(this)
        background = ContextCompat.getDrawable(context, R.drawable.bg_ripple_base_circle)
    }
    /**
     * Set to true after the first successful positioning and never cleared here, so later size
     * changes leave the container where it is.
     */
    private var isPositioned = false

    init {
        // The container hangs partly below the anchor child and the overshoot scale grows past the
        // label's bounds, so clipping is turned off to keep both visible.
        clipToPadding = false
        clipChildren = false
    }

    /**
     * Floor for the label's start padding while it collapses, so the content keeps a small inset
     * from the left edge.
     */
    private val iconMinPaddingForFakingCentre: Int
        get() = Dp(4).resolve(context)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The first child is the anchor whose bounds decide where the pill sits.
        val child = getChildAt(0)
        // Posting waits until the current layout pass is done, so the measured and laid-out sizes
        // read in positionLabel are set.
        child.post {
            positionLabel(child)
        }
    }

    private fun centerOffset(outerSize: Int, innerSize: Int): Int {
        // Half the spare space, never negative: outer 200 and inner 120 give 40, while inner 250
        // gives 0.
        return (outerSize - innerSize).div(2).coerceAtLeast(0)
    }

    private fun positionLabel(linksContainer: View) {
        if (label.parent != null && !isPositioned) {
            // Equal side padding stretches the label to the anchor's width, e.g. anchor 300 and
            // label 100 give 100 each side, making the label 300 wide.
            label.setPadding(
                centerOffset(linksContainer.measuredWidth, label.measuredWidth),
                Dp(2).resolve(context),
                centerOffset(linksContainer.measuredWidth, label.measuredWidth),
                Dp(2).resolve(context)
            )

            // Centres the container horizontally on the anchor's midpoint.
            container.x = linksContainer.x + linksContainer.width / 2 - (container.width / 2)
            // Puts 70% of the container's height over the anchor's bottom and lets the other 30%
            // hang below it.
            container.y = (linksContainer.height).toFloat() - ((container.height * .7).toFloat())
            isPositioned = true
        }
    }

    fun resetContainer() {
        container.setGone()
    }

    /**
     * Starting alphas: verified shows the icon and hides the label; shouldReveal alone hides both
     * until the reveal plays; neither shows just the label.
     */
    fun bind(pillLayoutData: PillData) {
        label.text = pillLayoutData.label.resolve(context)
        with(pillLayoutData) {
            this@PillLayout.label.setCompoundDrawableModel(imageResource)
            textStyleModel?.applyTextStyle(this@PillLayout.label)
            ImageRes(
                when {
                    shouldReveal -> R.drawable.bg_animated_pill_layout
                    else -> R.drawable.bg_defualt_pill_layout
                }
            )
                .applyToView(this@PillLayout.label)
        }

        label.elevation = resources.getDimension(R.dimen.xxxsmall)
        // The parent checks let bind run repeatedly, since adding a view that already has a parent
        // throws.
        if (label.parent == null)
            container.addView(label)
        if (icon.parent == null)
            // Added after the label, so the icon draws on top of it in the frame.
            container.addView(icon)
        icon.alpha = if (pillLayoutData.isVerified) 1f else 0f
        if (container.parent == null)
            addView(container)
        // Undoes resetContainer, which hides the container.
        container.visibility = View.VISIBLE
        label.alpha = if (pillLayoutData.shouldReveal || pillLayoutData.isVerified) 0f else 1f
    }

    /**
     * Runs two animators over the same range together, one for X and one for Y scale, and the
     * overshoot briefly carries the label past the target.
     */
    private fun createScaleAnimator(
        fromValue: Float,
        toValue: Float,
        time: Long
    ): Animator {
        val animatorSecondary = ValueAnimator.ofFloat(fromValue, toValue).apply {
            interpolator = OvershootInterpolator()
            duration = time
            addUpdateListener {
                label.scaleY = (it.animatedValue as Float)
            }
        }

        val animator = ValueAnimator.ofFloat(fromValue, toValue).apply {
            interpolator = OvershootInterpolator()
            duration = time
            addUpdateListener {
                label.scaleX = (it.animatedValue as Float)
            }
        }

        return AnimatorSet().apply {
            playTogether(animator, animatorSecondary)
        }
    }

    private fun createPaddingAnimator(
        view: View,
        initialPadding: Int,
        finalPadding: Int,
        action: () -> Unit
    ): ValueAnimator {
        return ValueAnimator.ofInt(initialPadding, finalPadding).apply {
            interpolator = LinearInterpolator()
            duration = 400L
            addUpdateListener {
                // Only the start padding is floored at the minimum, so at the end the label keeps
                // that small start inset and has zero end padding.
                view.setPadding(
                    max(it.animatedValue as Int, iconMinPaddingForFakingCentre),
                    view.paddingTop,
                    (it.animatedValue as Int),
                    view.paddingBottom
                )
            }
            // The action fires as this step begins, which is how the label's text colour changes
            // when its padding starts to collapse.
            addListener(StartListener(action))
        }
    }

    private fun createRotationAnimator(
        view: View,
        initialRotation: Float,
        finalRotation: Float,
        action: () -> Unit = {}
    ): Animator {
        // Applied when the animator is built, not when it starts, so the icon sits edge-on at 270
        // degrees from the moment the reveal set is created until its own turn.
        view.rotationY = initialRotation
        return ValueAnimator.ofFloat(initialRotation, finalRotation).apply {
            interpolator = LinearInterpolator()
            duration = 325L
            addUpdateListener {
                view.rotationY = it.animatedValue as Float
            }
            addListener(
                StartListener(action)
            )
        }
    }

    private fun createWidthAnimator(
        view: View,
        initialWidth: Int,
        finalWidth: Int
    ): ValueAnimator {
        return ValueAnimator.ofInt(initialWidth, finalWidth).apply {
            interpolator = LinearInterpolator()
            duration = 200
            // Elevation is cleared when the width animation ends, but only below Android Q.
            addListener(ZeroElevationListener(view))
            addUpdateListener {
                view.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = it.animatedValue as Int
                }
            }
        }
    }

    /**
     * Each step's start values are read when the set is built. With width 300, start padding 100
     * and a 4dp floor of 8px, the width runs from 108 down to the label's height, giving a square
     * pill. The label then turns to -90 degrees, edge-on, while the icon turns from 270 to 360 and
     * becomes opaque as that last step starts. func runs once the whole sequence ends.
     */
    fun playRevealAnimation(func: (() -> Unit)?) {
        label.alpha = 1f
        AnimatorSet().apply {
            playSequentially(
                createScaleAnimator(0f, .96f, 450L),
                createScaleAnimator(.96f, 1f, 225L),
                createPaddingAnimator(
                    label,
                    label.paddingStart,
                    0
                ) {
                    label.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.label_color_surface
                        )
                    )
                },
                createWidthAnimator(
                    label,
                    label.width - label.paddingStart * 2 + iconMinPaddingForFakingCentre,
                    label.height
                ),
                createRotationAnimator(label, 0f, -90f),
                createRotationAnimator(icon, 270f, 360f) {
                    icon.alpha = 1f
                }
            )
            addListener(EndListener(func))
            start()
        }
    }

    private class EndListener(
        val action: (() -> Unit)? = null
    ) : AnimatorListenerAdapter() {
        /**
         * Does nothing when no action was given.
         */
        override fun onAnimationEnd(animation: Animator) {
            action?.invoke()
        }
    }

    private class ZeroElevationListener(
        private val view: View
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                view.elevation = 0f
            }
        }
    }

    private class StartListener(
        val action: () -> Unit
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            action.invoke()
        }
    }
}
