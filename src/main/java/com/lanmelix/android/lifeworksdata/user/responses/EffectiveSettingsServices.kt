/*
 * Holds the service settings: whether global EAP phone numbers are on, and an optional list of EAP
 * phone numbers that may itself hold null entries. Instances come from a Realm record through the
 * domain extension or from a Parcel, and CREATOR reads the layout written by writeToParcel back in
 * the same order.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettingsServices
import com.lanmelix.android.lifeworksdata.eapmodalities.responses.EapPhoneNumber
import io.RealmManager
import com.google.gson.annotations.SerializedName

@Keep
data class EffectiveSettingsServices(

    @SerializedName("eap_global_phone_numbers")
    val eapGlobalPhoneNumbersEnabled: Boolean,

    @SerializedName("eap_phone_numbers")
    val eapPhoneNumbers: List<EapPhoneNumber?>?

): Parcelable {
    companion object {

        inline val RealmEffectiveSettingsServices.domain
            get() =
                EffectiveSettingsServices(
                    eapGlobalPhoneNumbersEnabled = this.eapGlobalPhoneNumbersEnabled,
                    eapPhoneNumbers = RealmManager.toModelList(this.eapPhoneNumbers)
                )

        @JvmField val CREATOR = object : Parcelable.Creator<EffectiveSettingsServices> {
            override fun createFromParcel(parcel: Parcel): EffectiveSettingsServices =
                EffectiveSettingsServices(
                    eapGlobalPhoneNumbersEnabled = (parcel.readInt() != 0),
                    eapPhoneNumbers = if (parcel.readInt() == 0) null else {
                        // Reads the element count written before the elements; for a list [A,
                        // null] the parcel holds 1, 2, 1, A's fields, 0.
                        val size = parcel.readInt()
                        MutableList(size) {
                            // Each element carries its own presence flag, so null entries come
                            // back at the same positions.
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                EapPhoneNumber.CREATOR.createFromParcel(parcel)
                            }
                        }
                    }
                )
            override fun newArray(size: Int): Array<EffectiveSettingsServices?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The boolean is stored as an int, and reading treats any nonzero value as true.
        out.writeInt(if (eapGlobalPhoneNumbersEnabled) 1 else 0)
        // An empty list writes 1 then size 0 and reads back as an empty list, not as null.
        if (eapPhoneNumbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eapPhoneNumbers.size)
            eapPhoneNumbers.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
    }
}
