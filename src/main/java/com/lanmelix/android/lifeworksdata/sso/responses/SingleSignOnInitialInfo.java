package com.lanmelix.android.lifeworksdata.sso.responses;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

import lf.c_2;

@Keep
public class SingleSignOnInitialInfo {

    /**
     * No field has an initializer or a setter, so each getter returns null for any field left
     * unset.
     */
    @c_2("login_notice_image_url") private ApiImage mCompanyImage;
    @c_2("login_notice_company_name") private String mCompanyName;
    @c_2("login_system_display_name") private String mLoginSystemName;
    @c_2("authentication_entry_point_url") private String mLoginUrl;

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
