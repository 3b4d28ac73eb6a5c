/*
 * Gson model of single sign-on start details: company image and name, login system name and
 * entry-point URL, each null when its key was missing.
 */
package com.lanmelix.android.lifeworksdata.sso.responses;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

import com.google.gson.annotations.SerializedName;

@Keep
public class SingleSignOnInitialInfo {

    /**
     * Although the key ends in url, its value is parsed into an ApiImage object.
     */
    @SerializedName("login_notice_image_url") private ApiImage mCompanyImage;
    @SerializedName("login_notice_company_name") private String mCompanyName;
    @SerializedName("login_system_display_name") private String mLoginSystemName;
    @SerializedName("authentication_entry_point_url") private String mLoginUrl;

    public ApiImage getCompanyImage() {
        return mCompanyImage;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public String getLoginSystemName() {
        return mLoginSystemName;
    }

    public String getLoginUrl() {
        return mLoginUrl;
    }
}
