/*
 * Models which sign-up path a user is on and the data that path carries, as a sealed hierarchy of
 * three data classes and two data-less objects. Keep annotations stop code shrinking from renaming
 * or removing these types, so the class names read into typeIdentifier stay stable.
 */
package com.lanmelix.android.lifeworksdata.user.models

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.company.responses.Company
import com.lanmelix.android.lifeworksdata.company.responses.PasswordRequirementItem

/**
 * Being sealed, a when over SignUpFlow can be exhaustive across its five cases.
 */
@Keep
public sealed class SignUpFlow {
    /**
     * Set from the runtime subclass, so each case gets its own binary name, e.g.
     * "com.lanmelix.android.lifeworksdata.user.models.SignUpFlow$RenveLor". It is declared
     * outside the constructors, so the data classes leave it out of equals, hashCode and copy.
     */
    val typeIdentifier: String = this::class.java.name

    /**
     * Has every GenericCodeAccount field plus userToken, userId and isDependantAccount.
     */
    @Keep
    public data class IndividualCodeAccount(
        public val userToken: String,
        public val company: Company,
        public val usedInvitationCode: String,
        public val userId: String,
        public val isDependantAccount: Boolean,
        public val passwordRequirements: List<PasswordRequirementItem>,
        public val usedOtp: String?,
        public val userFirstName: String?,
        public val userLastName: String?,
        public val userEmail: String?,
        public val isSecondaryEmailMandatory: Boolean,
        public val secondaryEmail: String?
    ) : SignUpFlow()

    /**
     * Same as IndividualCodeAccount without userToken, userId or isDependantAccount.
     */
    @Keep
    public data class GenericCodeAccount(
        public val company: Company,
        public val usedInvitationCode: String,
        public val passwordRequirements: List<PasswordRequirementItem>,
        public val usedOtp: String?,
        public val userFirstName: String?,
        public val userLastName: String?,
        public val userEmail: String?,
        public val isSecondaryEmailMandatory: Boolean,
        public val secondaryEmail: String?
    ) : SignUpFlow()

    /**
     * Has no invitation code, password requirements, OTP or secondary email.
     */
    @Keep
    public data class EnterpriseSSOAccount(
        public val userToken: String,
        public val company:  Company,
        public val userId: String,
        public val userFirstName: String?,
        public val userLastName: String?,
        public val userEmail: String?
    ) : SignUpFlow()

    /**
     * A singleton with no fields.
     */
    @Keep
    public object RenveLor : SignUpFlow()

    /**
     * Also a singleton without data.
     */
    @Keep
    public object Unknown : SignUpFlow()
}
