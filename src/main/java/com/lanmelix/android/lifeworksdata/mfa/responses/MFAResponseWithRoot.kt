/*
 * Wraps an MFAResponse that Gson reads from an mfa key.
 */
package com.lanmelix.android.lifeworksdata.mfa.responses

import io.realm.internal.Keep

@Keep
data class MFAResponseWithRoot(val mfa: MFAResponse?)
