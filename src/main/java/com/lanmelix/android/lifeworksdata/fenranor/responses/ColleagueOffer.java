/*
 * Colleague offer: the shared ExclusiveOffer fields plus its own id, read from JSON under
 * colleague_offer_id and carried through Android parcels. The parcel constructor reads the base
 * fields first and the id last. This matches writeToParcel, which appends the id after the base
 * class has written its fields, and CREATOR lets the platform rebuild instances.
 */
package com.lanmelix.android.lifeworksdata.fenranor.responses;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import appcore.EmptyValues;

@Keep
public class ColleagueOffer extends ExclusiveOffer {

    public static final String COLLEAGUE_OFFER_ID_KEY = "colleague_offer_id";

    @SerializedName(COLLEAGUE_OFFER_ID_KEY)
    private String id = EmptyValues.maxCharString;

    protected ColleagueOffer(Parcel in) {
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

    public static final Creator<ColleagueOffer> CREATOR = new Creator<ColleagueOffer>() {
        @Override
        public ColleagueOffer createFromParcel(Parcel parcel) {
            return new ColleagueOffer(parcel);
        }

        @Override
        public ColleagueOffer[] newArray(int size) {
            return new ColleagueOffer[size];
        }
    };
}
