/*
 * Describes one segment of a perks response: a required type string, an optional list of
 * SegmentItem entries, and an optional title, see-all link, banner message and modal message. Each
 * property's serialized key comes from a FIELD_ constant in the companion.
 */
package com.lanmelix.android.lifeworksdata.brabevo.responses

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.brabevo.models.SeeAll
import segment.SegmentItem
import com.google.gson.annotations.SerializedName

/**
 * Only type and items have no default, and only type is non-null; the other four are null when
 * left out of a Kotlin constructor call.
 */
@Keep
data class PerksSegment(
    @SerializedName(FIELD_TYPE)
    val type: String,
    @SerializedName(FIELD_ITEMS)
    val items: List<SegmentItem>?,
    @SerializedName(FIELD_TITLE)
    val title: String? = null,
    @SerializedName(FIELD_SEE_ALL)
    val seeAll: SeeAll? = null,
    @SerializedName(FIELD_BANNER_MESSAGE)
    val bannerMessage: String? = null,
    @SerializedName(FIELD_MODAL_MESSAGE)
    val modalMessage: String? = null,
) {
    /**
     * The FIELD_ constants are the SerializedName names on the properties above, so editing one changes that
     * property's key.
     */
    companion object {
        /**
         * type is a plain String, so nothing in this class limits it to these TYPE_ values.
         */
        const val TYPE_CALL_TO_ACTION = "call_to_actions"
        const val TYPE_MAIN_CAROUSEL = "main_carousel"
        const val TYPE_CARDS = "cards"
        const val TYPE_CATEGORIES = "categories"
        const val TYPE_LANGUAGE_BANNER = "info_banner"
        const val TYPE_SINGLE_CALL_TO_ACTION = "single_call_to_action"
        const val FIELD_TYPE = "type"
        const val FIELD_ITEMS = "items"
        const val FIELD_TITLE = "title"
        const val FIELD_SEE_ALL = "see_all"
        const val FIELD_BANNER_MESSAGE = "banner_message"
        const val FIELD_MODAL_MESSAGE = "modal_message"
    }
}
