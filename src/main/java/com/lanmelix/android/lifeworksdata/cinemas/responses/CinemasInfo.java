package com.lanmelix.android.lifeworksdata.cinemas.responses;

import androidx.annotation.Keep;

import lf.c_2;

/**
 * The empty Payload interface only marks which types may fill T.
 */
@Keep
public class CinemasInfo<T extends CinemasInfo.Payload> {

    public interface Payload {
    }

    @c_2(value = "feature_key_reference")
    private String featureKeyReference;

    @c_2(value = "payload")
    private T payload;

    public String getFeatureKeyReference() {
        return featureKeyReference;
    }

    public T getPayload() {
        return payload;
    }

}
