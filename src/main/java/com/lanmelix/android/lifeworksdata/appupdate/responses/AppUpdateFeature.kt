/*
 * Holds one app update feature whose title and description are maps keyed by locale strings, plus
 * an optional image, and turns them into display text for a given Locale. Both getters share one
 * lookup that falls back step by step and yields an empty string rather than null. Parcelable
 * support writes each nullable map as a presence flag, then its size, then key and value pairs,
 * and CREATOR reads them back in that same field order, so the two methods must be changed
 * together.
 */
package com.lanmelix.android.lifeworksdata.appupdate.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap
import java.util.Locale

@Keep
data class AppUpdateFeature(
    @SerializedName("title")
    val title: Map<String, String>?,
    @SerializedName("description")
    val description: Map<String, String>?,
    @SerializedName("image")
    val image: String?,
) : Parcelable {
    fun getClosestDescription(locale: Locale): String =
        findStringForClosestMatch(locale, description)

    fun getClosestTitle(locale: Locale): String =
        findStringForClosestMatch(locale, title)

    // Tries the full locale, then its language, then English.
    private fun findStringForClosestMatch(locale: Locale, map: Map<String, String>?): String {
        // With Locale("fr", "CA") the keys tried are "fr_CA", then "fr", then "en"; a null map or
        // no hit at all returns an empty string.
        var string: String? = ""
        if (map != null) {
            string = map[locale.toString()];
            if (string == null) {
                string = map[locale.language];
                if (string == null) {
                    string = map["en"]
                    if (string == null)
                        string = ""
                }
            }
        }
        return string ?: ""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 flag followed by the entry count tells the reader how many key and value pairs
        // follow; a lone 0 marks a null map.
        title?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { title ->
                dest.writeString(title.key)
                dest.writeString(title.value)
            }
        } ?: dest.writeInt(0)
        description?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { description ->
                dest.writeString(description.key)
                dest.writeString(description.value)
            }
        } ?: dest.writeInt(0)
        // Image is written last, matching the last argument read by createFromParcel.
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppUpdateFeature> =
            object : Parcelable.Creator<AppUpdateFeature> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): AppUpdateFeature {
                    return AppUpdateFeature(
                        if(parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            // A LinkedHashMap keeps the pairs in the order they were written.
                            LinkedHashMap<String?, String?>(size).also {
                                for(i in 0 until size) {
                                    it[parcel.readString()] = parcel.readString()
                                }
                            } as Map<String, String>
                        } else
                            null,
                        if(parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            LinkedHashMap<String?, String?>(size).also {
                                for(i in 0 until size) {
                                    it[parcel.readString()] = parcel.readString()
                                }
                            } as Map<String, String>
                        } else
                            null,
                        parcel.readString())
                }

                override fun newArray(size: Int): Array<AppUpdateFeature?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
