/*
 * Describes an image that is a single solid color. createDrawable resolves the wrapped
 * AndroidColor against the given Context and returns a new ColorDrawable. Through AndroidImage it
 * can fill a menu icon, a compound drawable, a view background or an ImageView. It parcels as one
 * nested Parcelable, and equality and hashing depend only on the wrapped color.
 */
package com.lanmelix.android.commonui.resourcewrappers;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;

import icons.IconResource;

public final class ImageColorRes extends AndroidImage implements IconResource {

    @NonNull
    private final AndroidColor  color;

    public ImageColorRes(@NonNull AndroidColor color) {
        super();
        this.color = color;
    }

    @Override
    public Drawable createDrawable(@NonNull Context context) {
        // Each call returns a fresh drawable, so no two targets share one instance.
        return new ColorDrawable(color.resolve(context));
    }

    public static final Parcelable.Creator<ImageColorRes> CREATOR = new Parcelable.Creator<ImageColorRes>() {

        @Override
        public ImageColorRes createFromParcel(@NonNull Parcel parcel) {
            // Reads back the one nested color Parcelable from writeToParcel, using this class's
            // class loader to find its type.
            return new ImageColorRes(parcel.readParcelable(ImageColorRes.class.getClassLoader()));
        }

        @Override
        public ImageColorRes[] newArray(int size) {
            return new ImageColorRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageColorRes)) {
            return false;
        }

        ImageColorRes o = (ImageColorRes) other;
        if (!color.equals(o.color)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the wrapped color's hash, which stays consistent with equals because equals
        // compares only that field.
        return color.hashCode();
    }

    @Override
    public String toString() {
        return "ImageColorRes(" + "color=" + color + ')';
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeParcelable(color, flags);
    }
}
