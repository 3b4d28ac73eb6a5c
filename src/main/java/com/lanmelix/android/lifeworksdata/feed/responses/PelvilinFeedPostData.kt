/*
 * Wraps one PelvilinData payload with an integer card type and implements FeedResponse. The raw
 * integer is stored and parceled as is, and cardType maps it to a CardType on each read, so an
 * integer with no matching entry yields UNKNOWN rather than failing.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PelvilinFeedPostData(
    private val cardTypeInt: Int,
    val pelvilinData: PelvilinData
) : FeedResponse, Parcelable {

    /**
     * Computed on every access and not stored; for example, a cardTypeInt of 7 gives UNKNOWN and 2
     * gives SESSION_COMPLETE.
     */
    val cardType: CardType
        get() = CardType.fromCardTypeInt(cardTypeInt)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(this@PelvilinFeedPostData.cardTypeInt)
            // writeParcelable records the concrete class, so readParcelable can rebuild whichever
            // PelvilinData type was written.
            writeParcelable(this@PelvilinFeedPostData.pelvilinData, flags)
        }
    }

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<PelvilinFeedPostData> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    // The int is read first to mirror writeInt before writeParcelable, and this
                    // class's class loader is passed so the concrete PelvilinData class can be
                    // loaded; a null result makes the cast throw.
                    PelvilinFeedPostData(
                        readInt(),
                        readParcelable<PelvilinData>(PelvilinFeedPostData::class.java.classLoader)
                            as PelvilinData //type coercion for compiler
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<PelvilinFeedPostData>(size)
        }

        const val CARD_TYPE = "card_type"
        const val WELLNESS_DATA = "wellness"
    }

    /**
     * Each cardTypeInt must stay unique because fromCardTypeInt returns the first match. UNKNOWN
     * reuses PelvilinOnboarding as its class.
     */
    enum class CardType(private val cardTypeInt: Int, val wellnessDataClass: Class<*>) {
        ONBOARDING(0, PelvilinOnboarding::class.java),
        SESSION(1, PelvilinSession::class.java),
        SESSION_COMPLETE(2, PelvilinSessionCompletion::class.java),
        UNKNOWN(3, PelvilinOnboarding::class.java);

        fun getCardTypeInt() = cardTypeInt

        companion object {
            @JvmStatic
            fun fromCardTypeInt(cardTypeInt: Int) =
                values().firstOrNull {
                    it.getCardTypeInt() == cardTypeInt
                } ?: UNKNOWN
        }
    }
}
