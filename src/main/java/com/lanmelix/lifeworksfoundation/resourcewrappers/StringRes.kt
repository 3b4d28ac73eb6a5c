/*
 * Wraps a string resource id and its format arguments. resolve formats them through
 * Context.getString. The id and every argument are written to a Parcel in order and read back by
 * CREATOR. Equality and hash use the id and the argument list.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

class StringRes @JvmOverloads constructor(
    private val stringRes: Int,
    private val values: List<Any> = emptyList(),
) : AndroidString() {

    override fun resolve(context: Context): CharSequence {
        // The values are passed as they are, so each must suit the matching format specifier in
        // the resource.
        return context.getString(stringRes, *values.toTypedArray())
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringRes) return false

        if (stringRes != other.stringRes) return false
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stringRes
        // Example: id 5 with no values gives 31 * 5 + 1 = 156, because an empty list hashes to 1.
        result = 31 * result + values.hashCode()
        return result
    }

    override fun toString(): String {
        return "StringRes(stringRes=$stringRes, values=$values)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stringRes)
        val count = values.size
        dest.writeInt(count)
        for (value in values) {
            // writeValue throws a RuntimeException for a value type that Parcel cannot marshal.
            dest.writeValue(value)
        }
    }

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<StringRes> = object : Parcelable.Creator<StringRes> {
            override fun createFromParcel(source: Parcel): StringRes {
                val stringRes = source.readInt()
                val count = source.readInt()
                val values = ArrayList<Any>(count).apply {
                    repeat(count) {
                        // The cast to Any makes a null value read from the parcel throw a
                        // NullPointerException.
                        add(source.readValue(StringRes::class.java.classLoader) as Any)
                    }
                }
                return StringRes(stringRes, values)
            }

            override fun newArray(size: Int): Array<StringRes?> = arrayOfNulls(size)
        }
    }
}
