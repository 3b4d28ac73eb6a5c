/*
 * Holds one EAP phone entry, which Gson fills from the JSON keys named in SerializedName,
 * fromRealm builds from a stored Realm model, and the Parcelable code carries between Android
 * components. writeToParcel and CREATOR must handle the same seven fields in the same order, or
 * every field read after the first mismatch gets another field's value.
 */
package com.lanmelix.android.lifeworksdata.eapmodalities.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEapPhoneNumber
import com.google.gson.annotations.SerializedName

@Keep
data class EapPhoneNumber(
    val id: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("country_name")
    val countryName: String?,
    val number: String?,
    @SerializedName("label")
    val labelType: String?,
    @SerializedName("label_value")
    val labelValue: String?,
    @SerializedName("is_fallback")
    val isFallback: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(countryCode)
            writeString(countryName)
            writeString(number)
            writeString(labelType)
            writeString(labelValue)
            // The flag goes into the parcel as the int 1 or 0. On the reading side, any nonzero
            // int counts as true.
            writeInt(if (isFallback) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EapPhoneNumber> =
            object : Parcelable.Creator<EapPhoneNumber> {
                // Reads the fields in exactly the order writeToParcel writes them, so adding or
                // reordering a field means changing both methods. readString can return null,
                // which the nullable fields accept.
                override fun createFromParcel(parcel: Parcel): EapPhoneNumber {
                    return with(parcel) {
                        EapPhoneNumber(
                            id = readString(),
                            countryCode = readString(),
                            countryName = readString(),
                            number = readString(),
                            labelType = readString(),
                            labelValue = readString(),
                            isFallback = readInt() != 0
                        )
                    }
                }

                override fun newArray(size: Int): Array<EapPhoneNumber?> = arrayOfNulls(size)
            }

        /**
         * Copies the Realm model field by field, and the Realm label field becomes labelType.
         * After the named id, the arguments are positional, so their order must match the
         * constructor's parameters.
         */
        fun fromRealm(realmModel: RealmEapPhoneNumber): EapPhoneNumber {
            return with(realmModel) {
                EapPhoneNumber(
                    id = id,
                    countryCode,
                    countryName,
                    number,
                    label,
                    labelValue,
                    isFallback
                )
            }
        }
    }
}
