/*
 * Authentication response that Gson fills. Fields without @SerializedName map by their own names:
 * mfa, user, company and token. There are no setters, so only deserialization writes these fields.
 */
package com.lanmelix.android.lifeworksdata.auth.responses;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.mfa.responses.MFAResponse;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import com.google.gson.annotations.SerializedName;

@Keep
public final class AuthInfo
{
    @SerializedName("user_id")
    private String id;

    /**
     * An int read from signup_state. It stays 0 when the key is absent.
     */
    @SerializedName("signup_state")
    private int userSignupState;

    private MFAResponse mfa;

    private Profile user;

    /**
     * An int read from app_intro. It defaults to 0 like userSignupState.
     */
    @SerializedName("app_intro")
    private int appIntro;

    private Company company;

    private String token;

    public final int getAppIntro()
    {
        return this.appIntro;
    }

    public final Company getCompany()
    {
        return this.company;
    }

    public final String getId()
    {
        return this.id;
    }

    public final MFAResponse getMfa()
    {
        return this.mfa;
    }

    public final String getToken()
    {
        return this.token;
    }

    public final Profile getUser()
    {
        return this.user;
    }

    public final int getUserSignupState()
    {
        return this.userSignupState;
    }
}
