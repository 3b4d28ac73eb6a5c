/*
 * MFA challenge kinds; Gson reads SOFTWARE_TOKEN_MFA as MFA_VERIFY and MFA_SETUP as itself.
 */
package com.lanmelix.android.lifeworksdata.mfa.responses;

import com.google.gson.annotations.SerializedName;

public enum MfaChallengeType {
    @SerializedName("MFA_SETUP")
    MFA_SETUP,
    @SerializedName("SOFTWARE_TOKEN_MFA")
    MFA_VERIFY,
}
