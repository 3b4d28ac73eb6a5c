/*
 * Request body for logout that carries a Firebase registration token under the key
 * firebase_reg_token.
 */
package com.lanmelix.android.lifeworksdata.auth.parameters;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class LogoutBody
{
    @SerializedName("firebase_reg_token")
    private String firebaseRegToken;

    public final String getFirebaseRegToken()
    {
        return this.firebaseRegToken;
    }

    /**
     * Sets the token and returns this same instance, so it can be chained right after
     * construction.
     */
    public final LogoutBody withFirebaseRegToken(final String firebaseRegToken)
    {
        this.firebaseRegToken = firebaseRegToken;
        return this;
    }
}
