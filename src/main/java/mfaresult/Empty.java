package mfaresult;

import com.google.gson.annotations.SerializedName;

/**
 * The body of POST /mfa/verify_device: success or failure, plus the token the success screen logs
 * in with.
 */
public final class Empty {
    @SerializedName("token")
    private String wamToken;

    public String getWamToken() {
        return wamToken;
    }
}
