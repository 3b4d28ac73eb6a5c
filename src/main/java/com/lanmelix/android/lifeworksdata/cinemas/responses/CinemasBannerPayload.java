/*
 * Cinema banner payload filled by Gson: a banner image, a mobile banner image and a
 * terms-and-conditions title and description. Implementing CinemasInfo.Payload lets it serve as
 * the envelope's payload type, and since it exposes only getters, its values come from
 * deserialization.
 */
package com.lanmelix.android.lifeworksdata.cinemas.responses;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

import com.google.gson.annotations.SerializedName;

@Keep
public class CinemasBannerPayload implements CinemasInfo.Payload {

    @SerializedName(value = "banner")
    private ApiImage banner;

    @SerializedName(value = "mobile_banner")
    private ApiImage mobileBanner;

    @SerializedName(value = "terms_and_conditions")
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
