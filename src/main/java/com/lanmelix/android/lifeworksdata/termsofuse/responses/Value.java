/*
 * Consent decision states; the wire string none maps to PENDING, unlike the other two names.
 */
package com.lanmelix.android.lifeworksdata.termsofuse.responses;

import io.realm.internal.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum Value {
    @SerializedName("accepted")
    ACCEPTED,
    @SerializedName("declined")
    DECLINED,
    @SerializedName("none")
    PENDING
}
