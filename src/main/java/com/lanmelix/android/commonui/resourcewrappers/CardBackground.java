/*
 * Describes a card background as a fill color plus a corner radius and turns it into a Material
 * shape drawable with all corners rounded. Both values are resource wrappers resolved against the
 * Context given to createDrawable, so each call builds a new drawable from the current resources.
 * The no-argument constructor gives a transparent fill with the rounded_corner_radius dimension.
 * Parcelling writes the color and then the radius as nested Parcelables, and CREATOR reads them
 * back in that order. equals, hashCode and toString all use the same two fields.
 */
package com.lanmelix.android.commonui.resourcewrappers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import icons.IconResource;

public final class CardBackground extends AndroidImage implements IconResource {

    @NonNull
    private final AndroidColor backgroundColor;
    @NonNull
    private final AndroidDimen cornerRadius;

    public CardBackground(@NonNull AndroidColor backgroundColor, @NonNull AndroidDimen cornerRadius) {
        super();
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
    }

    public CardBackground() {
        // Default: a transparent fill and the shared rounded_corner_radius dimension.
        this(ColorTransparent.TRANSPARENT, new DimenRes(R.dimen.rounded_corner_radius));
    }

    @NonNull
    @Override
    public Drawable createDrawable(@NonNull Context context) {
        // Shape with all corners rounded by the resolved corner radius
        ShapeAppearanceModel config = new ShapeAppearanceModel.Builder()
                .setAllCornerSizes(cornerRadius.resolve(context))
                .build();
        // MaterialShapeDrawable draws the shape the model describes; its fill is set separately on
        // the next line.
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(config);
        // valueOf wraps the single resolved color so that it is used for every state.
        drawable.setFillColor(ColorStateList.valueOf(backgroundColor.resolve(context)));
        return drawable;
    }

    public static final Parcelable.Creator<CardBackground> CREATOR = new Parcelable.Creator<CardBackground>() {

        @Override
        public CardBackground createFromParcel(@NonNull Parcel parcel) {
            // Reads the color and then the radius, matching writeToParcel; swapping the order on
            // only one side would fail with a ClassCastException.
            return new CardBackground(parcel.readParcelable(CardBackground.class.getClassLoader()), parcel.readParcelable(CardBackground.class.getClassLoader()));
        }

        @Override
        public CardBackground[] newArray(int size) {
            return new CardBackground[size];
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
        if (!(other instanceof CardBackground)) {
            return false;
        }

        CardBackground o = (CardBackground) other;
        if (!backgroundColor.equals(o.backgroundColor)) {
            return false;
        }
        if (!cornerRadius.equals(o.cornerRadius)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: if the color hashes to 5 and the radius to 7, the result is 5 * 31 + 7 = 162.
        return (backgroundColor.hashCode() * 31) + cornerRadius.hashCode();
    }

    @Override
    public String toString() {
        return "CardBackground(" + "backgroundColor=" + backgroundColor + ", cornerRadius=" + cornerRadius + ')';
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The flags are passed through, so the nested objects are written with the same flags.
        out.writeParcelable(backgroundColor, flags);
        out.writeParcelable(cornerRadius, flags);
    }
}
