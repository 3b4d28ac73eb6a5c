package com.lanmelix.android.lifeworksdata.termsofuse.responses;

import io.realm.internal.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum Type {
    /**
     * Constant names are uppercase forms of their SerializedName strings; keep them paired when renaming.
     */
    @SerializedName("checkbox")
    CHECKBOX,
    @SerializedName("text")
    TEXT
}
