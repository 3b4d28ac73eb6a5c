/*
 * Describes text styling as a closed set of parcelable values and turns each value into an Android
 * character span. Callers build LwSpanStyle values, which can cross a Parcel and come back as the
 * same kinds. createSpans then turns each value into a span through createSpan. Colours and sizes
 * are resolved against the given Context only at that point. A click style becomes a private span
 * that runs the stored action with the clicked view's context.
 */
package com.lanmelix.lifeworksfoundation.spannable.wrapper

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import app.text.span.ConditionalClickableSpan
import app.text.span.LocalImageSpan
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import icons.IconResource
import java.io.Serializable

sealed class LwSpanStyle : Parcelable {
    object Bold : LwSpanStyle() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // A single int is the whole record; createFromParcel below reads and discards it, so
            // writer and reader must stay in step.
            out.writeInt(1)
        }
        @Suppress("unused")
        @JvmField val CREATOR = object : Parcelable.Creator<Bold> {
            override fun createFromParcel(parcel: Parcel): Bold {
                parcel.readInt()
                // Returning the singleton, not a new instance, keeps the Bold branch in createSpan
                // matching after unparcelling.
                return Bold
            }

            override fun newArray(size: Int) = arrayOfNulls<Bold?>(size)
        }
    }

    object Underline : LwSpanStyle() {
        override fun describeContents() = 0
        /**
         * Same one-int layout as Bold, and this object's reader must consume exactly that int.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
        @Suppress("unused")
        @JvmField val CREATOR = object : Parcelable.Creator<Underline> {
            override fun createFromParcel(parcel: Parcel): Underline {
                parcel.readInt()
                return Underline
            }

            override fun newArray(size: Int) = arrayOfNulls<Underline?>(size)
        }
    }

    object StrikeThrough : LwSpanStyle() {
        override fun describeContents() = 0
        /**
         * Same one-int layout as Bold and Underline, so this object's reader must consume exactly
         * that int.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
        @Suppress("unused")
        @JvmField val CREATOR = object : Parcelable.Creator<StrikeThrough> {
            override fun createFromParcel(parcel: Parcel): StrikeThrough {
                parcel.readInt()
                return StrikeThrough
            }

            override fun newArray(size: Int) = arrayOfNulls<StrikeThrough?>(size)
        }
    }

    data class Color(val color: AndroidColor) : LwSpanStyle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(color, flags)
        }

        @Suppress("unused")
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Color> = object : Parcelable.Creator<Color> {
                override fun createFromParcel(parcel: Parcel): Color {
                    // The !! throws if the parcel held a null in this slot.
                    return Color(parcel.readParcelable(Color::class.java.classLoader)!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<Color?>(size)
            }
        }
    }

    /**
     * The string is handed unchanged to TypefaceSpan in createSpan as a font family name.
     */
    data class TypeFace(val typeface: String) : LwSpanStyle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(typeface)
        }
        @Suppress("unused")
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<TypeFace> = object : Parcelable.Creator<TypeFace> {
                override fun createFromParcel(parcel: Parcel): TypeFace {
                    // A null string in the parcel throws here through !!.
                    return TypeFace(parcel.readString()!!)
                }
                override fun newArray(size: Int) = arrayOfNulls<TypeFace?>(size)
            }
        }
    }

    data class Size(val size: AndroidDimen): LwSpanStyle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(size, flags)
        }
        @Suppress("unused")
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Size> = object : Parcelable.Creator<Size> {
                override fun createFromParcel(parcel: Parcel): Size {
                    return Size(parcel.readParcelable(Size::class.java.classLoader)!!)
                }
                override fun newArray(size: Int) = arrayOfNulls<Size?>(size)
            }
        }
    }

    /**
     * @param useDefaultLinkAppearance passed on to the clickable span created for this style
     * @param clickEvent An action to be performed when the link is clicked, given the clicked view's context
     */
    data class ClickEvent @JvmOverloads constructor(
        val useDefaultLinkAppearance: Boolean = false,
        val clickEvent: (Context) -> Unit
    ) : LwSpanStyle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (useDefaultLinkAppearance) 1 else 0)
            // The cast throws ClassCastException when the lambda is not Serializable. The flag is
            // written first, and the reader below relies on that order.
            out.writeSerializable(clickEvent as Serializable)
        }
        @Suppress("unused")
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ClickEvent> = object : Parcelable.Creator<ClickEvent> {
                override fun createFromParcel(parcel: Parcel): ClickEvent {
                    // Any nonzero int counts as true, matching the 1 or 0 written above.
                    val useDefaultLinkAppearance = parcel.readInt() != 0
                    @Suppress("UNCHECKED_CAST")
                    val clickEvent = parcel.readSerializable() as ((Context) -> Unit)
                    return ClickEvent(useDefaultLinkAppearance, clickEvent)
                }
                override fun newArray(size: Int) = arrayOfNulls<ClickEvent?>(size)
            }
        }

        // Only the appearance flag takes part in equality; the action is ignored.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ClickEvent
            return useDefaultLinkAppearance == other.useDefaultLinkAppearance
        }

        /**
         * Hashing only the flag keeps hashCode consistent with equals. For example, two
         * ClickEvents with useDefaultLinkAppearance = true but different actions share one hash.
         */
        override fun hashCode(): Int {
            return useDefaultLinkAppearance.hashCode()
        }
    }

    data class Image(val image: IconResource) : LwSpanStyle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeValue records the value's type along with it, and the reader casts the result
            // of readValue back. That cast throws if something other than an IconResource comes
            // back.
            out.writeValue(image)
        }
        @Suppress("unused")
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
                override fun createFromParcel(parcel: Parcel): Image {
                    return Image(parcel.readValue(Image::class.java.classLoader) as IconResource)
                }
                override fun newArray(size: Int) = arrayOfNulls<Image?>(size)
            }
        }
    }


    companion object {
        /**
         * The when covers every subclass of the sealed class, so a new style will not compile
         * until it gets a branch here. The three objects match by equality with their singletons.
         * Each call builds a fresh span, even for the same style.
         */
        fun createSpan(lwSpanStyle: LwSpanStyle, context: Context): CharacterStyle {
            return when (lwSpanStyle) {
                Bold -> StyleSpan(Typeface.BOLD)
                Underline -> UnderlineSpan()
                StrikeThrough -> StrikethroughSpan()
                is Color -> ForegroundColorSpan(lwSpanStyle.color.resolve(context))
                is TypeFace -> TypefaceSpan(lwSpanStyle.typeface)
                is Size -> AbsoluteSizeSpan(lwSpanStyle.size.resolve(context))
                is ClickEvent -> ClickEventSpan(lwSpanStyle, lwSpanStyle.useDefaultLinkAppearance)
                is Image -> LocalImageSpan(context, lwSpanStyle.image)
            }
        }

        /**
         * Output keeps the input's order and length, one span per style; an empty array gives an
         * empty array.
         */
        fun createSpans(context: Context, lwSpanStyles:  Array<LwSpanStyle>): Array<CharacterStyle> {
            return lwSpanStyles.map { lwSpanStyle ->
                createSpan(lwSpanStyle, context)
            }.toTypedArray()
        }

        /**
         * The style is kept as the base type. onClick casts it back, which holds because
         * createSpan only builds this span from a ClickEvent.
         */
        private class ClickEventSpan(
            private val style: LwSpanStyle,
            useDefaultLinkAppearance: Boolean) : ConditionalClickableSpan(useDefaultLinkAppearance) {
            override fun onClick(view: View) {
                val clickEvent = (style as ClickEvent).clickEvent
                // The action gets the clicked view's context, which may differ from the Context
                // given to createSpan.
                clickEvent(view.context)
            }
        }
    }

}
