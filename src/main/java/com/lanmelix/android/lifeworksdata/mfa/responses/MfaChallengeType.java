package com.lanmelix.android.lifeworksdata.mfa.responses;

import lf.c_2;

/**
 * MFA_VERIFY is tied to the string "SOFTWARE_TOKEN_MFA", not to its own name.
 */
public enum MfaChallengeType {
    @c_2("MFA_SETUP")
    MFA_SETUP,
    @c_2("SOFTWARE_TOKEN_MFA")
    MFA_VERIFY,
}
