/*
 * Holds an immutable checkout summary: merchant details, the selected offers, discount price and
 * percentage, total price, a locations string and an optional list of terms. equals and hashCode
 * cover all ten fields, so two instances with equal contents are interchangeable. writeToParcel
 * produces a fixed field order, and InfoCreator reads it back in the same order. Offer and term
 * lists are preceded by their sizes, and the terms list also by a presence flag, so null and empty
 * terms lists survive the round trip as distinct values.
 */
package com.lanmelix.android.checkout.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent;
import com.lanmelix.android.lifeworksdata.core.responses.Price;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutInfo implements Parcelable {

    private final String checkoutId;

    private final ApiImage merchantLogo;

    private final String merchantName;

    private final String merchantLocation;

    private final List<CheckoutOfferInfo> selectedOffers;

    private final Price discountPrice;

    private final double discountPercentage;

    private final Price totalPrice;

    private final String locations;

    private final List<MessageComponent> termsAndConditions;

    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<CheckoutInfo> CREATOR = new InfoCreator();

    public final List<MessageComponent> getTermsAndConditions() {
        return this.termsAndConditions;
    }

    /**
     * Only id, merchantName and selectedOffers are checked and throw if null; every other argument
     * may be null, and hashCode relies on those three never being null.
     */
    public CheckoutInfo(String id, ApiImage merchantLogo, String merchantName,
                        String merchantLocation, List<? extends CheckoutOfferInfo> selectedOffers,
                        Price discountPrice, double discountPercentage, Price totalPrice, String locations,
                        List<MessageComponent> termsAndConditions) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(selectedOffers, "selectedOffers");

        this.checkoutId = id;
        this.merchantLogo = merchantLogo;
        this.merchantName = merchantName;
        this.merchantLocation = merchantLocation;
        // The cast only narrows the wildcard type; the caller's list object itself is stored, so
        // later changes to it show through getSelectedOffers, equals and hashCode.
        this.selectedOffers = (List<CheckoutOfferInfo>) selectedOffers;
        this.discountPrice = discountPrice;
        this.discountPercentage = discountPercentage;
        this.totalPrice = totalPrice;
        this.locations = locations;
        this.termsAndConditions = termsAndConditions;
    }

    public final double getDiscountPercentage() {
        return this.discountPercentage;
    }

    public final Price getDiscountPrice() {
        return this.discountPrice;
    }

    public final String getCheckoutId() {
        return this.checkoutId;
    }

    public final String getLocations() {
        return this.locations;
    }

    public final String getMerchantLocation() {
        return this.merchantLocation;
    }

    public final ApiImage getMerchantLogo() {
        return this.merchantLogo;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final List<CheckoutOfferInfo> getSelectedOffers() {
        return this.selectedOffers;
    }

    public final Price getTotalPrice() {
        return this.totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckoutInfo)) {
            return false;
        } else {
            CheckoutInfo otherInfo = (CheckoutInfo) other;
            if (!Intrinsics.areEqual(this.checkoutId, otherInfo.checkoutId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.merchantLogo, otherInfo.merchantLogo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.merchantName, otherInfo.merchantName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.merchantLocation, otherInfo.merchantLocation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedOffers, otherInfo.selectedOffers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.discountPrice, otherInfo.discountPrice)) {
                return false;
            } else if (Double.compare(this.discountPercentage, otherInfo.discountPercentage) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalPrice, otherInfo.totalPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.locations, otherInfo.locations)) {
                return false;
            } else if (!Intrinsics.areEqual(this.termsAndConditions, otherInfo.termsAndConditions)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.checkoutId.hashCode() * 31;
        ApiImage logo = this.merchantLogo;
        result = ((result + (logo == null ? 0 : logo.hashCode())) * 31 + this.merchantName.hashCode()) * 31;
        String location = this.merchantLocation;
        result = ((result + (location == null ? 0 : location.hashCode())) * 31 + this.selectedOffers.hashCode()) * 31;
        Price discount = this.discountPrice;
        result = ((result + (discount == null ? 0 : discount.hashCode())) * 31
                + Double.hashCode(this.discountPercentage)) * 31;
        Price total = this.totalPrice;
        result = (result + (total == null ? 0 : total.hashCode())) * 31;
        String locationsText = this.locations;
        result = (result + (locationsText == null ? 0 : locationsText.hashCode())) * 31;
        List<MessageComponent> terms = this.termsAndConditions;
        return result + (terms != null ? terms.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The first field is labelled id rather than checkoutId in the output.
        return "CheckoutInfo(id=" + this.checkoutId + ", merchantLogo=" + this.merchantLogo + ", merchantName=" + this.merchantName + ", merchantLocation=" + this.merchantLocation + ", selectedOffers=" + this.selectedOffers + ", discountPrice=" + this.discountPrice + ", discountPercentage=" + this.discountPercentage + ", totalPrice=" + this.totalPrice + ", locations=" + this.locations + ", termsAndConditions=" + this.termsAndConditions + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.checkoutId);
        out.writeParcelable(this.merchantLogo, flags);
        out.writeString(this.merchantName);
        out.writeString(this.merchantLocation);
        List selectedOffers = this.selectedOffers;
        // The count goes first so the reader can presize its list and read exactly that many
        // entries; each offer is written as a Parcelable via a cast.
        out.writeInt(selectedOffers.size());
        Iterator offerIterator = selectedOffers.iterator();

        while (offerIterator.hasNext()) {
            Object offer = offerIterator.next();
            out.writeParcelable((Parcelable) offer, flags);
        }

        out.writeParcelable(this.discountPrice, flags);
        out.writeDouble(this.discountPercentage);
        out.writeParcelable(this.totalPrice, flags);
        out.writeString(this.locations);
        List termsAndConditions = this.termsAndConditions;
        // A leading 0/1 marks whether the terms list is present.
        if (termsAndConditions == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size follows the flag 1, then the terms. A null list writes only the 0 and comes
            // back null, while an empty list writes 1 then 0 and comes back as an empty list.
            out.writeInt(termsAndConditions.size());
            Iterator termIterator = ((Iterable) termsAndConditions).iterator();

            while (termIterator.hasNext()) {
                Object term = termIterator.next();
                out.writeParcelable((Parcelable) term, flags);
            }
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; any change to one method must
     * be mirrored in the other, or every field after the change is misread.
     */
    static final class InfoCreator implements Parcelable.Creator<CheckoutInfo> {
        @Override
        public final CheckoutInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            String id = parcel.readString();
            ApiImage merchantLogo = (ApiImage) parcel.readParcelable(CheckoutInfo.class.getClassLoader());
            String merchantName = parcel.readString();
            String merchantLocation = parcel.readString();

            ArrayList selectedOffers;
            int temp = 0;
            int termsAndConditions;

            // Here termsAndConditions holds the offer count read from the parcel and temp counts
            // up to it; a count of 2 causes two readParcelable calls, with temp equal to 0 and
            // then 1.
            for (termsAndConditions = parcel.readInt(),
                         selectedOffers = new ArrayList(termsAndConditions); temp != termsAndConditions; ++temp) {
                selectedOffers.add(parcel.readParcelable(CheckoutInfo.class.getClassLoader()));
            }

            Price discountPrice = (Price) parcel.readParcelable(CheckoutInfo.class.getClassLoader());
            double discountPercentage = parcel.readDouble();
            Price totalPrice = (Price) parcel.readParcelable(CheckoutInfo.class.getClassLoader());
            String locations = parcel.readString();
            ArrayList termsList = null;
            // A zero flag leaves termsList null; otherwise temp is reused to hold the term count,
            // and termsAndConditions becomes the loop index.
            if (parcel.readInt() != 0) {
                temp = parcel.readInt();
                termsList = new ArrayList(temp);

                for (termsAndConditions = 0; termsAndConditions != temp; ++termsAndConditions) {
                    termsList.add(parcel.readParcelable(CheckoutInfo.class.getClassLoader()));
                }
            }

            // The constructor checks id, merchantName and the offer list again, so a parcel whose
            // id string was null fails here.
            return new CheckoutInfo(id, merchantLogo, merchantName, merchantLocation, selectedOffers, discountPrice, discountPercentage, totalPrice, locations, termsList);
        }

        @Override
        public final CheckoutInfo[] newArray(int size) {
            return new CheckoutInfo[size];
        }
    }
}
