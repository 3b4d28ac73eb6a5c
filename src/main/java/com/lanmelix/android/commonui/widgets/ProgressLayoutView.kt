package com.lanmelix.android.commonui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.lanmelix.android.R

/**
 * A FrameLayout that draws a circular progress bar over its view hierarchy.
 * The progress arc is colored with **progressPaint**, the full circle behind it
 * is colored with **progressBackgroundPaint** and the background of the view is
 * drawn with **innerBackgroundPaint**, however, the background will only be
 * drawn when **showInnerBackground = true**.
 *
 * The view is kept square, using the larger of its width and height.
 */
open class ProgressLayoutView : FrameLayout {

    /**
     * progress determines the drawn portion of the circle background.
     */
    var progress: Float = 0f

    /**
     * The maximum value of that progress can be.
     */
    protected var progressMax = 0f

    /**
     * The [Paint] used to draw the portion of the circle bar that represents
     * progress. This paint must have [Paint.Style.STROKE] in order to color the
     * portion of the circle.
     *
     * [populateView] shades it with the given progress color and sets its width
     * to [progressStrokeWidth].
     */
    protected lateinit var progressPaint: Paint

    /**
     * The [Paint] used to draw the full circle behind the progress arc. This paint
     * must have [Paint.Style.STROKE] in order to color only the ring of the circle.
     *
     * By default, [populateView] paints it with the R.color.base color and sets
     * its width to [progressStrokeWidth].
     */
    protected lateinit var progressBackgroundPaint: Paint

    /**
     * Fill paint for the disc inside the ring. It is used only when showInnerBackground is true.
     */
    private lateinit var innerBackgroundPaint: Paint

    /**
     * [progressStrokeWidth] determines the width of [progressPaint] and
     * [progressBackgroundPaint]. It is set through [populateView].
     */
    protected var progressStrokeWidth = 7f

    private val arcBounds = RectF()
    private var progressAnimator: ValueAnimator? = null
    private var alwaysShowProgress = true
    private var showBackground = true
    private var showInnerBackground = false

    companion object {}

    constructor(context: Context) : super(context) {
        setWillNotDraw(false)
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setWillNotDraw(false)
        initPaints()
    }

    /**
     * Animates the progress from [this.progress] to [progress].
     * Does nothing if the progress is unchanged or an animation is still running.
     *
     * @param progress the final value of [progress].
     * @param duration the length of the animation.
     * @param onEnd an action to be invoked after the animation is complete.
     */
    fun animateProgress(progress: Float, duration: Long = 200, onEnd: (() -> Unit)? = null) {
        if (progress == this.progress) return
        // A call made while an animation runs is dropped, not queued, and its onEnd is never
        // invoked.
        if (progressAnimator?.isRunning == true) return
        progressAnimator = ValueAnimator.ofFloat(this.progress, progress).apply {
            removeAllUpdateListeners()
            removeAllListeners()
            addUpdateListener { updateAnimatedProgress(this, duration) }
            // A canceled animator also reports onAnimationEnd, so onEnd runs on cancel as well.
            addListener(AnimationEndListener(onEnd))
        }
        progressAnimator?.start()
    }

    private fun updateAnimatedProgress(animator: ValueAnimator, duration: Long) {
        animator.duration = duration

        this.progress = animator.animatedValue as Float

        invalidate()
    }

