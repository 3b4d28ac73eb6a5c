/*
 * Stateless singleton of integer predicates: equality with 111 or 103, and a non-zero check.
 */
package com.lanmelix.android.lifeworksdata.core;

/**
 * Matches response codes against known values.
 */
public final class StatusCodeMatcher {
    public static final StatusCodeMatcher INSTANCE = new StatusCodeMatcher();

    private StatusCodeMatcher() {
    }

    public final boolean matchesCode111(int code) {
        return code == 111;
    }

    /**
     * Any code other than 0 passes, negatives included.
     */
    public final boolean isNonZeroCode(int code) {
        return code != 0;
    }

    public final boolean matchesCode103(int code) {
        return code == 103;
    }
}
