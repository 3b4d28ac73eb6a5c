/*
 * Models a wellbeing feed card parsed from JSON. The raw cardType string stays private and is
 * exposed only as a CardType enum, so an unknown label degrades to UNSUPPORTED instead of failing
 * to parse.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.google.gson.annotations.SerializedName

@Keep
data class WellbeingFeedPost(

    @SerializedName("cardType")
    private val cardTypeLabel: String,
    val title: String,
    val subtitle: String?,
    val startDate: String?,
    val route: String,
    val activity: WellbeingFeedPostCountdown?,
    val image: ApiImage?,
    val count: Int
) {
    enum class CardType(val label: String) {
        THUMBNAIL("thumbnail"),
        ACTIVITY("activity"),
        UNSUPPORTED("unsupported"),
        NOTIFICATION("notification");

        companion object {
            /**
             * Only the input is lowercased, so every label here must stay lowercase. For example,
             * "Thumbnail" gives THUMBNAIL and "video" gives UNSUPPORTED.
             */
            fun fromLabel(name: String): CardType {
                return values().firstOrNull {
                    it.label == name.lowercase()
                } ?: UNSUPPORTED
            }
        }
    }
    /**
     * This is recomputed on every access by scanning the enum values.
     */
    val cardType: CardType get() {
        return CardType.fromLabel(cardTypeLabel)
    }
}
