package com.lanmelix.android.lifeworksdata.cinemas.responses;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

import lf.c_2;

/**
 * Implements the marker Payload so it can be the type argument of CinemasInfo. Getters return null
 * for any field never set.
 */
@Keep
public class CinemasBannerPayload implements CinemasInfo.Payload {

    @c_2(value = "banner")
    private ApiImage banner;

    @c_2(value = "mobile_banner")
    private ApiImage mobileBanner;

    @c_2(value = "terms_and_conditions")
    private TitleDescription termsAndConditions;

    public ApiImage getBanner() {
        return banner;
    }

    public ApiImage getMobileBanner() {
        return mobileBanner;
    }

    public TitleDescription getTermsAndConditions() {
        return termsAndConditions;
    }
}
