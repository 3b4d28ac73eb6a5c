/*
 * Holds one special cashback offer mapped from JSON by Gson, with an optional end date and two
 * optional Cashback values, and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must mirror each other. Each nullable field goes out
 * as a 0/1 presence flag, followed by its value only when the flag is 1. The order is name, end
 * date, wa cashback, base cashback.
 */
package com.lanmelix.android.lifeworksdata.benefit.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import appcore.DateUtils
import appcore.EmptyValues
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class SpecialCashBackImpl(

    @SerializedName("name")
    val name: String = EmptyValues.DEFAULT_STRING,

    @SerializedName("end_date")
    private val endDate: Long? = EmptyValues.maxLong,

    @SerializedName("cashback_wa")
    val waCashback: Cashback? = null,

    @SerializedName("cashback_base")
    val baseCashback: Cashback? = null

) : Parcelable {

    // Falls back to the default date when no end date is set.
    val date: Date
        get() = endDate?.let(DateUtils::fromEpochSeconds) ?: EmptyValues.DEFAULT_DATE

    override fun describeContents(): Int = 0

    /**
     * Reordering or adding a write here needs the same change in createFromParcel, or every later
     * field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (endDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endDate)
        }

        if (waCashback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Cashback writes its own fields inline into this parcel, so Cashback.CREATOR must
            // consume exactly those bytes before the next flag is read.
            waCashback.writeToParcel(parcel, flags)
        }

        if (baseCashback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            baseCashback.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecialCashBackImpl> {
            // Reads in write order. For example, a flag of 0 gives a null endDate and no long is
            // read, while a flag of 1 makes the next long the end date.
            override fun createFromParcel(parcel: Parcel): SpecialCashBackImpl =
                SpecialCashBackImpl(
                    name = parcel.readString()!!,
                    endDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                    waCashback = if (parcel.readInt() == 0) null else {
                        Cashback.CREATOR.createFromParcel(parcel)
                    },
                    baseCashback = if (parcel.readInt() == 0) null else {
                        Cashback.CREATOR.createFromParcel(parcel)
                    }
                )

            // Unlike the creator's other method, this reads nothing and only returns an array of
            // the given size with all entries null.
            override fun newArray(size: Int): Array<SpecialCashBackImpl?> = arrayOfNulls(size)
        }
    }
}
