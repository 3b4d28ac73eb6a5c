package com.lanmelix.android.lifeworksdata.termsofuse.responses;

import io.realm.internal.Keep;

import lf.c_2;

@Keep
public enum Type {
    /**
     * Constant names are uppercase forms of their c_2 strings; keep them paired when renaming.
     */
    @c_2("checkbox")
    CHECKBOX,
    @c_2("text")
    TEXT
}
