/*
 * Consent categories that Gson maps from their SerializedName strings, each also carrying the same
 * string for code that calls getValue.
 */
package com.lanmelix.android.lifeworksdata.termsofuse.responses;

import io.realm.internal.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum ConsentType {
    /**
     * Each value string matches its SerializedName string; CARE_NOW uses "obteza" with no underscore. Change
     * both together.
     */
    @SerializedName("terms_of_use")
    TERMS_OF_USE("terms_of_use"),

    @SerializedName("claims_data")
    CLAIMS_DATA("claims_data"),

    @SerializedName("tiering")
    TIERING("tiering"),

    @SerializedName("promoted")
    PROMOTED("promoted"),

    @SerializedName("challenges")
    CHALLENGES("challenges"),

    @SerializedName("outreach")
    OUTREACH("outreach"),

    @SerializedName("obteza")
    CARE_NOW("obteza"),

    @SerializedName("assessments")
    ASSESSMENTS("assessments"),

    @SerializedName("ms_teams")
    MS_TEAMS("ms_teams");

    /**
     * Gson reads and writes the SerializedName strings, not this field, so a mismatch would only
     * show in callers of getValue.
     */
    private final String value;

    ConsentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
