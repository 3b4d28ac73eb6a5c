/*
 * Shows one centred text line pair in a FrameLayout and animates its appearance on request.
 * startReveal runs only once the view is shown and both it and the text view are laid out; until
 * then it retries before the next draw. When it runs, it plays a grow-and-fade entrance, then a
 * size change, then a text fade-in in sequence. Visibility changes restart a requested reveal or
 * cancel it, and detaching cancels it. Two flags coordinate the deferred start with cancellation.
 */
package com.lanmelix.android.commonui.widgets

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw

import app.ui.attributes.StyleAttributes

import com.lanmelix.android.R

class MessageBubbleView : FrameLayout {

    lateinit var mMessage: AppCompatTextView
    @ColorInt
    private var textColor = ContextCompat.getColor(context, R.color.label_color_mk1)
    @StyleRes
    private var textAppearance = R.style.Text_Subhead_Regular
    /**
     * True while a deferred start waits for the next pre-draw; clearing it makes that queued
     * callback do nothing.
     */
    private var revealPending = false
    /**
     * True from a startReveal call until the animation actually starts, so a later show can resume
     * it from onVisibilityChanged.
     */
    private var revealRequested = false
    private var animatorSet: AnimatorSet? = null

    constructor(context: Context): super (context) {
        applyAttributes(null)
    }

    constructor(context: Context, attributeSet: AttributeSet?)
            : super (context, attributeSet) {
        applyAttributes(attributeSet)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
    }

    /**
     * Any visibility change that leaves the view unshown, or one with no outstanding request,
     * stops a running or pending reveal.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (isShown && revealRequested) {
            startReveal()
        } else {
            cancelAnimations()
        }
    }

    /**
     * Listeners are removed first so end() can jump the animated values to their final state
     * without side effects. That leaves the bubble fully visible, not half faded.
     */
    private fun cancelAnimations() {
        animatorSet?.apply {
            removeAllListeners()
            end()
            cancel()
        }

        revealPending = false
    }

    /**
     * Drives width and height through the layout params for 1000ms; reassigning layoutParams is
     * what triggers the new layout pass.
     */
    private fun createSizeAnimator(oldWidth: Int, newWidth: Int, oldHeight: Int, newHeight: Int): ValueAnimator {
        return ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt("w", oldWidth, newWidth),
            PropertyValuesHolder.ofInt("h", oldHeight, newHeight)
        ).apply {
            duration = 1000
            addUpdateListener {
                layoutParams.apply {
                    width = getAnimatedValue("w") as Int
                    height = getAnimatedValue("h") as Int
                    layoutParams = this
                }
            }
        }
    }

    /**
     * Grows width and height together from 0 to the given height with overshoot while fading the
     * view in, both over 300ms.
     */
    private fun createEntranceAnimator(height: Int): AnimatorSet {
        val heightAnimator = ValueAnimator.ofInt(0, height).apply {
            interpolator = OvershootInterpolator()
            duration = 300
            addUpdateListener {
                layoutParams.apply {
                    width = getAnimatedValue() as Int
                    this.height = getAnimatedValue() as Int
                    layoutParams = this
                }
            }
        }

        val alphaAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).apply {
            duration = 300
        }

        return AnimatorSet().apply {
            playTogether(heightAnimator, alphaAnimator)
        }
    }

    private fun getTextRevealAnimator() =
        ObjectAnimator.ofFloat(mMessage, View.ALPHA, 0f, 1f).apply {
            duration = 300
        }

    @SuppressLint("Recycle")
    private fun applyAttributes(attributeSet: AttributeSet?) {

        var text: String? = null

        attributeSet?.let {
            context.obtainStyledAttributes(it, StyleAttributes.androidViewAttrs).apply {
                textColor = getColor(1, textColor)
                textAppearance = getResourceId(0, textAppearance)
                text = getString(2)
                recycle()
            }
        }

        setupAndAddTextView(text)
    }

    private fun setupAndAddTextView(text: String?) {
        // Built in both constructors, so mMessage is always initialised before startReveal can
        // touch it.
        this.mMessage = AppCompatTextView(context, null, textAppearance).apply {
            gravity = Gravity.CENTER
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(textColor)
            setTextAppearance(textAppearance)
            setText(text)
        }

        addView(mMessage,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            })
    }

    /**
     * A request that cannot start yet is deferred to the next pre-draw and re-checked then, since
     * sizes are only valid after layout.
     */
    fun startReveal() {
        revealRequested = true
        if (isShown && ViewCompat.isLaidOut(this) && ViewCompat.isLaidOut(mMessage)) {
            revealPending = false
            revealRequested = false
        } else {
            revealPending = true
            // Try again right before the next draw, unless cancelled meanwhile
            doOnPreDraw {
                if (revealPending) {
                    startReveal()
                }
            }
            return
        }

        // Both alphas are zeroed before starting so nothing flashes before the first animation
        // frame.
        mMessage.alpha = 0f
        this.alpha = 0f
        // Size is captured before the animators rewrite layoutParams. Example for a 200x80 bubble:
        // entrance 0 to 80 square in 300ms, then width 80 to 200 at height 80 over 1000ms, then
        // the text fades in over 300ms, 1600ms in total.
        val height = this.height

        animatorSet = AnimatorSet().apply {
            playSequentially(
                createEntranceAnimator(height),
                createSizeAnimator(height, this@MessageBubbleView.width, height, this@MessageBubbleView.height),
                getTextRevealAnimator()
            )
            start()
        }
    }
}
