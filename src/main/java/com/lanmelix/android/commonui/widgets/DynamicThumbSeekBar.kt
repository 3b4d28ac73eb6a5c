/*
 * Grows the thumb and tints it primary_dark on user changes, then shrinks it and restores primary
 * when the touch stops. The two-argument constructor reads target sizes and installs an internal
 * listener. Only setOnSeekBarChangeListener passes that listener to the framework; any other
 * listener is kept and called after each resize.
 */
package com.lanmelix.android.commonui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.lanmelix.android.R
import app.ui.attributes.StyleAttributes
import app.ui.views.beginTransition

class DynamicThumbSeekBar : AppCompatSeekBar {

    private var userListener: OnSeekBarChangeListener? = null
    private val defaultOffset = context.resources.getDimension(R.dimen.small)
    /**
     * Target sizes in pixels, truncated to Int when used.
     */
    private var startOffset = defaultOffset
    private var endOffset = defaultOffset

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupAttributes(attrs)
        attachProgressListener()
    }

    private lateinit var mOnSeekBarChangeListener: OnSeekBarChangeListener

    /**
     * Returns half of each size gap, width first: a 40x40 thumb with offset 60 gives (10, 10), and
     * 40x30 with offset 40 gives (0, 5). The abs keeps both values non-negative.
     */
    private fun computeOffsets(thumbBounds: Rect, offset: Int) = with(thumbBounds) {
        if ((right - left == offset) && (bottom - top == offset)) 0 to 0
        else Math.abs(offset - (right - left)) / 2 to Math.abs(offset - (bottom - top)) / 2
    }

    private fun attachProgressListener() {
        mOnSeekBarChangeListener = object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBar?.also {
                    // User changes target endOffset and others target startOffset. The
                    // non-negative amounts only grow the thumb, and once it is square at the
                    // target the next call adds nothing.
                    val offsets = computeOffsets(
                        it.thumb.bounds,
                        (if (fromUser) endOffset else startOffset).toInt()
                    )
                    updateThumb(
                        it,
                        if (fromUser) R.color.primary_dark else R.color.primary,
                        offsets.first,
                        offsets.second
                    )
                    userListener?.onProgressChanged(it, progress, fromUser)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekBar?.also {
                    userListener?.onStartTrackingTouch(it)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.also {
                    // Negated, the amounts shrink the thumb: 60 wide with startOffset 40 gives 10
                    // per side, back to 40.
                    val offsets = computeOffsets(it.thumb.bounds, startOffset.toInt())
                    updateThumb(
                        it,
                        R.color.primary,
                        -offsets.first,
                        -offsets.second
                    )
                    userListener?.onStopTrackingTouch(it)
                }
            }
        }
        setOnSeekBarChangeListener(mOnSeekBarChangeListener)
    }

    /**
     * Width grows by twice vertically and height by twice horizontally: (0, 0, 40, 40) with 10 and
     * 10 becomes (-10, -10, 50, 50), and negative values shrink it.
     */
    private fun updateThumb(seekBar: SeekBar, colorRes: Int, vertically: Int, horizontally: Int) {
        (seekBar.parent as ViewGroup).beginTransition(true, {
            val thumbBounds = seekBar.thumb.bounds

            val left = thumbBounds.left
            val right = thumbBounds.right + vertically

            val top = thumbBounds.top
            val bottom = thumbBounds.bottom + horizontally

            seekBar.thumb.setBounds(left - vertically, top - horizontally, right, bottom)
            seekBar.thumb.setTint(ContextCompat.getColor(context, colorRes))
        })
    }


    @SuppressLint("Recycle")
    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.apply {
            context.obtainStyledAttributes(attrs, StyleAttributes.tabAttrs)?.apply {
                // Index 0 holds the start size and index 1 the end size; a missing value keeps
                // defaultOffset.
                startOffset = getDimension(0, defaultOffset)
                endOffset = getDimension(1, defaultOffset)
                recycle()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Keep system back gestures from stealing drags on the whole bar
            systemGestureExclusionRects = listOf(Rect(0, 0, w, h))
        }
    }

    // Only the internal listener reaches the framework; any other one is forwarded to
    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        // Reads the lateinit field, so attachProgressListener must have run first. Its own call is
        // the one that reaches super, and a null from outside clears userListener.
        if (l != mOnSeekBarChangeListener) {
            userListener = l
        } else {
            super.setOnSeekBarChangeListener(l)
        }
    }

}
