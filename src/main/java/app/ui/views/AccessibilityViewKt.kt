/*
 * Accessibility helpers for views and contexts. setAccessibilityHints installs a delegate that
 * labels click and long-click actions for screen readers and reports accessibility focus.
 * setOnClickCompat goes through ensureMinTouchTarget, which sets the click listener and adds a
 * debug long-click toast when the package name contains "alpha". On the next pre-draw,
 * ensureMinTouchTarget widens a too-short view's touch area through a touch delegate on its
 * parent. The Context functions check for spoken-feedback services and the magnification setting,
 * and send announcement events.
 */
@file:JvmName("AccessibilityViewKt")

package app.ui.views

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.graphics.Rect
import android.provider.Settings
import android.view.TouchDelegate
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.doOnPreDraw
import app.context.CompositeTouchDelegate
import app.ui2.ViewUtils
import com.lanmelix.android.R
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString

/**
 * The hint lambdas are called each time node info is built. A click action is added only when the
 * view is clickable and the click hint is not EmptyString. A long-click action is added whenever
 * the view is long-clickable, labelled by the long-click hint or, when that returns null, by the
 * click hint.
 */
fun View.setAccessibilityHints(
    clickHint: () -> AndroidString,
    longClickHint: () -> AndroidString? = { null },
    onAccessibilityFocus: (() -> Unit)? = null,
) {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                if (host!!.isClickable && clickHint() !is EmptyString) {
                    info?.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            clickHint().resolve(host.context),
                        ),
                    )
                }
                if (host.isLongClickable) {
                    info?.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_LONG_CLICK,
                            longClickHint()?.resolve(host.context) ?: clickHint().resolve(host.context),
                        ),
                    )
                }
            }

            // The focus callback runs after the default dispatch and only for accessibility-focus
            // events; other event types get only the default handling.
            override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent) {
                super.sendAccessibilityEventUnchecked(host, event)

                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    onAccessibilityFocus?.invoke()
                }
            }
        },
    )
}

/**
 * Adapts a View.OnClickListener to ensureMinTouchTarget, always passing this view to onClick.
 */
fun View.setOnClickCompat(
    onClickListener: View.OnClickListener,
) = ensureMinTouchTarget {
        _ ->
    onClickListener.onClick(this)
}

/**
 * The click listener is set at once, but the touch area is measured in doOnPreDraw, which runs
 * once before the next draw, when the height is known. Later size changes do not redo it.
 */
fun View.ensureMinTouchTarget(onClickListener: (View) -> Unit) {
    setOnClickListener {
        onClickListener(it)
    }

    addDebugTouchBoundsOverlay(this)

    doOnPreDraw { v: View ->
        val minTouchMargin = v.resources.getDimensionPixelOffset(R.dimen.accessibility_min_touch_height)
        // Only views shorter than the dimen resource are expanded, and only vertically; the width
        // of the hit area is unchanged.
        if (v.height < minTouchMargin) {
            // Half the shortfall, rounded up, is added above and below. With a minimum of 48px and
            // a 30px view, the threshold is 9, so the hit area is 48px tall.
            val boundsThreshold = (minTouchMargin - v.height + 1) / 2

            // getHitRect gives the view's bounds in its parent's coordinates, the space
            // TouchDelegate checks touches against.
            val hitRect = Rect()
            v.getHitRect(hitRect)
            hitRect.top -= boundsThreshold
            hitRect.bottom += boundsThreshold

            val parent = v.parent as? View
            parent?.run {
                val originalBounds = Rect()
                getHitRect(originalBounds)

                // Only move the expanded rect when it doesn't fit within the parent's hit rect.
                if (!originalBounds.contains(hitRect)) {
                    // If expanded bounds will be out of the view hierarchy, bring it inside the
                    // bounds so that it can receive touch events.
                    if (hitRect.bottom > this.height) {
                        // Shifts the rect up by as much as it overhangs the parent's bottom,
                        // keeping its height. With parent height 100 and a rect from 80 to 110,
                        // the rect moves to 70 to 100.
                        hitRect.offsetTo(hitRect.left, hitRect.top - (hitRect.bottom - this.height))
                    } else if (hitRect.top < 0) {
                        // Pins the top to 0 while keeping the height, so the bottom moves down by
                        // the same amount.
                        hitRect.offsetTo(hitRect.left, 0)
                    }
                }

                // A parent holds one touch delegate, so the first short child creates a
                // CompositeTouchDelegate and later children are added to it. A delegate of any
                // other type is replaced.
                val existingDelegate = touchDelegate as? CompositeTouchDelegate
                if (existingDelegate == null) {
                    touchDelegate =
                        CompositeTouchDelegate(
                            TouchDelegate(hitRect, v),
                            this,
                            originalBounds,
                        )
                } else {
                    existingDelegate.addDelegate(TouchDelegate(hitRect, v))
                }
            }
        }
    }
}

/**
 * True when at least one enabled service gives spoken feedback; services with other feedback types
 * are not counted.
 */
fun Context.isAccessibilityServiceEnabled(): Boolean {
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val enabledServices: List<AccessibilityServiceInfo> =
        am.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_SPOKEN,
        )
    val isEnabled = enabledServices.isNotEmpty()
    return isEnabled
}

fun Context.isMagnificationEnabled(): Boolean {
    var isEnabled = false

    // When the setting is absent, the default value 0 is used.
    val accessibilityDisplayMagnificationEnabled: Int =
        Settings.Secure.getInt(
            contentResolver,
            "accessibility_display_magnification_enabled",
            0,
        )
    // Only the value 1 counts as on; any other value gives false.
    if (accessibilityDisplayMagnificationEnabled == 1) {
        isEnabled = true
    }

    return isEnabled
}

fun Context.announceForAccessibility(
    textToAnnounce: String,
) {
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Nothing is sent while accessibility is off. The event carries this context's class name and
    // package name, with the text as its only entry.
    if (am.isEnabled) {
        val event = AccessibilityEvent.obtain()
        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        event.className = javaClass.name
        event.packageName = packageName
        event.text.add(textToAnnounce)
        am.sendAccessibilityEvent(event)
    }
}

/**
 * Setting a long-click listener replaces any the view had and makes the view long-clickable.
 */
private fun addDebugTouchBoundsOverlay(view: View) {
    if (!view.context.packageName.contains("alpha")) return

    view.setOnLongClickListener {
        showTouchBoundsToast(view, it)
    }
}

private fun showTouchBoundsToast(
    view: View,
    it: View,
): Boolean {
    // When the view is shorter than the minimum, the parent's height is reported instead, because
    // the expanded hit area is handled by the parent. The toast says not accessible only when the
    // parent is short too. Heights are shown in dp.
    val minTouchMargin = it.resources.getDimensionPixelOffset(R.dimen.accessibility_min_touch_height)

    val text =
        buildString {
            if (it.height < minTouchMargin) {
                val delegateView = it.parent as View
                if (delegateView.height < minTouchMargin) {
                    append("Not accessible, delegate view height = ")
                } else {
                    append("Accessible, delegate view height = ")
                }
                append(ViewUtils.pxToDp(delegateView.height.toFloat(), it.context))
            } else {
                append("Accessible, view height = ")
                append(ViewUtils.pxToDp(it.height.toFloat(), it.context))
            }
            append("dp")
        }

    Toast.makeText(view.context, text, Toast.LENGTH_LONG).show()
    // Returning true consumes the long click.
    return true
}
