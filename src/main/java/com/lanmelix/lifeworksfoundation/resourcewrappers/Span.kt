/*
 * Builds styled text by joining a list of StyledText pieces. Each piece's text is resolved and
 * given the spans that LwSpanStyle creates from its styles. The result is kept in one builder.
 * Equality, hashing and parcelling use only the span list, so the cached builder is never compared
 * or written.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import app.text.styled.StyledText
import app.text3.appendSpans

class Span : AndroidString() {
    /**
     * Cache for buildText. Once it holds text, it is what every later resolve returns.
     */
    private val builder: SpannableStringBuilder = SpannableStringBuilder()
    private val spans = mutableListOf<StyledText>()

    override fun resolve(context: Context): CharSequence = buildText(context)
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the span count, then each span's text and styles, which createFromParcel reads
        // back in that order. The write and read must stay paired.
        dest.writeInt(spans.size)
        spans.forEach { dest.writeParcelable(it.text, flags); dest.writeParcelableArray(it.styles, flags) }
    }


    fun addSpan(lwSpannable: StyledText) {
        spans.add(lwSpannable)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class check, so subclasses never compare equal to a Span.
        if (javaClass != other?.javaClass) return false

        other as Span
        if (spans != other.spans) return false

        return true
    }

    override fun hashCode(): Int {
        return spans.hashCode()
    }


    fun buildText(context: Context): CharSequence {
        // A filled builder is returned as it is. Spans added later, or a different context, do not
        // change the result. If every piece resolves empty, the text is rebuilt on the next call.
        if (builder.isNotEmpty()) return builder

        for (span in spans) {
            builder.appendSpans(
                span.text.resolve(context),
                LwSpanStyle.createSpans(context, span.styles)
            )
        }
        return builder
    }


    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<Span> = object : Parcelable.Creator<Span> {
            override fun createFromParcel(source: Parcel): Span {
                val count = source.readInt()
                return Span().apply {
                    repeat(count) {
                        // The !! makes a null text or style array in the parcel throw instead of
                        // creating a Span with a missing piece.
                        val text = source.readParcelable<AndroidString>(Span::class.java.classLoader)!!
                        // Each element is cast to LwSpanStyle, so an element of any other type
                        // throws ClassCastException.
                        val styles = source.readParcelableArray(Span::class.java.classLoader)!!.map { it as LwSpanStyle }
                        addSpan(StyledText.StyledTextOnly(text, *styles.toTypedArray()))
                    }
                }
            }

            override fun newArray(size: Int): Array<Span?> = arrayOfNulls(size)
        }


    }
}
