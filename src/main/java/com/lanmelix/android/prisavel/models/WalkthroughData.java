/*
 * Holds the primary text, secondary text and image for one walkthrough page as an immutable value
 * that Android can pass in a Parcel. The CREATOR rebuilds an instance by reading the three values
 * in the same order that writeToParcel writes them. equals, hashCode and toString each use all
 * three fields.
 */
package com.lanmelix.android.prisavel.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.Objects;

public final class WalkthroughData implements Parcelable {
    public static final Parcelable.Creator<WalkthroughData> CREATOR = new Parcelable.Creator<WalkthroughData>() {
        @Override
        public final WalkthroughData createFromParcel(Parcel parcel) {
            // The read order must match writeToParcel (primary, secondary, image), or values land
            // in the wrong slots; this class's loader is used to resolve the stored parcelable
            // classes.
            return new WalkthroughData(
                    (AndroidString) parcel.readParcelable(WalkthroughData.class.getClassLoader()),
                            (AndroidString) parcel.readParcelable(WalkthroughData.class.getClassLoader()),
                            (AndroidImage) parcel.readParcelable(WalkthroughData.class.getClassLoader()));
        }

        @Override
        public final WalkthroughData[] newArray(int size) {
            return new WalkthroughData[size];
        }
    };
    private final AndroidImage image;
    private final AndroidString primaryText;
    private final AndroidString secondaryText;

    /**
     * The argument order is primary text, secondary text, image, which differs from the order the
     * fields are declared in.
     */
    public WalkthroughData(AndroidString primaryText, AndroidString secondaryText, AndroidImage image) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.image = image;
    }

    public final AndroidImage getImage() {
        return this.image;
    }

    public final AndroidString getPrimaryText() {
        return this.primaryText;
    }

    public final AndroidString getSecondaryText() {
        return this.secondaryText;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special content kinds, such as file descriptors, are flagged.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalkthroughData)) {
            return false;
        }
        WalkthroughData walkthroughData = (WalkthroughData) other;
        // Objects.equals treats two nulls as equal, so equals accepts null fields.
        if (!Objects.equals(this.primaryText, walkthroughData.primaryText)) {
            return false;
        }
        if (!Objects.equals(this.secondaryText, walkthroughData.secondaryText)) {
            return false;
        }
        if (!Objects.equals(this.image, walkthroughData.image)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field's hashCode is called directly, so all three must be non-null here. Example:
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int result = ((this.primaryText.hashCode() * 31) + this.secondaryText.hashCode()) * 31;
        return this.image.hashCode() + result;
    }

    public String toString() {
        return "WalkthroughData(primaryText=" + this.primaryText + ", secondaryText=" + this.secondaryText + ", image=" + this.image + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order is the read order CREATOR depends on.
        out.writeParcelable(this.primaryText, flags);
        out.writeParcelable(this.secondaryText, flags);
        out.writeParcelable(this.image, flags);
    }
}
