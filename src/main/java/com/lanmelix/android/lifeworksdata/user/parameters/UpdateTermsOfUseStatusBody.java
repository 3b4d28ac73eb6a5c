/*
 * Request body recording whether a terms kind was accepted.
 */
package com.lanmelix.android.lifeworksdata.user.parameters;

import androidx.annotation.Keep;

@Keep
public final class UpdateTermsOfUseStatusBody {

    private final boolean accepted;
    private final String type;

    private UpdateTermsOfUseStatusBody(boolean accepted, String type) {
        this.accepted = accepted;
        this.type = type;
    }

    /**
     * Stores the TermsParameter's string, not the enum; a null termsParameter throws
     * NullPointerException here.
     */
    public UpdateTermsOfUseStatusBody(boolean accepted, TermsParameter termsParameter) {
        this(accepted, termsParameter.getParameter());
    }
}
