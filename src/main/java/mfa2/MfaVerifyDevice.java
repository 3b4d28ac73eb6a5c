/*
 * Immutable value holding a session string and an MFA code, which Gson writes under the JSON keys
 * "session" and "mfa_code". The constructor rejects a null for either argument, so equals,
 * hashCode and toString can use both fields without null checks.
 */
package mfa2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MfaVerifyDevice {
    @SerializedName(value = "session")
    private final String session;
    @SerializedName(value = "mfa_code")
    private final String mfaCode;

    public MfaVerifyDevice(String session, String mfaCode) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(mfaCode, "mfaCode");
        this.session = session;
        this.mfaCode = mfaCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MfaVerifyDevice)) {
            return false;
        }
        MfaVerifyDevice mfaverifydevice = (MfaVerifyDevice)other;
        if (!Intrinsics.areEqual(this.session, mfaverifydevice.session)) {
            return false;
        }
        return Intrinsics.areEqual(this.mfaCode, mfaverifydevice.mfaCode);
    }

    @Override
    public int hashCode() {
        // Folds the two field hashes with multiplier 31, over the same fields equals compares; for
        // example, hashes 2 and 5 give 2*31+5 = 67.
        return this.session.hashCode() * 31 + this.mfaCode.hashCode();
    }

    @Override
    public String toString() {
        return "MFAVerifyDevice(session=" + this.session + ", mfaCode=" + this.mfaCode + ')';
    }
}
