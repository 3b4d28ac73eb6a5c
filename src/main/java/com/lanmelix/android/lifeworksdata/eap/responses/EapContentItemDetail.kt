/*
 * Model for an item's full detail: HTML body, media lists and the LifeSpeak link.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EapContentItemDetail(
    @Transient
    val eapContentItemBasic: EapContentItemBasic? = null,
    @SerializedName("body")
    val htmlContent: String? = null,
    @SerializedName("videos")
    val videos: List<EapContentVideo>? = null,
    @SerializedName("audios")
    val audios: List<EapContentAudio>? = null,
    @SerializedName("documents")
    val documents: List<EapContentDocument>? = null,
    val lifeSpeak: EapContentLifeSpeak? = null,
)
