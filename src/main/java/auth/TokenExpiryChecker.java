/*
 * Treats a token expiry as usable only when the object and its amount are non-null and its unit is
 * a non-empty string.
 */
package auth;

import com.lanmelix.android.lifeworksdata.user.responses.TokenExpiryTime;

import app.text3.StringUtilsKt;

public final class TokenExpiryChecker {

    public static final boolean isTokenExpiryValid(TokenExpiryTime expires) {
        return expires != null && expires.getAmount() != null && StringUtilsKt.isNotNullOrEmpty(expires.getUnit());
    }

}
