/*
 * Enum of perks search categories, each paired with a singleton predicate that reports whether the
 * category is available. It is Parcelable, so a category can travel between Android components.
 */
package com.lanmelix.android.lifeworksdata.brabevo.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.functions.Function0;

public enum PerksSearchCategory implements Parcelable {
    TOP_10(Top10Enabled.INSTANCE),
    EXCLUSIVE_OFFERS(ExclusiveOffersEnabled.INSTANCE),
    CASHBACK(CashbackEnabled.INSTANCE),
    GIFT_CARDS(GiftCardsEnabled.INSTANCE);

    private final Function0<Boolean> isEnabled;

    PerksSearchCategory(Function0<Boolean> isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final Function0<Boolean> getIsEnabled() {
        return this.isEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the constant name is written, and createFromParcel reads it back with valueOf.
        // Renaming a constant therefore breaks parcels written under the old name.
        dest.writeString(this.name());
    }

    public static final Parcelable.Creator<PerksSearchCategory> CREATOR = new PerksSearchCategoryCreator();

    private static final class PerksSearchCategoryCreator implements Parcelable.Creator<PerksSearchCategory> {
        @Override
        public PerksSearchCategory createFromParcel(Parcel parcel) {
            return valueOf(parcel.readString());
        }

        @Override
        public PerksSearchCategory[] newArray(int size) {
            return new PerksSearchCategory[size];
        }
    }

}
