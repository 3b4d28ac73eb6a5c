/*
 * Author details for content; the JSON keys "name", "surname" and "images" fill the renamed
 * fields, and every field may be null.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EapContentAuthor(
    @SerializedName("name")
    val firstName: String?,
    @SerializedName("surname")
    val lastName: String?,
    val bio: String?,
    val jobTitle: String?,
    @SerializedName("images")
    val authorImage: EapContentImage?,
)
