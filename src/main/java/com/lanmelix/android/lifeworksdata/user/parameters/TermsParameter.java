/*
 * Terms kinds with the string sent for each; both strings equal the matching ConsentType values.
 */
package com.lanmelix.android.lifeworksdata.user.parameters;

public enum TermsParameter {
    TERMS_OF_USE("terms_of_use"),
    CLAIMS_DATA("claims_data");

    private final String parameter;

    TermsParameter(String parameter) {
        this.parameter = parameter;
    }

    public final String getParameter() {
        return parameter;
    }
}
