package mfa2;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /mfa/mfa_init: the user whose MFA set-up starts.
 */
public final class MfaInitData {
    @SerializedName(value = "user_id")
    private final String userId;

    public MfaInitData(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
