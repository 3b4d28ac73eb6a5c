/*
 * Kotlin extensions on View and ViewGroup for visibility, margins, width, focus and child
 * traversal. Every visibility variant with a Boolean ends in setVisibilityOr, which shows the view
 * or applies a fallback state. The margin setters edit MarginLayoutParams and reassign
 * layoutParams so the change takes effect, and return early when the params are of another type.
 * Other helpers compare a touch point with on-screen bounds, run callbacks by a child's position,
 * watch for size changes, and collect descendants of a class by recursive search.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui.views

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.forEachIndexed
import app.display.isLargeText
import logging.Logger
import logtags.LogTags
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx

/**
 * Disabling clears both the listener and the clickable state. Enabling sets the listener, which
 * makes the view clickable again, but does not change isEnabled.
 */
fun View.setOnClickListenerEnabled(
    enabled: Boolean,
    onClickListener: View.OnClickListener,
) {
    if (enabled) {
        setOnClickListener(onClickListener)
    } else {
        setOnClickListener(null)
        isClickable = false
    }
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * Same as setVisibilityOr; the callers name it after the check they make.
 */
@JvmOverloads
fun View.setVisible(
    isVisible: Boolean,
    finalVisibility: Int = View.GONE,
) = setVisibilityOr(isVisible, finalVisibility)

@JvmOverloads
fun View.setVisibleIf(
    isVisible: Boolean,
    finalVisibility: Int = View.GONE,
) = setVisibilityOr(isVisible, finalVisibility)

@JvmOverloads
fun View.setVisibleWhen(
    isVisible: Boolean,
    finalVisibility: Int = View.GONE,
) = setVisibilityOr(isVisible, finalVisibility)

/**
 * Unlike setVisible, a hidden view keeps its space.
 */
@JvmOverloads
fun View.setVisibleOrInvisible(
    isVisible: Boolean,
    finalVisibility: Int = View.INVISIBLE,
) = setVisibilityOr(isVisible, finalVisibility)

fun View.setAccessibilityHeading(isHeading: Boolean) {
    ViewCompat.setAccessibilityHeading(this, isHeading)
}

/**
 * When hidden, finalVisibility is applied as given, so passing VISIBLE leaves the view shown in
 * both cases.
 */
@JvmOverloads
fun View.setVisibilityOr(
    isVisible: Boolean,
    finalVisibility: Int = View.GONE,
) {
    visibility = if (isVisible) View.VISIBLE else finalVisibility
}

fun View.visible() = setVisible()

fun View.gone() = setGone()

fun View.hide() = setGone()

fun View.visibilityOr(
    isVisible: Boolean,
    finalVisibility: Int = View.GONE,
) = setVisibilityOr(isVisible, finalVisibility)

/**
 * The view must already have layout params. Reassigning layoutParams after the change requests a
 * new layout.
 */
fun View.setLayoutWidth(width: Int) {
    val params = layoutParams as ViewGroup.LayoutParams
    params.width = width
    layoutParams = params
}

/**
 * All four margins are written, so any omitted one becomes 0, unlike in updateMargin.
 */
fun View.setMargins(
    start: Int = 0,
    top: Int = 0,
    end: Int = 0,
    bottom: Int = 0,
) {
    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    marginParams.marginStart = start
    marginParams.topMargin = top
    marginParams.marginEnd = end
    marginParams.bottomMargin = bottom
    layoutParams = marginParams
}

/**
 * Each AndroidDimen is resolved to pixels against the view's context; omitted margins use ZeroPx.
 */
fun View.setMarginsDimen(
    marginStart: AndroidDimen = ZeroPx.INSTANCE,
    marginTop: AndroidDimen = ZeroPx.INSTANCE,
    marginEnd: AndroidDimen = ZeroPx.INSTANCE,
    marginBottom: AndroidDimen = ZeroPx.INSTANCE,
) {
    val ctx = context

    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    marginParams.marginStart = marginStart.resolve(ctx)
    marginParams.topMargin = marginTop.resolve(ctx)
    marginParams.marginEnd = marginEnd.resolve(ctx)
    marginParams.bottomMargin = marginBottom.resolve(ctx)
    layoutParams = marginParams
}

/**
 * Changes only the margins given; the others keep their value. Nothing happens for non-margin
 * params.
 */
fun View.updateMargin(
    start: AndroidDimen? = null,
    top: AndroidDimen? = null,
    end: AndroidDimen? = null,
    bottom: AndroidDimen? = null,
) {
    val ctx = context
    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    start?.let { marginParams.marginStart = it.resolve(ctx) }
    top?.let { marginParams.topMargin = it.resolve(ctx) }
    end?.let { marginParams.marginEnd = it.resolve(ctx) }
    bottom?.let { marginParams.bottomMargin = it.resolve(ctx) }
    layoutParams = marginParams
}

/**
 * The result comes only from the context's large-text check.
 */
fun View.isAccessibilityActive() = context.isLargeText()

/**
 * Both sides use screen coordinates: the view's on-screen position and size against the event's
 * raw point. The left and top edges count as inside, while the right and bottom edges count as
 * outside.
 */
fun View.isPointInView(event: MotionEvent): Boolean {
    val location = IntArray(2)
    getLocationOnScreen(location)
    val rect = Rect(location[0], location[1], location[0] + width, location[1] + height)
    return rect.contains(event.rawX.toInt(), event.rawY.toInt())
}

fun ViewGroup.forEachChildPosition(
    onFirstChildAction: ((Int, View) -> Unit)?,
    onMiddleChildAction: ((Int, View) -> Unit)?,
    onLastChildAction: ((Int, View) -> Unit)?,
) {
    // Checks run in the order first, last, middle. With one child, index 0 goes only to the first
    // action; with two children, there is no middle call. A null action skips that child.
    forEachIndexed { index, child ->
        when {
            isFirstChild(index) -> onFirstChildAction?.invoke(index, child)
            isLastChild(index) -> onLastChildAction?.invoke(index, child)
            isMiddleChild(index) -> onMiddleChildAction?.invoke(index, child)
            else -> Logger.log(
                LogTags.VIEW_EXTENSIONS,
                "ViewExtensionsKt index out of bounds, index : $index, size : $childCount"
            )
        }
    }
}

fun ViewGroup.isFirstChild(index: Int) = index == 0
fun ViewGroup.isLastChild(index: Int) = index == childCount - 1
fun ViewGroup.isMiddleChild(index: Int) = index > 0 && index < childCount - 1

/**
 * Clickable views keep their focusable state, and only non-clickable ones change it. Screen-reader
 * focusability is set in every case.
 */
fun View.setFocusableAndAccessible(isFocusable: Boolean) {
    if (!this.isClickable) {
        this.isFocusable = isFocusable
    }
    ViewCompat.setScreenReaderFocusable(this, isFocusable)
}

fun View.addOnSizeChangedListener(
    callback: () -> Unit,
) {
    // Fires only when the width or height changes; a move at the same size does not call back. The
    // listener stays attached for the view's lifetime.
    addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (right - left != oldRight - oldLeft ||
            bottom - top != oldBottom - oldTop
        ) {
            callback()
        }
    }
}

/**
 * Depth-first: a child's matching descendants are added before the child itself, so for a matching
 * group the list holds its descendants and then the group. An empty group gives an empty list.
 */
fun <T : View> ViewGroup.findChildrenOfType(clazz: Class<T>): MutableList<T> {
    val retList = mutableListOf<T>()
    val count = childCount
    if (count > 0) {
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child is ViewGroup) {
                retList.addAll(child.findChildrenOfType(clazz))
            }
            if (clazz.isInstance(child)) {
                clazz.cast(child)?.let {
                    retList.add(it)
                }
            }
        }
    }
    return retList
}
/**
 * With no children the index is -1, and getChildAt returns null.
 */
fun ViewGroup.getLastChild() = this.getChildAt(this.childCount - 1)
