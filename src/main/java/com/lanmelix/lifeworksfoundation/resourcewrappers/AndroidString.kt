/*
 * Base type for text that is resolved against a Context only when needed and can be written to a
 * Parcel. Subclasses give the text through resolve. formatValues turns format arguments into plain
 * values for them.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers

import android.content.Context
import android.os.Parcelable
import app.text.styled.StyledText

abstract class AndroidString() : Parcelable {

    // Java subclasses call super(null), the constructor form of a sealed class
    protected constructor(@Suppress("UNUSED_PARAMETER") marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()

    // Styled values are replaced by an indexed placeholder tag
    protected fun spanTag(i: Int): String = "span$i"

    /**
     * Example: [42, a StyledText, a StringRes] becomes [42, "span1", the resolved text]. The tag
     * index is the value's position in the list.
     */
    protected fun formatValues(context: Context, values: List<Any>): Array<Any> {
        return values
            .mapIndexed { i, value ->
                when (value) {
                    is StyledText  ->
                        spanTag(i)

                    is Span       ->
                        spanTag(i)

                    is AndroidString        ->
                        value.resolve(context)

                    else ->
                        value
                }
            }
            .toTypedArray()
    }

    abstract fun resolve(context: Context): CharSequence
}
