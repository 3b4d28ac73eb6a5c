package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep
import lf.c_2

/**
 * eapContentItemBasic is marked transient, so it is not part of the normal field mapping and stays
 * null unless other code sets it.
 */
@Keep
data class EapContentItemDetail(
    @Transient
    val eapContentItemBasic: EapContentItemBasic? = null,
    @c_2("body")
    val htmlContent: String? = null,
    @c_2("videos")
    val videos: List<EapContentVideo>? = null,
    @c_2("audios")
    val audios: List<EapContentAudio>? = null,
    @c_2("documents")
    val documents: List<EapContentDocument>? = null,
    val lifeSpeak: EapContentLifeSpeak? = null,
)
