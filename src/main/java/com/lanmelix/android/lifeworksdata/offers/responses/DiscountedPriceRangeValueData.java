package com.lanmelix.android.lifeworksdata.offers.responses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.core.responses.Price;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DiscountedPriceRangeValueData implements ValueData {
    @SerializedName("min_price")
    private final Price minPrice;
    @SerializedName("max_price")
    private final Price maxPrice;
    private final long discount;

    public DiscountedPriceRangeValueData(Price minPrice, Price maxPrice, long discount) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.discount = discount;
    }

    public final long getDiscount() {
        return discount;
    }

    public final Price getMaxPrice() {
        return maxPrice;
    }

    public final Price getMinPrice() {
        return minPrice;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled
     * representation. For example, if the object will include a file descriptor in the output of
     * {@link #writeToParcel(Parcel, int)}, the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable
     * object instance.
     */
    @Override
    public int describeContents() {
        // Neither Price nor discount writes a file descriptor, so no special-content bits are set.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each price goes after a presence int, 1 or 0, so a null price survives the round trip.
        // Writes go in the order minPrice, maxPrice, discount, and createFromParcel must read in
        // that same order.
        if (minPrice != null) {
            dest.writeInt(1);
            minPrice.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
        if (maxPrice != null) {
            dest.writeInt(1);
            maxPrice.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
        dest.writeLong(this.discount);
    }

    public static final Parcelable.Creator<DiscountedPriceRangeValueData> CREATOR = new DiscountedPriceRangeCreator();

    private static final class DiscountedPriceRangeCreator implements Parcelable.Creator<DiscountedPriceRangeValueData> {

        @Override
        public final DiscountedPriceRangeValueData createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads run in write order: flag, min
            // price, flag, max price, then the long. Reordering the arguments would mix up the
            // fields.
            return new DiscountedPriceRangeValueData((Price)(parcel.readInt() != 0 ? Price.CREATOR.createFromParcel(parcel) : null), (Price)(parcel.readInt() != 0 ? Price.CREATOR.createFromParcel(parcel) : null), parcel.readLong());
        }

        @Override
        public final DiscountedPriceRangeValueData[] newArray(int size) {
            return new DiscountedPriceRangeValueData[size];
        }
    }
}
