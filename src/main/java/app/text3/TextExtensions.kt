@file:JvmName("TextExtensions")

package app.text3

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle

// Kotlin forms of the helpers that the Java classes of this package (StringUtilsKt, CollectionKt,
// MapToBundleKt, BundleKt, SpannableKt, ActivityKt) hold as static methods, which Kotlin code can
// neither import as top-level functions nor call as extensions.

fun String?.isNotNullOrEmpty(): Boolean = StringUtilsKt.isNotNullOrEmpty(this)

fun String.graphemeCount(): Int = StringUtilsKt.graphemeCount(this)

fun Collection<*>?.isNotEmptyOrNull(): Boolean = CollectionKt.isNotEmptyOrNull(this)

fun Map<String, Any?>.toBundle(): Bundle = MapToBundleKt.toBundle(this)

/**
 * Keys with null values are left out (see BundleKt.toMap).
 */
fun Bundle.toParamsMap(): Map<String, Any> = BundleKt.toMap(this)

fun SpannableStringBuilder.appendSpans(text: CharSequence, spans: Array<CharacterStyle>) =
    SpannableKt.appendSpans(this, text, spans)

/**
 * Nothing happens when the activity is null or not an AppCompat one.
 */
fun setActionBarTitle(activity: Activity?, title: String) = ActivityKt.setActionBarTitle(activity, title)

fun String.appendSeparated(secondString: CharSequence?, separator: String): String =
    StringUtilsKt.appendSeparated(this, secondString, separator)

fun <T> MutableList<T>.addIf(condition: Boolean, element: T) {
    CollectionKt.addIf(this, condition, element)
}
