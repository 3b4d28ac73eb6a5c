/*
 * Models a company as parsed by Gson from API JSON, or rebuilt from a RealmCompany by fromRealm,
 * which returns null for a null or sentinel record. Images, prices and settings are held as model
 * types: fromRealm calls toModel on each of them that is present. Derived values such as the
 * parsed start date and the display name are computed on each read and never stored. Equality
 * comes from the data class, and the overridden hashCode combines the same eighteen fields.
 */
package com.lanmelix.android.lifeworksdata.company.responses

import androidx.annotation.Keep
import app.text3.isNotNullOrEmpty
import appcore.DateUtils
import appcore.EmptyValues
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompany
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.core.responses.Price
import java.util.Date
import com.google.gson.annotations.SerializedName

@Keep
data class Company(@SerializedName(value = "id", alternate = ["company_id"]) val id: String,
                   val name: String?,
                   val nickname: String?,
                   @SerializedName("wa_subdomain") val subdomain: String?,
                   @SerializedName("contact_email") val contactEmail: String?,
                   @SerializedName("contact_tel") val contactPhone: String?,
                   @SerializedName("image_cover") val coverImage: ApiImage?,
                   @SerializedName("image_logo") val logoImage: ApiImage?,
                   @SerializedName("image_square_logo") val squareLogo: ApiImage?,
                   @SerializedName("started_on_date") val startedOnDate: Int?,
                   @SerializedName("user_profile_visibility") val profileFieldsVisibility: Map<String, List<String>>?,
                   @SerializedName("user_profile_editability") val profileFieldEditability: Map<String, List<String>>?,
                   @SerializedName("dependant_accounts_limit") val dependantAccountsLimit: Int,
                   val maximumSpendablePerMonth: Price?,
                   val minimumWithdrawAmount: Price?,
                   var companySettings: CompanySettings?,
                   @SerializedName("internal") val isInternal: Boolean,
                   @SerializedName("demo") val isDemo: Boolean) {

    /**
     * Recomputed on every read from startedOnDate by DateUtils.dateIntToDate; the result is never
     * cached.
     */
    val startedOnParsedDate: Date? get() = DateUtils.dateIntToDate(startedOnDate)
    /**
     * Picks nickname when isNotNullOrEmpty accepts it, otherwise name. If the picked value is null
     * the result is "", so callers always get a non-null String.
     */
    val nicknameOrFullName: String get() = (if (nickname.isNotNullOrEmpty()) nickname else name) ?: ""

    /**
     * Uses the usual 31-multiplier chain over the same fields equals compares, in constructor
     * order. A null field adds 0. Since companySettings is a var, changing it changes the hash of
     * a Company already used as a hash key.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (subdomain?.hashCode() ?: 0)
        result = 31 * result + (contactEmail?.hashCode() ?: 0)
        result = 31 * result + (contactPhone?.hashCode() ?: 0)
        result = 31 * result + (coverImage?.hashCode() ?: 0)
        result = 31 * result + (logoImage?.hashCode() ?: 0)
        result = 31 * result + (squareLogo?.hashCode() ?: 0)
        // The nullable Int is added as its own value, so a start date of 0 and a null start date
        // hash the same.
        result = 31 * result + (startedOnDate ?: 0)
        result = 31 * result + (profileFieldsVisibility?.hashCode() ?: 0)
        result = 31 * result + (profileFieldEditability?.hashCode() ?: 0)
        result = 31 * result + dependantAccountsLimit
        result = 31 * result + (maximumSpendablePerMonth?.hashCode() ?: 0)
        result = 31 * result + (minimumWithdrawAmount?.hashCode() ?: 0)
        result = 31 * result + (companySettings?.hashCode() ?: 0)
        // Each Boolean adds 1 for true and 0 for false.
        result = 31 * result + (if (isInternal) 1 else 0)
        result = 31 * result + (if (isDemo) 1 else 0)
        return result
    }

    companion object {
        fun fromRealm(company: RealmCompany?): Company? {
            // A null or sentinel Realm record gives null rather than an empty Company.
            if (company == null || EmptyValues.isSentinel(company)) return null
            // Arguments are positional and must follow the constructor's order. Adjacent
            // same-typed fields, such as contactEmail and contactPhone, would compile even if
            // swapped. Nested objects are converted only when present, so a null stays null.
            return Company(company.id,
                           company.name,
                           company.nickname,
                           company.subdomain,
                           company.contactEmail,
                           company.contactPhone,
                           company.coverImage?.toModel(),
                           company.logoImage?.toModel(),
                           company.squareLogo?.toModel(),
                           company.startedOnDate,
                           company.profileFieldsVisibility,
                           company.profileFieldEditability,
                           company.dependantAccountsLimit,
                           company.maximumSpendablePerMonth?.toModel(),
                           company.minimumWithdrawAmount?.toModel(),
                           company.companySettings?.toModel(),
                           company.isInternal,
                           company.isDemo)
        }
    }
}
