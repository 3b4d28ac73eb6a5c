/*
 * Holds a gift card's display data in immutable fields, all set by the one constructor, and passes
 * it between screens as a Parcelable. writeToParcel writes the thirteen fields in constructor
 * order, and CREATOR reads them back in that same order. A field added, removed or moved must
 * change in the field list, the constructor, writeToParcel and createFromParcel together, or every
 * later value is read from the wrong bytes.
 */
package com.lanmelix.android.lifeworksdata.offers.responses;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent;
import com.lanmelix.android.lifeworksdata.core.responses.Price;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A gift card as the purchase screens show it, built from an offer: amounts in fractional format,
 * the fixed denominations (empty for a free amount between minAmount and maxAmount) and the amount
 * preselected when the user has not typed one. Parcelable, as the detail screen receives it in its
 * arguments.
 */
public final class GiftCard implements Parcelable {
    private final String id;
    private final String name;
    private final String longDescription;
    private final int discountPercentage;
    private final Price minAmount;
    private final Price maxAmount;
    private final List<GiftCardDenomination> giftCardDenominations;
    private final String type;
    private final List<MessageComponent> termsAndConditions;
    private final Boolean isFavourite;
    private final ApiImage image;
    private final double defaultAmount;
    private final Offer offer;

    public GiftCard(String id, String name, String longDescription, int discountPercentage, Price minAmount,
                    Price maxAmount, List<GiftCardDenomination> giftCardDenominations, String type,
                    List<MessageComponent> termsAndConditions, Boolean isFavourite, ApiImage image,
                    double defaultAmount, Offer offer) {
        this.id = id;
        this.name = name;
        this.longDescription = longDescription;
        this.discountPercentage = discountPercentage;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.giftCardDenominations = giftCardDenominations;
        this.type = type;
        this.termsAndConditions = termsAndConditions;
        this.isFavourite = isFavourite;
        this.image = image;
        this.defaultAmount = defaultAmount;
        this.offer = offer;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public int getDiscountPercentage() {
        return discountPercentage;
    }

    public Price getMinAmount() {
        return minAmount;
    }

    public Price getMaxAmount() {
        return maxAmount;
    }

    public List<GiftCardDenomination> getGiftCardDenominations() {
        return giftCardDenominations;
    }

    public List<MessageComponent> getTermsAndConditions() {
        return termsAndConditions;
    }

    public ApiImage getImage() {
        return image;
    }

    public double getDefaultAmount() {
        return defaultAmount;
    }

    public Offer getOffer() {
        return offer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(longDescription);
        dest.writeInt(discountPercentage);
        // writeParcelable stores the class name before the Price's fields, so a null price
        // survives and readParcelable needs a class loader to read it back.
        dest.writeParcelable(minAmount, flags);
        dest.writeParcelable(maxAmount, flags);
        // writeTypedList writes only the elements' fields, not their class, so the reader must
        // name GiftCardDenomination.CREATOR.
        dest.writeTypedList(giftCardDenominations);
        dest.writeString(type);
        dest.writeTypedList(termsAndConditions);
        // writeValue tags the value's type, so a null isFavourite travels as null instead of
        // failing on unboxing.
        dest.writeValue(isFavourite);
        dest.writeParcelable(image, flags);
        dest.writeDouble(defaultAmount);
        dest.writeParcelable(offer, flags);
    }

    public static final Creator<GiftCard> CREATOR = new Creator<GiftCard>() {
        @Override
        public GiftCard createFromParcel(Parcel in) {
            // This class's loader lets readParcelable and readValue resolve the Price, ApiImage
            // and Offer classes named in the parcel.
            ClassLoader loader = GiftCard.class.getClassLoader();
            // Java evaluates these arguments left to right, so each read consumes the value from
            // the matching write. For example, the three readString calls yield id, name and
            // longDescription, and the readInt yields discountPercentage.
            return new GiftCard(in.readString(), in.readString(), in.readString(), in.readInt(),
                    in.readParcelable(loader), in.readParcelable(loader),
                    in.createTypedArrayList(GiftCardDenomination.CREATOR), in.readString(),
                    in.createTypedArrayList(MessageComponent.CREATOR), (Boolean) in.readValue(loader),
                    in.readParcelable(loader), in.readDouble(), in.readParcelable(loader));
        }

        @Override
        public GiftCard[] newArray(int size) {
            return new GiftCard[size];
        }
    };
}
