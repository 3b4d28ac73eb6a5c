/*
 * Shared data for offers that arrive as JSON and are passed between Android components as parcels.
 * Gson fills the private fields from snake_case keys, and the Parcel constructor and writeToParcel
 * copy every field in one fixed order. Subclasses must therefore call super first and then append
 * their own fields, and each concrete subclass supplies its id and CREATOR. Getters turn the raw
 * Long timestamps into Dates through DateUtils and the type string into an OfferType.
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

/**
 * Base class for exclusive offers
 */
@Keep
public abstract class ExclusiveOffer implements Parcelable {

    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("short_description")
    private List<MessageComponent> shortDescription;
    @SerializedName("long_description")
    private List<MessageComponent> longDescription;
    @SerializedName("discount")
    private String discount;
    /**
     * Start, expiry and creation times are boxed Longs, so a missing JSON value stays null; the
     * getters map null to EmptyValues.maxDate.
     */
    @SerializedName("start")
    private Long startDate;
    @SerializedName("expiry")
    private Long expiryDate;
    @SerializedName("expiry_label")
    private String expiryLabel;
    @SerializedName("terms_and_conditions")
    private List<MessageComponent> termsAndConditions;
    @SerializedName("url")
    private String url;
    @SerializedName("redemption_list")
    private List<OfferRedemptionMethod> redemptionMethods;
    @SerializedName("image_primary")
    private ApiImage primaryImage;
    @SerializedName("image_secondary")
    private ApiImage secondaryImage;
    @SerializedName("created_on")
    private Long creationDate;
    @SerializedName("retailer_name")
    private String retailerName;
    @SerializedName("external_id")
    private String externalId;
    @SerializedName("source")
    private String source;

    /**
     * Must read in exactly the order that writeToParcel writes, because a shift in any step
     * misaligns every later field. Lists and Longs are preceded by a flag byte, where 0x01 means a
     * value follows and 0x00 means null. This keeps null as null rather than turning it into an
     * empty list or a failed unboxing.
     */
    protected ExclusiveOffer(Parcel in) {
        type = in.readString();
        title = in.readString();
        // Lists are read into fresh ArrayLists using the element class loader, so readList can
        // rebuild the elements.
        if (in.readByte() == 0x01) {
            shortDescription = new ArrayList<>();
            in.readList(shortDescription, MessageComponent.class.getClassLoader());
        } else {
            shortDescription = null;
        }
        if (in.readByte() == 0x01) {
            longDescription = new ArrayList<>();
            in.readList(longDescription, MessageComponent.class.getClassLoader());
        } else {
            longDescription = null;
        }
        discount = in.readString();
        // Any non-zero flag means a long follows; writeToParcel only ever writes 0x00 or 0x01.
        startDate = (in.readByte() == 0x00) ? null : in.readLong();
        expiryDate = (in.readByte() == 0x00) ? null : in.readLong();
        expiryLabel = in.readString();
        if (in.readByte() == 0x01) {
            termsAndConditions = new ArrayList<>();
            in.readList(termsAndConditions, MessageComponent.class.getClassLoader());
        } else {
            termsAndConditions = null;
        }
        url = in.readString();
        if (in.readByte() == 0x01) {
            redemptionMethods = new ArrayList<>();
            in.readList(redemptionMethods, OfferRedemptionMethod.class.getClassLoader());
        } else {
            redemptionMethods = null;
        }
        // readValue needs the ApiImage class loader to rebuild the image, and it returns null
        // where null was written.
        primaryImage = (ApiImage) in.readValue(ApiImage.class.getClassLoader());
        secondaryImage = (ApiImage) in.readValue(ApiImage.class.getClassLoader());
        creationDate = (in.readByte() == 0x00) ? null : in.readLong();
        retailerName = in.readString();
        externalId = in.readString();
        source = in.readString();
    }

    public Date getCreationDate() {
        // Delegates to NullUtils.letIfNotNull with EmptyValues.maxDate as the default and
        // DateUtils::fromEpochSeconds as the mapping, whereas the start and expiry getters make
        // the null check inline.
        return NullUtils.letIfNotNull(creationDate, EmptyValues.maxDate, DateUtils::fromEpochSeconds);
    }

    public String getDiscount() {
        return discount;
    }

    public Date getExpiryDate() {
        // A missing expiry yields EmptyValues.maxDate instead of null.
        return expiryDate != null  ? DateUtils.fromEpochSeconds(expiryDate) : EmptyValues.maxDate;
    }

    public String getExpiryLabel() {
        return expiryLabel;
    }

    public String getExternalId() {
        return externalId;
    }

    public List<MessageComponent> getLongDescription() {
        return longDescription;
    }

    public ApiImage getPrimaryImage() {
        return primaryImage;
    }

    public List<OfferRedemptionMethod> getRedemptionMethods() {
        return redemptionMethods;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public ApiImage getSecondaryImage() {
        return secondaryImage;
    }

    public List<MessageComponent> getShortDescription() {
        return shortDescription;
    }

    public String getSource() {
        return source;
    }

    public Date getStartDate() {
        return startDate != null  ? DateUtils.fromEpochSeconds(startDate) : EmptyValues.maxDate;
    }

    public List<MessageComponent> getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Resolves the stored string on each call, so unmapped or null labels give OfferType.UNKNOWN.
     */
    public OfferType getType() {
        return OfferType.fromLabel(type);
    }

    public String getUrl() {
        return url;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order here defines the parcel format, and both the Parcel constructor and the
        // subclass writers depend on it. Any added field must be written and read at the same
        // position in both methods.
        parcel.writeString(type);
        parcel.writeString(title);
        if (shortDescription == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeList(shortDescription);
        }
        if (longDescription == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeList(longDescription);
        }
        parcel.writeString(discount);
        if (startDate == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeLong(startDate);
        }
        if (expiryDate == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeLong(expiryDate);
        }
        parcel.writeString(expiryLabel);
        if (termsAndConditions == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeList(termsAndConditions);
        }
        parcel.writeString(url);
        if (redemptionMethods == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeList(redemptionMethods);
        }
        parcel.writeValue(primaryImage);
        parcel.writeValue(secondaryImage);
        if (creationDate == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeLong(creationDate);
        }
        parcel.writeString(retailerName);
        parcel.writeString(externalId);
        parcel.writeString(source);
    }

    /**
     * Each subclass returns its own id, filled from its own JSON key, e.g. colleague_offer_id or
     * instore_offer_id.
     */
    public abstract String getId();

    public enum OfferType {
        UNKNOWN("unknown"),
        COLLEAGUE("colleague"),
        INSTORE("instore"),
        TIER_REWARD("tiering_reward");

        /**
         * Enum constructors may not touch the enum's own static map, so labels register in the
         * nested TypeRegistry holder instead. That holder is initialized on first use, before the
         * first constant finishes construction.
         */
        OfferType(String label) {
            TypeRegistry.typesByLabel.put(label, this);
        }

        /**
         * Matches labels exactly and case-sensitively: "tiering_reward" gives TIER_REWARD.
         * "Tiering_Reward", an unlisted label or null, which HashMap.get accepts, all give
         * UNKNOWN.
         */
        public static OfferType fromLabel(String label) {
            OfferType res;
            if (TypeRegistry.typesByLabel.get(label) != null) {
                res = TypeRegistry.typesByLabel.get(label);
            } else {
                res = UNKNOWN;
            }
            return res;
        }

        private static class TypeRegistry {
            private static final Map<String, OfferType> typesByLabel = new HashMap<>();
        }
    }
}
