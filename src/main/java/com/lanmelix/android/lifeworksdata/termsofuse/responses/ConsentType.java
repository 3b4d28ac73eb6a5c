package com.lanmelix.android.lifeworksdata.termsofuse.responses;

import io.realm.internal.Keep;

import lf.c_2;

@Keep
public enum ConsentType {
    /**
     * Each value string matches its c_2 string; CARE_NOW uses "obteza" with no underscore. Change
     * both together.
     */
    @c_2("terms_of_use")
    TERMS_OF_USE("terms_of_use"),

    @c_2("claims_data")
    CLAIMS_DATA("claims_data"),

    @c_2("tiering")
    TIERING("tiering"),

    @c_2("promoted")
    PROMOTED("promoted"),

    @c_2("challenges")
    CHALLENGES("challenges"),

    @c_2("outreach")
    OUTREACH("outreach"),

    @c_2("obteza")
    CARE_NOW("obteza"),

    @c_2("assessments")
    ASSESSMENTS("assessments"),

    @c_2("ms_teams")
    MS_TEAMS("ms_teams");

    private final String value;

    ConsentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
