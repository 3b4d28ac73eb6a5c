/*
 * One way to redeem an offer, such as a barcode, carried in ExclusiveOffer's redemption list
 * through both JSON and parcels. Gson maps id, barcode and creationDate from snake_case keys,
 * while the remaining public fields use their field names by default. getType resolves the raw
 * type string into a RedemptionType, and the parcel constructor mirrors writeToParcel field by
 * field.
 */
package com.lanmelix.android.lifeworksdata.fenranor.responses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import app.settings.model.NullUtils;

import appcore.DateUtils;
import appcore.EmptyValues;

@Keep
public class OfferRedemptionMethod implements Parcelable {

    @SerializedName("redemption_id")
    public String id;
    public String code;
    @SerializedName("bar_code")
    public String barcode;
    public String type;
    public List<MessageComponent> description;
    public ApiImage image;
    @SerializedName("created_on")
    public Long creationDate;

    /**
     * Reads in the write order of writeToParcel: four strings, a flagged description list, the
     * image via readValue, then a flagged creation time. Changing one side alone misreads every
     * later field.
     */
    protected OfferRedemptionMethod(Parcel in) {
        id = in.readString();
        code = in.readString();
        barcode = in.readString();
        type = in.readString();
        if (in.readByte() == 0x01) {
            description = new ArrayList<MessageComponent>();
            in.readList(description, MessageComponent.class.getClassLoader());
        } else {
            description = null;
        }
        image = (ApiImage) in.readValue(ApiImage.class.getClassLoader());
        creationDate = (in.readByte() == 0x00) ? null : in.readLong();
    }

    public String getBarcode() {
        return barcode;
    }

    public String getCode() {
        return code;
    }

    public Date getCreationDate() {
        // Passes EmptyValues.maxDate as the default to NullUtils.letIfNotNull, matching
        // ExclusiveOffer.getCreationDate.
        return NullUtils.letIfNotNull(creationDate, EmptyValues.maxDate, DateUtils::fromEpochSeconds);
    }

    public List<MessageComponent> getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public ApiImage getImage() {
        return image;
    }

    public RedemptionType getType() {
        return RedemptionType.fromLabel(type);
    }

    public enum RedemptionType {
        UNKNOWN("UNKNOWN"),
        BARCODE("bar_code"),
        ALPHANUMERIC("numerical_code");

        /**
         * Registers each label in the nested TypeRegistry map, which an enum constructor may use
         * even though the enum's own static fields are off limits. toString returns this label,
         * while name() still returns the constant name, e.g. BARCODE.toString() is "bar_code".
         */
        RedemptionType(String name) {
            mName = name;
            TypeRegistry.typesByName.put(name, this);
        }

        /**
         * The map lookup is case-sensitive: "bar_code" finds BARCODE, while "BAR_CODE" or null
         * finds nothing, and NullUtils.firstNonNull is given UNKNOWN as the alternative.
         */
        public static RedemptionType fromLabel(String label) {
            return NullUtils.firstNonNull(TypeRegistry.typesByName.get(label), UNKNOWN);
        }

        @Override
        public String toString() {
            return mName;
        }

        private String mName;

        private static class TypeRegistry {
            private static final Map<String, RedemptionType> typesByName = new HashMap<>();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(code);
        parcel.writeString(barcode);
        parcel.writeString(type);
        // The flag byte keeps a null description distinct from an empty list across the round
        // trip.
        if (description == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeList(description);
        }
        parcel.writeValue(image);
        // writeLong takes a primitive, so a null creation time is marked by 0x00 instead of being
        // unboxed.
        if (creationDate == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeLong(creationDate);
        }
    }

    public static final Creator<OfferRedemptionMethod> CREATOR = new Creator<OfferRedemptionMethod>() {
        @Override
        public OfferRedemptionMethod createFromParcel(Parcel in) {
            return new OfferRedemptionMethod(in);
        }

        @Override
        public OfferRedemptionMethod[] newArray(int size) {
            return new OfferRedemptionMethod[size];
        }
    };
}
