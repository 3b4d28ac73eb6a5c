/*
 * In-store offer: the shared ExclusiveOffer fields plus its own id, taken from the JSON key
 * instore_offer_id. The key is kept as a constant, so the annotation and other users share one
 * spelling. Parceling appends the id after the base fields and reads it back after super(in), and
 * CREATOR is the hook the platform uses to recreate instances.
 */
package com.lanmelix.android.lifeworksdata.fenranor.responses;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import appcore.EmptyValues;

@Keep
public class InStoreOffer extends ExclusiveOffer {

    public static final String IN_STORE_OFFER_ID_KEY = "instore_offer_id";

    @SerializedName(IN_STORE_OFFER_ID_KEY)
    private String id = EmptyValues.maxCharString;

    protected InStoreOffer(Parcel in) {
        super(in);
        id = in.readString();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(id);
    }

    public static final Creator<InStoreOffer> CREATOR = new Creator<InStoreOffer>() {
        @Override
        public InStoreOffer createFromParcel(Parcel parcel) {
            return new InStoreOffer(parcel);
        }

        @Override
        public InStoreOffer[] newArray(int size) {
            return new InStoreOffer[size];
        }
    };
}
