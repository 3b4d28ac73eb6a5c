/*
 * Holds one terms-of-use consent, read from JSON through the Gson field names or built from a
 * stored RealmConsent by toConsent, and decides from its checkbox footers whether the user must
 * still see it. Two consents are equal when their consent types match, whatever their text or
 * footers.
 */
package com.lanmelix.android.lifeworksdata.termsofuse.responses

import com.google.gson.annotations.SerializedName
import com.lanmelix.android.lifeworksdata.core.database.models.RealmConsent
import io.realm.internal.Keep

@Keep
data class Consent constructor(
    @SerializedName(value = "consent_type")
    val consentType: String?,
    @SerializedName(value = "header")
    val header: String? = null,
    @SerializedName(value = "sub_header")
    val subHeader: String? = null,
    @SerializedName(value = "content")
    val content: String? = null,
    @SerializedName(value = "mandatory")
    val mandatory: Boolean,
    @SerializedName(value = "signup")
    val signUp: Boolean,
    @SerializedName(value = "footers")
    val footers: List<Footer>?
) {

    override fun equals(other: Any?): Boolean =
        other is Consent && consentType == other.consentType

    // Equality only looks at the consent type, so the hash must do the same
    override fun hashCode(): Int = consentType?.hashCode() ?: 0

    /**
     * Only checkbox footers count: null footers give false, a PENDING value gives true, and a
     * mandatory consent with footers [ACCEPTED, null] gives true because one value is not
     * ACCEPTED, while a non-mandatory one with [ACCEPTED] gives false.
     */
    fun shouldBeShown() = footers?.filter { it.type == Type.CHECKBOX }?.run {
        val isPending = any { it.value == Value.PENDING }
        val isMandatoryNotAccepted = mandatory && any { it.value != Value.ACCEPTED }
        isPending || isMandatoryNotAccepted
    } ?: false

    companion object {
        /**
         * Each stored status becomes a checkbox footer, and header, subHeader and content stay
         * null.
         */
        fun toConsent(realmModel: RealmConsent) = Consent(
            consentType = realmModel.type,
            signUp = realmModel.signUp,
            mandatory = realmModel.mandatory,
            footers = realmModel.status?.map {
                Footer(
                    type = Type.CHECKBOX,
                    value = Value.valueOf(it.value),
                    content = null
                )
            })
    }
}
