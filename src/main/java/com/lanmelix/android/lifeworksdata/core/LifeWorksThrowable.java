/*
 * Exception that carries an app error code, an HTTP status code, an optional parsed error body and
 * a detail string, alongside the usual message and cause. The six-argument constructor hands the
 * explanation and cause to Exception. getMessage prefixes both codes to that explanation.
 */
package com.lanmelix.android.lifeworksdata.core;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksErrorBody;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LifeWorksThrowable extends Exception {
    private final int errorCode;
    private final LifeWorksErrorBody errorBody;
    private final String detail;
    private final int httpErrorCode;

    // Bit flags in mask select which optional arguments fall back to their defaults.
    public LifeWorksThrowable(int code, String explanation, Throwable throwable, LifeWorksErrorBody lifeWorksErrorBody, String detail, int httpErrorCode, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so code is always taken as passed. For example, mask = 36 (4 + 32)
        // clears the cause and sets httpErrorCode to 0.
        this(code, (mask & 2) != 0 ? null : explanation, (mask & 4) != 0 ? null : throwable, (mask & 8) != 0 ? null : lifeWorksErrorBody, (mask & 16) != 0 ? null : detail, (mask & 32) != 0 ? 0 : httpErrorCode);
    }

    public final int getHttpErrorCode() {
        return this.httpErrorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final LifeWorksErrorBody getErrorBody() {
        return this.errorBody;
    }

    public final String getDetail() {
        return this.detail;
    }

    @Override
    public String getMessage() {
        // For code 5, HTTP 404 and explanation "Not found", the message ends "Error code=5. Http
        // Error code=404. Not found". A null explanation appends the word null.
        StringBuilder text = new StringBuilder().append("Acme Error code=").append(this.errorCode).append(". Http Error code=").append(this.httpErrorCode).append(". ");
        return text.append(super.getMessage()).toString();
    }

    /**
     * The explanation becomes the base message that getMessage wraps. errorBody and detail may be
     * null, as the mask constructor can pass null for both.
     */
    public LifeWorksThrowable(int code, String explanation, Throwable cause, LifeWorksErrorBody lifeWorksErrorBody, String detail, int httpErrorCode) {
        super(explanation, cause);
        this.errorCode = code;
        this.errorBody = lifeWorksErrorBody;
        this.detail = detail;
        this.httpErrorCode = httpErrorCode;
    }
}
