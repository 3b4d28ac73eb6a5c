/*
 * Carries the content of an EAP feed post, which Gson reads from JSON and the Parcelable code
 * passes between Android components. writeToParcel and CREATOR.createFromParcel share one fixed
 * layout. Each nullable object and the header list start with an int flag (0 for null, 1 for
 * present), and the list also carries its size. The plain fields follow in declaration order. The
 * raw article type int stays private, and getEapArticleType turns it into an ArticleType.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent
import com.google.gson.annotations.SerializedName

@Keep
data class EapFeedPostData(
    @SerializedName("message_component_list")
    val eapHeader: List<MessageComponent>?,
    val image: ApiImage?,
    @SerializedName("internal_url")
    val internalUrl: String?,
    @SerializedName("eap_article_type")
    private val eapArticleType: Int,
    @SerializedName("eap_title")
    val eapTitle: String?,
    @SerializedName("eap_web_url")
    val eapWebUrl: String?,
    @SerializedName("eap_text")
    val eapDescription: String?,
    @SerializedName("eap_image")
    val eapImage: ApiImage?
) : Parcelable, FeedResponse {

    /**
     * Maps the stored int again on every call, and nothing is cached.
     */
    fun getEapArticleType(): ArticleType = ArticleType.fromArticleType(eapArticleType)

    /**
     * Each constant holds the int code that arrives in eap_article_type. For example, 2 maps to
     * PODCAST.
     */
    enum class ArticleType(val articleType: Int) {
        GENERAL(0),
        ARTICLE(1),
        PODCAST(2),
        VIDEO(3);

        companion object {
            fun fromArticleType(articleType: Int): ArticleType {
                // first throws NoSuchElementException when no constant matches. For example, a
                // code of 7 fails here rather than falling back to GENERAL.
                return values().first { it.articleType == articleType }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader checks this flag before reading anything else for the list, so a null list
        // and an empty list stay distinct.
        if (eapHeader == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes first so the reader knows how many components follow. For example, a
            // two-item header is written as 1, 2 and then the two components.
            dest.writeInt(eapHeader.size)
            for (index in eapHeader.indices) {
                eapHeader[index].writeToParcel(dest, flags)
            }
        }

        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        dest.writeString(internalUrl)
        dest.writeInt(eapArticleType)
        dest.writeString(eapTitle)
        dest.writeString(eapWebUrl)
        dest.writeString(eapDescription)
        if (eapImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eapImage.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EapFeedPostData> {
            override fun createFromParcel(parcel: Parcel): EapFeedPostData {
                val eapHeaderNullCheck = parcel.readInt()
                val eapHeader: List<MessageComponent>?
                if (eapHeaderNullCheck == 0) {
                    eapHeader = null
                } else {
                    // A size of 0 gives an empty list, not null.
                    val headerLength = parcel.readInt()
                    eapHeader = ArrayList(headerLength)
                    for (index in 0..<headerLength) {
                        eapHeader.add(MessageComponent.CREATOR.createFromParcel(parcel))
                    }
                }

                val imageNullCheck = parcel.readInt()
                val image: ApiImage?
                if (imageNullCheck == 0) {
                    image = null
                } else {
                    image = ApiImage.CREATOR.createFromParcel(parcel)
                }

                val internalUrl = parcel.readString()
                // The raw int is stored unchanged and is only checked against ArticleType when
                // getEapArticleType is called.
                val eapArticleType = parcel.readInt()
                val eapTitle = parcel.readString()
                val eapWebUrl = parcel.readString()
                val eapDescription = parcel.readString()

                val eapImageNullCheck = parcel.readInt()
                val eapImage: ApiImage?
                if (eapImageNullCheck == 0) {
                    eapImage = null
                } else {
                    eapImage = ApiImage.CREATOR.createFromParcel(parcel)
                }

                // The positional arguments follow the constructor's order, which here is also the
                // read order.
                return EapFeedPostData(
                    eapHeader,
                    image,
                    internalUrl,
                    eapArticleType,
                    eapTitle,
                    eapWebUrl,
                    eapDescription,
                    eapImage
                )
            }

            override fun newArray(size: Int): Array<EapFeedPostData?> = arrayOfNulls(size)
        }
    }
}
