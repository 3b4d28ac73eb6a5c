/*
 * Lets a user drag, pinch-resize, tap and dock a floating mini-player window by moving its
 * WindowManager layout params. onTouch re-reads the view's LayoutParams on every event. It sends a
 * single-pointer drag to dragMiniPlayer, a two-pointer move to resizeOnPinch and a confirmed tap
 * to onTap. On release, snapToEdge and clampY settle the window. Docking state is held in isDocked
 * and isDockedRight, and it decides whether a tap restores the player or calls onClickEvent.
 * animateX and the show/hide fades keep the window position and the arrow/container alpha in step.
 */
package app.miniplayer

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import com.lanmelix.android.R
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

class MiniPlayerTouchListener(
    private val context: Context,
    private val windowManager: WindowManager,
    private val miniPlayer: BaseFloatingView,
    private val windowSize: Point,
    private val onClickEvent: () -> Unit,
    private val allowResize: Boolean = false,
) : View.OnTouchListener {

    private val gestureDetector: GestureDetector = GestureDetector(context, TapGestureListener())
    private lateinit var layoutParams: LayoutParams
    /**
     * Resolved on first use, so miniPlayer.view must already be set before the first touch event
     * reaches this listener.
     */
    private val miniPlayerView: View by lazy { miniPlayer.view!! }
    private val rightArrow: View by lazy {
        miniPlayerView.findViewById(
            R.id.composition_mini_player_off_screen_arrow_right
        )
    }
    private val leftArrow: View by lazy {
        miniPlayerView.findViewById(
            R.id.composition_mini_player_off_screen_arrow_left
        )
    }
    private val miniPlayerContainer: View by lazy {
        miniPlayerView.findViewById(R.id.composition_mini_player_container)
    }

    /**
     * Captured once, at first access during a pinch, and then used as the smallest width the pinch
     * may shrink to.
     */
    private val playerWidth by lazy { miniPlayerView.width }
    private val maxX: Int get() = windowSize.x - miniPlayerView.width
    /**
     * Example: window 1080 px wide and player 400 px gives maxX 680 and threshold 340.
     */
    private val snapThreshold: Int get() = maxX / 2
    private val maxY: () -> Int = { windowSize.y - miniPlayerView.height }
    private var aspectRatio: Float = 0f
    private var initialX: Int = 0
    private var initialY: Int = 0
    private var initialSpanX: Float = 0f
    private var initialSpanY: Float = 0f
    private var isDocked = false
    private var isDockedRight = false
    private var isScaling = false
    private var touchStartX: Float = 0f
    private var touchStartY: Float = 0f

    /**
     * With maxX 680, x 100 docks left in view, x -200 (below -150) docks left hidden, and x 900
     * (above 830) docks right hidden. An x equal to the threshold matches neither branch and is
     * left as it is.
     */
    private fun snapToEdge() {
        if (layoutParams.x < snapThreshold) {
            dockToLeft(layoutParams.x < -150)
        }
        if (layoutParams.x > snapThreshold) {
            dockToRight(layoutParams.x > (maxX + 150))
        }
    }

    /**
     * Keeps y between the base view's yOffset at the top and its bottomMargin above the window
     * bottom, using the player's current height.
     */
    private fun clampY() {
        if (layoutParams.y <= miniPlayer.yOffset) {
            layoutParams.y = miniPlayer.yOffset
        }
        if (layoutParams.y >= windowSize.y - (miniPlayerView.height + miniPlayer.bottomMargin)) {
            layoutParams.y = windowSize.y - (miniPlayerView.height + miniPlayer.bottomMargin)
        }
    }

    /**
     * Hidden docking parks the window so that only 100 px stays on screen. With width 400 the
     * target x is -300.
     */
    private fun dockToLeft(promptClose: Boolean) {
        isDockedRight = false
        isDocked = promptClose
        if (promptClose) {
            hidePlayer()
            animateX(-(miniPlayerView.width - 100))
        } else {
            showPlayer()
            animateX(miniPlayer.startMargin)
        }
    }

    private fun dockToRight(promptClose: Boolean) {
        isDockedRight = true
        isDocked = promptClose
        if (promptClose) {
            hidePlayer()
            // With width 400 and maxX 680 the target is 980, which leaves 100 px visible at a 1080
            // px window's right edge.
            animateX((miniPlayerView.width + maxX) - 100)
        } else {
            showPlayer()
            animateX(maxX - miniPlayer.startMargin)
        }
    }

    /**
     * Cross-fades the two edge arrows against the container, so that progress 0 shows only the
     * player and 1 shows only the arrows.
     */
    private fun setFadeProgress(progress: Float) {
        rightArrow.alpha = progress
        leftArrow.alpha = progress
        miniPlayerContainer.alpha = 1 - progress
    }

    private fun showPlayer() {
        rightArrow.animate().alpha(0f).setDuration(200).start()
        leftArrow.animate().alpha(0f).setDuration(200).start()
        miniPlayerContainer.visibility = View.VISIBLE
        miniPlayerContainer
            .animate()
            .alpha(1f)
            .setDuration(200).start()
    }

    /**
     * The update listener sets the container INVISIBLE only once the fade reaches fraction 1, then
     * removes itself so later animations on that view don't hide it again.
     */
    private fun hidePlayer() {
        rightArrow.animate().alpha(1f).setDuration(200).start()
        leftArrow.animate().alpha(1f).setDuration(200).start()
        miniPlayerContainer.animate().apply {
            alpha(0f)
            setDuration(200)
            setUpdateListener { animation: ValueAnimator ->
                if (animation.animatedFraction == 1f) {
                    miniPlayerContainer.visibility = View.INVISIBLE
                    setUpdateListener(null)
                }
            }
        }.start()
    }

    private fun getSpanX(event: MotionEvent) = abs(event.getX(0) - event.getX(1))
    /**
     * The vertical span is scaled by the current height/width ratio so that both spans use the
     * same units as width.
     */
    private fun getSpanY(event: MotionEvent) = abs(event.getY(0) - event.getY(1)) * aspectRatio

    /**
     * Position is the start position plus the raw finger travel since ACTION_DOWN. Raw coordinates
     * are used because the view itself moves under the finger.
     */
    private fun dragMiniPlayer(event: MotionEvent) {
        val deltaX = (event.rawX - touchStartX).roundToInt()
        val deltaY = (event.rawY - touchStartY).roundToInt()
        layoutParams.y = initialY + deltaY
        layoutParams.x = initialX + deltaX
        when {
            layoutParams.x < 0 -> {
                // Fade grows with the overhang past the edge. With width 400, x -150 gives 150/300
                // = 0.5.
                setFadeProgress(
                    (abs(layoutParams.x).toFloat() / (miniPlayerView.width - 100))
                )
            }
            layoutParams.x > maxX -> {
                setFadeProgress(
                    ((abs(layoutParams.x) - maxX).toFloat() / (miniPlayerView.width - 100))
                )
            }
        }
        windowManager.updateViewLayout(miniPlayerView, layoutParams)
    }

    /**
     * Resizes incrementally: the change in the diagonal length of the two spans since the last
     * move becomes the width change.
     */
    private fun resizeOnPinch(event: MotionEvent) {
        // Spans are zeroed on ACTION_UP, so the first move of a new pinch seeds them from the
        // current event and gives a change of 0.
        if (initialSpanX == 0f) {
            initialSpanX = getSpanX(event)
        }
        if (initialSpanY == 0f) {
            initialSpanY = getSpanY(event)
        }
        val spanX = getSpanX(event)
        val spanY = getSpanY(event)
        val dx = sqrt(initialSpanX * initialSpanX + initialSpanY * initialSpanY)
        // Example: previous diagonal 500, current 520 and aspect ratio 0.6 give width +20 and
        // height +12.
        val dy = sqrt(spanX * spanX + spanY * spanY) - dx
        val deltaY = dy.toInt()
        // Applies the change only if the new width stays above playerWidth and below the window
        // width less two start margins. Otherwise the size is left unchanged.
        if ((layoutParams.width + deltaY) > playerWidth) {
            if ((layoutParams.width + deltaY) < (windowSize.x - (miniPlayer.startMargin * 2))) {
                if (isDockedRight) {
                    // if docked right, shift x so the player grows and shrinks toward the left
                    layoutParams.x -= deltaY
                }
                layoutParams.apply {
                    height += (dy * aspectRatio).toInt()
                    width += deltaY
                }
                windowManager.updateViewLayout(miniPlayerView, layoutParams)
            }
        }

        // Stored so that the next move measures only its own change.
        initialSpanX = spanX
        initialSpanY = spanY
    }

    /**
     * A tap on a hidden, docked player brings it back to the side it was parked on, which is
     * decided by the sign of x. Otherwise the tap goes to the caller's click handler.
     */
    private fun onTap() {
        if (isDocked) {
            showPlayer()
            if (layoutParams.x < 0) {
                dockToLeft(false)
            } else {
                dockToRight(false)
            }
            windowManager.updateViewLayout(miniPlayerView, layoutParams)
        } else {
            onClickEvent()
        }
    }

    /**
     * Runs for 200 ms, matching the fade durations, and pushes every intermediate x to the window
     * manager.
     */
    private fun animateX(targetX: Int) {
        ValueAnimator.ofInt(layoutParams.x, targetX)
            .apply {
                addUpdateListener {
                    layoutParams.x = it.animatedValue as Int
                    windowManager.updateViewLayout(miniPlayerView, layoutParams)
                }
            }.setDuration(200)
            .start()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Re-read on every event, so the width and height that resizing changed give a fresh
        // aspect ratio.
        layoutParams = miniPlayerView.layoutParams as LayoutParams
        aspectRatio = layoutParams.height.toFloat() / layoutParams.width
        // A tap is handled only when no pinch is active and a single pointer is down, so lifting a
        // finger out of a pinch isn't treated as a click.
        if (gestureDetector.onTouchEvent(event) && !isScaling && event.pointerCount == 1) {
            onTap()
            return true
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (event.pointerCount == 1) {
                    isScaling = false
                    initialX = layoutParams.x
                    initialY = layoutParams.y
                    touchStartX = event.rawX
                    touchStartY = event.rawY
                } else if (allowResize) {
                    isScaling = true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                when {
                    !isScaling && event.pointerCount == 1 -> {
                        dragMiniPlayer(event)
                    }
                    // Pinching is refused while docked, so a hidden player can't be resized.
                    allowResize && !isDocked && event.pointerCount == 2 -> {
                        isScaling = true
                        resizeOnPinch(event)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Snapping follows only a single-finger drag. A release that ends a pinch keeps
                // the resized position.
                if (!isScaling && event.pointerCount == 1) {
                    snapToEdge()
                    clampY()
                    windowManager.updateViewLayout(miniPlayerView, layoutParams)
                }
                initialSpanX = 0f
                initialSpanY = 0f
            }
        }
        return true
    }

    /**
     * Reports true only for a single tap-up, which is the signal onTouch uses to call onTap.
     */
    private class TapGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent) = true
    }
}
