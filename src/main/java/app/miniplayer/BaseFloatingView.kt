/*
 * Runs a floating card as a system overlay window that controls a player. show() adds the card
 * once through addToWindow, which needs the overlay right with no accessibility service on, asks
 * the subclass to build the card in createView, and posts a first position update; later calls
 * only toggle visibility. The safe-area tracker reports bounds through onBoundsChanged, which
 * keeps the card between the top and bottom insets. The isAdded, isShown and isDisabled flags gate
 * the public calls, and removeView detaches the window, stops tracking and clears the shared
 * subscriptions.
 */
package app.miniplayer

import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.cardview.widget.CardView
import app.di.Injector
import logging.LogTags
import app.player.PlayerManager
import app.ui.views.isAccessibilityServiceEnabled
import app.ui.views.setVisibilityOr
import app.ui2.BoundsListener
import app.ui2.ContentInsetsTracker
import app.ui2.ViewUtils
import com.lanmelix.android.R
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import permission.FeatureFlag

abstract class BaseFloatingView(
    mContext: Context,
    mExoPlayerWrapper: PlayerManager
) : BoundsListener {

    protected val context: Context = mContext
    protected val exoPlayerWrapper: PlayerManager = mExoPlayerWrapper

    /**
     * True while the card is meant to be visible; position updates are skipped while it is false.
     */
    private var isShown = false
    protected var floatingView: CardView? = null
        private set
    /**
     * Set once the card is in the window manager, so show() then only changes visibility instead
     * of adding the view again.
     */
    private var isAdded = false
    private var isDisabled = false
    private var onDismiss: (() -> Unit)? = null

    @Inject
    lateinit var mFloatingViewSafeAreaDelegate: ContentInsetsTracker
    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * Gap in pixels added to each inset when clamping the card's vertical position.
     */
    private var margin = 20
    protected val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val startMargin: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 40 else 10
    /**
     * Top limit for the card, replaced by the top inset plus margin once bounds arrive while the
     * card is shown.
     */
    var yOffset: Int = 10 + ViewUtils.getActionBarHeight(context)
        private set
    var bottomMargin: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 60 else 0
        private set
    protected val screenSize = Point()
    private val windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    protected open val layoutFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    /**
     * Built on first access, so x and y take startMargin and yOffset as they are at that moment;
     * later moves change this same object.
     */
    protected open val layoutParams: WindowManager.LayoutParams by lazy {
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            getWindowType(this),
            layoutFlags,
            PixelFormat.TRANSLUCENT
        ).apply {
            windowAnimations = R.style.FadeAndSlideLeftSideAnimation
            gravity = Gravity.TOP or Gravity.START
            x = startMargin
            y = yOffset
        }
    }

    init {
        Injector.appComponent(context).inject(this)
    }

    val view: View?
        get() = floatingView

    private fun updateLayoutAnimation() {
        // A card at or left of the start margin uses the left-side animation, any other uses the
        // right-side one; for example x = 40 on Android Q or later counts as left.
        if (layoutParams.x <= startMargin) {
            layoutParams.windowAnimations = R.style.FadeAndSlideLeftSideAnimation
        } else {
            layoutParams.windowAnimations = R.style.FadeAndSlideRightSideAnimation
        }
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(floatingView, layoutParams)
    }

    // Keeps the view between the top and bottom safe-area insets
    private fun updateViewPosition(top: Int, bottom: Int) {
        // Example: a top inset of 50 gives yOffset 70; with screen height 1896, card height 200
        // and bottom inset 40, y is clamped into 70..1636.
        if (floatingView != null && isShown) {
            yOffset = top + margin
            bottomMargin = bottom + margin
            if (layoutParams.y < yOffset) {
                layoutParams.y = yOffset
            }
            if (layoutParams.y > screenSize.y - (view!!.height + bottomMargin)) {
                layoutParams.y = screenSize.y - (view!!.height + bottomMargin)
            }
            windowManager.updateViewLayout(floatingView, layoutParams)
        }
    }

    private fun canDrawOverlays(): Boolean {
        return FeatureFlag.DRAW_OVERLAYS.grantedCheck(context) && !context.isAccessibilityServiceEnabled()
    }

    private fun addToWindow(onClickEvent: () -> Unit) {
        // Without the overlay right no card is built and only the subclass's title refresh runs;
        // the null check below then stops the add.
        if (canDrawOverlays()) {
            mFloatingViewSafeAreaDelegate.setListener(this)
            mFloatingViewSafeAreaDelegate.startTracking(context.getApplicationContext() as Application)
            createView(onClickEvent)
            // Posted so the clamp runs once the card is attached and its height is known.
            floatingView!!.post { updatePositionAfterLayout(this) }
        } else {
            updateTitle()
        }

        if (isAdded || floatingView == null) {
            return
        }
        // The size is read on each add and shared with the touch listener through the same Point
        // object.
        windowManager.getDefaultDisplay().getSize(screenSize)
        // Always use portrait dimensions
        if (screenSize.x > screenSize.y) {
            val y = screenSize.y
            screenSize.y = screenSize.x
            screenSize.x = y
        }
        screenSize.y -= Dp(24).resolve(floatingView!!.context)
        windowManager.addView(floatingView, layoutParams)
        isShown = true
        isAdded = true
    }

    fun setViewVisible(visible: Boolean) {
        // Ignored before the card is added or while it is disabled.
        if (!isDisabled && isAdded) {
            isShown = visible
            updateLayoutAnimation()
            updateTitle()
            floatingView?.setVisibilityOr(isShown)
        }
    }

    fun show(onClickEvent: () -> Unit) {
        if (!isDisabled) {
            if (isAdded) {
                setViewVisible(true)
                return
            }
            addToWindow(onClickEvent)
            setViewVisible(true)
        }
    }

    override fun onBoundsChanged(bounds: Rect) {
        updateViewPosition(bounds.top, bounds.bottom)
    }

    /**
     * A failed window removal is logged; the state below is reset either way, but isAdded and
     * tracking are reset only if removal succeeded.
     */
    open fun removeView() {
        if (floatingView != null) {
            try {
                updateLayoutAnimation()
                context.getSystemService(Context.WINDOW_SERVICE).let {
                    (it as WindowManager).removeView(floatingView)
                    setAdded(false)
                    mFloatingViewSafeAreaDelegate.stopTracking(context.getApplicationContext() as Application)
                }
            } catch (e: Exception) {
                LogTags.logger.error(e)
            }
        }
        compositeDisposable.clear()
        isShown = false
        floatingView = null
    }

    /**
     * True while the tracker has pending insets or reports being in the foreground.
     */
    protected fun isDraggingLocked(): Boolean {
        return mFloatingViewSafeAreaDelegate.hasPendingInsets() || mFloatingViewSafeAreaDelegate.isForeground()
    }

    fun hideView() {
        setViewVisible(false)
        onDismiss?.invoke()
    }

    /**
     * Pausing and resuming go to the player this view controls.
     */
    fun setPaused(paused: Boolean) {
        if (paused) exoPlayerWrapper.pause() else exoPlayerWrapper.resume()
    }

    /**
     * The action runs each time the user closes the floating view.
     */
    fun runOnDismiss(action: () -> Unit) {
        onDismiss = action
    }

    /**
     * Shows the floating view; tapping it runs onOpen.
     */
    fun setOnOpenListener(onOpen: () -> Unit) = show(onOpen)

    fun setAdded(added: Boolean) {
        isAdded = added
    }

    fun setDisabled(disabled: Boolean) {
        isDisabled = disabled
    }

    /**
     * Subclasses must call this from createView, because addToWindow dereferences floatingView
     * right after createView returns.
     */
    protected fun setView(view: CardView) {
        floatingView = view
    }

    abstract fun createView(onClickEvent: () -> Unit)

    abstract fun updateTitle()

    companion object {
        fun getWindowType(baseView: BaseFloatingView): Int {
            return baseView.windowType
        }

        // Uses the tracker's current combined insets as the top and bottom limits.
        private fun updatePositionAfterLayout(baseView: BaseFloatingView) {
            baseView.updateViewPosition(
                baseView.mFloatingViewSafeAreaDelegate.combinedInsets.top,
                baseView.mFloatingViewSafeAreaDelegate.combinedInsets.bottom
            )
        }
    }
}
