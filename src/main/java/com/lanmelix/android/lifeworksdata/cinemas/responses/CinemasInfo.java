/*
 * Generic envelope that pairs a feature key reference with a typed payload. Gson needs the full
 * parameterized type, such as CinemasInfo<CinemasBannerPayload>, to know which payload class to
 * build.
 */
package com.lanmelix.android.lifeworksdata.cinemas.responses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CinemasInfo<T extends CinemasInfo.Payload> {

    public interface Payload {
    }

    @SerializedName(value = "feature_key_reference")
    private String featureKeyReference;

    @SerializedName(value = "payload")
    private T payload;

    public String getFeatureKeyReference() {
        return featureKeyReference;
    }

    public T getPayload() {
        return payload;
    }

}