    class AnimationEndListener(private val onEnd: (() -> Unit)?) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onEnd?.invoke()
        }
    }

    private fun getSweepAngle(): Float {
        // For example, progress 30 with progressMax 120 sweeps 90 degrees. progressMax starts at
        // 0, so populateView must set a non-zero maximum before drawing, or the float division
        // yields infinity or NaN.
        return progress * 360f / progressMax
    }

    private fun drawProgressBackground(canvas: Canvas, width: Int) {
        // The radius is inset by half the stroke so the ring stays inside the square. With width
        // 200 and stroke 7, the radius is 96.5 and the outer edge lands on 100.
        canvas.drawCircle(
            width / 2f,
            width / 2f,
            width / 2f - progressStrokeWidth / 2f,
            progressBackgroundPaint
        )
    }

    private fun drawInnerBackground(canvas: Canvas, width: Int) {
        // With width 200 and stroke 7, the radius is 100 - 7 - 3.5 = 89.5. That leaves a 3.5 gap
        // inside the ring's inner edge at 93.
        canvas.drawCircle(
            (width / 2f),
            width / 2f,
            (width / 2f - progressStrokeWidth) - progressStrokeWidth / 2f,
            innerBackgroundPaint
        )
    }

    private fun drawProgressArc(canvas: Canvas, width: Int) {
        // The bounds use the same half-stroke inset as the background ring, so the arc lies
        // exactly on it.
        arcBounds.set(
            progressStrokeWidth / 2f,
            progressStrokeWidth / 2f,
            width - progressStrokeWidth / 2f,
            width - progressStrokeWidth / 2f
        )
        canvas.drawArc(
            arcBounds,
            270f,
            getSweepAngle(),
            false,
            progressPaint
        )
    }

    /**
     * Enforces the dimensions of the view to equal. The larger value between
     * [ViewGroup.getWidth] and [ViewGroup.getHeight] is used to update the [ViewGroup]'s
     * [ViewGroup.LayoutParams].
     */
    private fun enforceSquareSize() {
        // A listener is added on every measure pass. Each one removes itself only once width and
        // height match.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (width != height) {
                    val diameter = Math.max(width, height)
                    layoutParams = layoutParams.apply {
                        width = diameter
                        height = diameter
                    }
                    // Returning false cancels this frame while the new square layout params take
                    // effect.
                    return false
                }
                // Removing a listener from an observer that is no longer alive throws, so the
                // current observer is checked first.
                viewTreeObserver?.takeIf { it.isAlive }?.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    private fun initPaints() {
        progressBackgroundPaint = Paint()
            .apply {
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeWidth = progressStrokeWidth
            }

        progressPaint = Paint()
            .apply {
                isAntiAlias = true
                // The butt cap makes the arc end exactly at the sweep angle, with no rounded
                // overhang past the progress point.
                strokeCap = Paint.Cap.BUTT
                style = Paint.Style.STROKE
                strokeWidth = progressStrokeWidth
            }

        innerBackgroundPaint = Paint()
            .apply {
                isAntiAlias = true
                style = Paint.Style.FILL
            }
    }

    /**
     * Applies the values used to draw the progress bar.
     *
     * @param progress determines the value of [this.progress].
     * @param progressMax determines the value of [this.progressMax], it is also used to
     * calculate the portion of progress.
     * @param progressColor the color of [this.progressPaint]
     * @param progressStrokeWidth determines the widths of [this.progressPaint] and
     * [this.progressBackgroundPaint]
     * @param alwaysShowProgress will draw the progress arc even if progress evaluates to 0. In this
     * case, the arc will span 0 radians and will not be visible, but the background circle
     * painted with [progressBackgroundPaint] will still be drawn if [showBackground] is true.
     * @param progressBackgroundColor the color of [this.progressBackgroundPaint]
     * @param showInnerBackground will draw a background when it is set true with
     * [this.innerBackgroundPaint]
     * @param innerBackgroundColor the color of [this.innerBackgroundPaint]
     * @param showBackground will draw the background circle with [this.progressBackgroundPaint]
     */
    @JvmOverloads
    fun populateView(
        progress: Float,
        progressMax: Float,
        @ColorRes progressColor: Int,
        progressStrokeWidth: Float = 7f,
        alwaysShowProgress: Boolean = true,
        @ColorRes progressBackgroundColor: Int = R.color.base,
        showInnerBackground: Boolean = false,
        @ColorRes innerBackgroundColor: Int = android.R.color.transparent,
        showBackground: Boolean = true,
    ) {
        this.progress = progress
        this.progressMax = progressMax
        this.progressStrokeWidth = progressStrokeWidth

        progressPaint.apply {
            // Start and end colors are the same, so the shader paints one flat color. While set,
            // it overrides the paint's own color.
            shader = LinearGradient(
                0f,
                0f,
                0f,
                270f,
                ContextCompat.getColor(context, progressColor),
                ContextCompat.getColor(context, progressColor),
                Shader.TileMode.MIRROR
            )
            strokeWidth = this@ProgressLayoutView.progressStrokeWidth
        }

        progressBackgroundPaint.apply {
            color = ContextCompat.getColor(context, progressBackgroundColor)
            strokeWidth = this@ProgressLayoutView.progressStrokeWidth
        }

        innerBackgroundPaint.apply {
            color = ContextCompat.getColor(context, innerBackgroundColor)
        }

        this.alwaysShowProgress = alwaysShowProgress
        this.showInnerBackground = showInnerBackground
        this.showBackground = showBackground
    }

    /**
     * Draws the background and progress arcs to the canvas.
     *
     * @param canvas the canvas on which the background will be drawn.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // The inner disc is drawn before the children so they appear on top of it.
        if (showInnerBackground) drawInnerBackground(canvas, Math.max(width, height))
        super.dispatchDraw(canvas)

        // The ring and arc are drawn after the children, over them. With alwaysShowProgress false
        // and progress at 0, neither is drawn.
        if (alwaysShowProgress || progress > 0f) {
            // The larger dimension is used because the square is enforced only in a later pre-draw
            // pass.
            val size = Math.max(width, height)
            if (showBackground)
                drawProgressBackground(canvas, size)
            drawProgressArc(canvas, size)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        enforceSquareSize()
    }
}
