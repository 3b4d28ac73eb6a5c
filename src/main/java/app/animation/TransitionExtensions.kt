@file:JvmName("TransitionExtensions")

package app.animation

import android.view.ViewGroup

/**
 * Kotlin form of TransitionsKt.beginTransition: prePostLayoutRunnable changes the children inside
 * the transition, postPostLayoutRunnable runs when it ends.
 */
fun ViewGroup.beginTransition(
    changeBoundsOnly: Boolean = false,
    prePostLayoutRunnable: () -> Unit,
    postPostLayoutRunnable: (() -> Unit)? = null
) = TransitionsKt.beginTransition(this, changeBoundsOnly, prePostLayoutRunnable, postPostLayoutRunnable)
