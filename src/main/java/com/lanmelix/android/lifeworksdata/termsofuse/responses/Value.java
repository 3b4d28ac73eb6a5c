package com.lanmelix.android.lifeworksdata.termsofuse.responses;

import io.realm.internal.Keep;

import lf.c_2;

@Keep
public enum Value {
    @c_2("accepted")
    ACCEPTED,
    @c_2("declined")
    DECLINED,
    /**
     * PENDING pairs with "none", not "pending"; keep that pairing when renaming.
     */
    @c_2("none")
    PENDING
}
