/*
 * Shows a percentage as a horizontal line with a text bubble above it, in a vertical LinearLayout
 * whose only child is the bubble TextView at index 0. updateTooltip stores the text and the shared
 * progress value. onLayout slides the bubble horizontally to that percentage of the width, keeping
 * it inside the view. onDraw then draws a small arrow under the bubble and picks the bubble's
 * background shape. Below that it draws a full-width track and a progress segment over it, in the
 * bottom padding.
 */
package com.lanmelix.android.commonui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp

import spacing.Padding

class ProgressBarWithTooltip : LinearLayout {

    /**
     * Treated as a percentage from 0 to 100; exactly 0 and 100 select the edge arrow and
     * background variants, and the default of 50 centres the bubble until updateTooltip is called.
     */
    private var progress = 50

    /**
     * Used as the arrow's size and also as part of the vertical gap between the bubble's bottom
     * and the track line.
     */
    private val arrowSize = resources.getDimension(R.dimen.xssmall).toInt()

    private val arrowPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.base)
        style = Paint.Style.FILL_AND_STROKE
    }

    private val progressPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.primary)
        style = Paint.Style.FILL_AND_STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DimenRes(R.dimen.xxxsmall).resolve(context).toFloat()
    }

    private val trackPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.base)
        style = Paint.Style.FILL_AND_STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DimenRes(R.dimen.xxxsmall).resolve(context).toFloat()
    }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        // LinearLayout skips onDraw by default, so without this the arrow and lines would never be
        // painted.
        setWillNotDraw(false)
        addView(createTooltip())
        // The added bottom padding leaves room under the bubble for the arrow and the line, which
        // are drawn there rather than laid out as children.
        updatePadding()
        clipChildren = false
        clipToPadding = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
        setWillNotDraw(false)
        addView(createTooltip())
        updatePadding()
        clipChildren = false
        clipToPadding = false
    }

    private fun updatePadding() {
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            DimenRes(R.dimen.small).resolve(context)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Runs after super.onLayout so the bubble's measured width is known when it is clamped
        // into bounds.
        positionTooltip(progress, getChildAt(0) as TextView)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both calls read tooltip.bottom, so they depend on the layout pass having positioned
        // child 0.
        drawArrow(canvas, progress, getChildAt(0))
        drawTrack(canvas, progress, getChildAt(0))
    }

    // Draws the arrow under the tooltip and picks the tooltip background matching its position.
    private fun drawArrow(canvas: Canvas, progress: Int, tooltip: View) {
        when (progress) {
            0 -> {
                drawLeftArrow(canvas, tooltip)
                tooltip.background =
                    ImageRes(R.drawable.drawable_rectangle_left).createDrawable(context)
            }
            100 -> {
                drawRightArrow(canvas, tooltip)
                tooltip.background =
                    ImageRes(R.drawable.drawable_rectangle_right).createDrawable(context)
            }
            else -> {
                drawMiddleArrow(canvas, tooltip, progress)
                tooltip.background =
                    ImageRes(R.drawable.drawable_rectangle).createDrawable(context)
            }
        }
    }

    private fun drawMiddleArrow(canvas: Canvas, tooltip: View, progress: Int) {
        val halfArrowSize = arrowSize / 2f

        val bottom = tooltip.bottom.toFloat()
        // Integer arithmetic happens before the conversion, so width 300 at progress 40 gives 120.
        val pointX = (width * progress / 100).toFloat()

        val arrowPath = Path().apply {
            moveTo(pointX - halfArrowSize, bottom)
            lineTo(pointX, bottom + halfArrowSize)
            lineTo(pointX + arrowSize, bottom - halfArrowSize)
            close()
        }

        canvas.drawPath(arrowPath, arrowPaint)
    }

    private fun drawLeftArrow(canvas: Canvas, tooltip: View) {
        val halfArrowSize = arrowSize / 2f

        val bottom = tooltip.bottom.toFloat()
        // At progress 0, positionTooltip has put the bubble at x = 0, so this arrow sits at the
        // view's left edge.
        val left = tooltip.left.toFloat()

        val arrowPath = Path().apply {
            moveTo(left, bottom)
            lineTo(left, bottom + halfArrowSize)
            lineTo(left + halfArrowSize, bottom)
            lineTo(left, bottom)
            close()
        }

        canvas.drawPath(arrowPath, arrowPaint)
    }

    private fun drawTrack(canvas: Canvas, progress: Int, tooltip: View) {
        // The y position is the bubble's bottom plus arrowSize plus the xxsmall gap, so the line
        // always sits just below the arrow.
        val verticalPosition =
            tooltip.bottom.toFloat() + arrowSize + DimenRes(R.dimen.xxsmall).resolve(context)
        val horizontalPadding = Dp(2).resolve(context).toFloat()

        canvas.drawLine(
            horizontalPadding,
            verticalPosition,
            width.toFloat() - horizontalPadding,
            verticalPosition,
            trackPaint
        )

        // At 0 only the grey track is drawn, with no coloured segment.
        if (progress != 0)
            // The segment ends at the progress point minus the 2dp inset; with width 300 at 40 it
            // ends 2dp before x = 120.
            canvas.drawLine(
                horizontalPadding,
                verticalPosition,
                width * progress / 100 - horizontalPadding,
                verticalPosition,
                progressPaint
            )
    }

    private fun drawRightArrow(canvas: Canvas, tooltip: View) {
        val halfArrowSize = arrowSize / 2f
        val bottom = tooltip.bottom.toFloat()
        // At progress 100, positionTooltip sets tooltip.x to width − tooltip.width, so the
        // bubble's right edge equals the view width used here.
        val right = width.toFloat()

        val arrowPath = Path().apply {
            moveTo(right, bottom)
            lineTo(right, bottom + halfArrowSize)
            lineTo(right - halfArrowSize, bottom)
            lineTo(right, bottom)
            close()
        }

        canvas.drawPath(arrowPath, arrowPaint)
    }

    /**
     * Its background is not set here; drawArrow assigns it on every draw, based on progress.
     */
    private fun createTooltip(): TextView {
        return TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            Padding.All(Dp(5)).apply(this)
            TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_mk2).applyTextStyle(this)
        }
    }

    // Centers the tooltip over the progress position, keeping it inside the view bounds.
    private fun positionTooltip(progress: Int, tooltip: TextView) {
        // With width 300 and a bubble 100 wide, progress 10 gives 30, and 30 − 50 ≤ 0 pins x to 0;
        // progress 50 gives 150, so x = 100.
        val currentPosition = width * progress / 100

        when {
            currentPosition - tooltip.width / 2 <= 0 -> tooltip.x = 0f
            currentPosition + tooltip.width / 2 >= width -> tooltip.x =
                (width - tooltip.width).toFloat()
            else -> tooltip.x = (currentPosition - tooltip.width / 2).toFloat()
        }
    }

    /**
     * invalidate triggers onDraw for the arrow and lines, while the bubble's horizontal position
     * is only recomputed in onLayout.
     */
    fun updateTooltip(tooltip: CharSequence, progress: Int) {
        (getChildAt(0) as TextView).text = tooltip
        this.progress = progress
        invalidate()
    }

}
