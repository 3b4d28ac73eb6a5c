/*
 * Holds the state of one MFA challenge: its challenge type, a session value, a secret code and an
 * optional URL. Instances are immutable. Two sessions are equal only when all four fields match,
 * and hashCode uses the same four fields, so instances work as map keys and set members.
 */
package app.mfa.session;

import com.lanmelix.android.lifeworksdata.mfa.responses.MfaChallengeType;

import kotlin.jvm.internal.Intrinsics;

public final class MfaSession {
    private final MfaChallengeType mfaChallengeType;
    private final String session;
    private final String secretCode;
    private final String url;

    /**
     * Only url may be null; the Kotlin checks throw at construction if any of the other three
     * arguments is null.
     */
    public MfaSession(MfaChallengeType mfaChallengeType, String session, String secretCode, String url) {
        Intrinsics.checkNotNullParameter(mfaChallengeType, "mfaChallengeType");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(secretCode, "secretCode");
        this.mfaChallengeType = mfaChallengeType;
        this.session = session;
        this.secretCode = secretCode;
        this.url = url;
    }

    public final String getSecretCode() {
        return secretCode;
    }

    public final String getSession() {
        return session;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MfaSession)) {
            return false;
        }

        MfaSession that = (MfaSession) other;
        // The challenge type is compared by reference, which matches enum equality as long as
        // MfaChallengeType is an enum.
        if (mfaChallengeType != that.mfaChallengeType) {
            return false;
        }

        if (!Intrinsics.areEqual(session, that.session)) {
            return false;
        }

        if (!Intrinsics.areEqual(secretCode, that.secretCode)) {
            return false;
        }

        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = mfaChallengeType.hashCode();

        result = 31 * result + session.hashCode();

        result = 31 * result + secretCode.hashCode();

        // A null url contributes 0. For example, two sessions that differ only in url being null
        // and non-null almost always hash differently, and they are never equal.
        result = 31 * result + (url == null ? 0 : url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MFASession(mfaChallengeType=" + mfaChallengeType + ", session=" + session + ", secretCode=" + secretCode + ", url=" + url + ")";
    }
}
