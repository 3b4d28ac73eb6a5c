/*
 * Holds four optional title-and-description sections of an offer, filled by Gson from the JSON
 * keys about_offer, redeem_how_to, things_to_know and terms_and_conditions. It is made Parcelable
 * by hand: writeToParcel and CREATOR must handle the sections in the same order, since a Parcel is
 * a plain stream with no field names.
 */
package com.lanmelix.android.lifeworksdata.cinemas.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BelsaTec(

    @SerializedName("about_offer")
    val aboutOfferDetails: TitleDescription?,

    @SerializedName("redeem_how_to")
    val redeemHowToDetails: TitleDescription?,

    @SerializedName("things_to_know")
    val thingsToKnow: TitleDescription?,

    @SerializedName("terms_and_conditions")
    val termsAndConditions: TitleDescription?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each section is written as an int flag, 0 for null or 1 for present, and the flag 1 is
     * followed by that TitleDescription's own fields. The order about, redeem, things, terms must
     * match the constructor argument order in createFromParcel, or sections would be read back in
     * the wrong slots.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (aboutOfferDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            aboutOfferDetails.writeToParcel(out, flags)
        }

        if (redeemHowToDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            redeemHowToDetails.writeToParcel(out, flags)
        }

        if (thingsToKnow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            thingsToKnow.writeToParcel(out, flags)
        }

        if (termsAndConditions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            termsAndConditions.writeToParcel(out, flags)
        }
    }

    /**
     * Naming the companion CREATOR exposes the static field that Parcelable lookup needs.
     * Arguments are evaluated left to right, so each flag is read just before its section, e.g.
     * flags 0,1,0,0 give only redeemHowToDetails.
     */
    companion object CREATOR : Parcelable.Creator<BelsaTec> {
        override fun createFromParcel(parcel: Parcel): BelsaTec {
            return BelsaTec(
                if (parcel.readInt() == 0) null else TitleDescription.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TitleDescription.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TitleDescription.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TitleDescription.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BelsaTec?> {
            return arrayOfNulls(size)
        }
    }
}
