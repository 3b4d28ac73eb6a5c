/*
 * Describes a rounded popup background with an arrow on one edge and builds it as a Material shape
 * drawable. createDrawable resolves every dimension against the given Context and installs an
 * ArrowEdgeTreatment on the top or bottom edge. It rounds all corners by the same corner size,
 * then fills and elevates the drawable. Each call builds a new drawable; nothing is cached.
 * Equality, hashing and parceling cover all eight fields, with the two enums written by name and
 * the rest as parcelables or an int.
 */
package com.lanmelix.android.commonui.resourcewrappers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import shapes.ArrowEdgeTreatment;
import shapes.ArrowEdgeTreatment.Edge;
import shapes.ArrowEdgeTreatment.Gravity;

import icons.IconResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a tooltip image with an arrow.
 *
 * The width and height defined here represent bounds of the arrow. They do not represent the bounds
 * of the drawable.
 *
 * @param arrowWidth Width of the base of the arrow.
 * @param arrowHeight Height of the arrow.
 * @param gravity Alignment of the arrow on the edge of the popup.
 * @param edge Edge on which arrow will be drawn.
 * @param offset How much arrow should be offset.
 * @param cornerSize Round corner of the box and arrow edge.
 * @param color Popup color resource.
 * @param backgroundElevation How much popup should be elevated above the screen.
 */
public final class ImageTooltip extends AndroidImage implements IconResource {

    public static final Parcelable.Creator<ImageTooltip> CREATOR = new ParcelCreator();


    /**
     * The dimensions are held unresolved and are only turned into numbers when createDrawable
     * supplies a Context.
     */
    private final AndroidDimen arrowWidth;
    private final AndroidDimen arrowHeight;
    private final Gravity gravity;
    private final Edge edge;
    private final AndroidDimen offset;
    private final AndroidDimen cornerSize;
    /**
     * Treated as a color resource id: createDrawable resolves it through ContextCompat.getColor
     * rather than using it directly as a color value.
     */
    private final int color;
    private final AndroidDimen backgroundElevation;

    /**
     * No argument is checked. hashCode, writeToParcel and createDrawable dereference every field
     * except color, so all other arguments must be non-null.
     */
    public ImageTooltip(AndroidDimen arrowWidth,
                        AndroidDimen arrowHeight,
                        Gravity gravity,
                        Edge edge,
                        AndroidDimen offset,
                        AndroidDimen cornerSize,
                        int color,
                        AndroidDimen backgroundElevation) {
        super();
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
        this.gravity = gravity;
        this.edge = edge;
        this.offset = offset;
        this.cornerSize = cornerSize;
        this.color = color;
        this.backgroundElevation = backgroundElevation;
    }

    @Override
    public Drawable createDrawable(Context context) {
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
        // Only Edge.BOTTOM goes to setBottomEdge; every other edge value goes to setTopEdge. The arrow treatment is
        // built the same way in both branches.
        if (this.edge == Edge.BOTTOM) {
            // The arrow takes width, height, corner size, gravity and offset, and each dimension
            // is resolved fresh on this call.
            builder.setBottomEdge(new ArrowEdgeTreatment(arrowWidth.resolve(context), arrowHeight.resolve(context), cornerSize.resolve(context), gravity, offset.resolve(context)));
        } else {
            builder.setTopEdge(new ArrowEdgeTreatment(arrowWidth.resolve(context), arrowHeight.resolve(context), cornerSize.resolve(context), gravity, offset.resolve(context)));
        }
        // The same cornerSize shapes the arrow treatment and the rounding of all four corners, so
        // the arrow edge and the box corners use one radius.
        ShapeAppearanceModel model = builder.setAllCornerSizes(cornerSize.resolve(context)).build();
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(model);
        // valueOf wraps the single resolved color in a list that applies to every view state.
        drawable.setFillColor(ColorStateList.valueOf(ContextCompat.getColor(context, this.color)));
        // Elevation is resolved from the dimension like the other sizes.
        drawable.setElevation(this.backgroundElevation.resolve(context));
        return drawable;
    }

    public String toString() {
        return "ImageTooltip(arrowWidth=" + arrowWidth + ", arrowHeight=" + arrowHeight + ", gravity=" + gravity + ", edge=" + edge + ", offset=" + offset + ", cornerSize=" + cornerSize + ", color=" + color + ", backgroundElevation=" + backgroundElevation + ")";
    }

    /**
     * Combines the same fields that equals compares with the 31 multiplier, so equal tooltips
     * produce equal hashes.
     */
    public int hashCode() {
        int result = arrowWidth.hashCode();
        result = result * 31 + arrowHeight.hashCode();
        result = result * 31 + gravity.hashCode();
        result = result * 31 + edge.hashCode();
        result = result * 31 + offset.hashCode();
        result = result * 31 + cornerSize.hashCode();
        result = result * 31 + Integer.hashCode(color);
        result = result * 31 + backgroundElevation.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageTooltip)) {
            return false;
        } else {
            ImageTooltip tooltip = (ImageTooltip)other;
            if (!Intrinsics.areEqual(this.arrowWidth, tooltip.arrowWidth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrowHeight, tooltip.arrowHeight)) {
                return false;
            } else if (this.gravity != tooltip.gravity) {
                return false;
            } else if (this.edge != tooltip.edge) {
                return false;
            } else if (!Intrinsics.areEqual(this.offset, tooltip.offset)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cornerSize, tooltip.cornerSize)) {
                return false;
            } else if (this.color != tooltip.color) {
                return false;
            } else {
                return Intrinsics.areEqual(this.backgroundElevation, tooltip.backgroundElevation);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in createFromParcel exactly, since Parcel values
     * carry no names.
     */
    public void writeToParcel( Parcel out, int flags) {
        out.writeParcelable(this.arrowWidth, flags);
        out.writeParcelable(this.arrowHeight, flags);
        // Enums are stored as their constant names and rebuilt with valueOf on read.
        out.writeString(this.gravity.name());
        out.writeString(this.edge.name());
        out.writeParcelable(this.offset, flags);
        out.writeParcelable(this.cornerSize, flags);
        out.writeInt(this.color);
        out.writeParcelable(this.backgroundElevation, flags);
    }

    private static final class ParcelCreator implements Parcelable.Creator<ImageTooltip> {

        @Override
        public ImageTooltip createFromParcel(Parcel parcel) {
            return new ImageTooltip((AndroidDimen)parcel.readParcelable(ImageTooltip.class.getClassLoader()),
                                    (AndroidDimen)parcel.readParcelable(ImageTooltip.class.getClassLoader()),
                                    Gravity.valueOf(parcel.readString()),
                                    Edge.valueOf(parcel.readString()),
                                    (AndroidDimen)parcel.readParcelable(ImageTooltip.class.getClassLoader()),
                                    (AndroidDimen)parcel.readParcelable(ImageTooltip.class.getClassLoader()),
                                    parcel.readInt(),
                                    (AndroidDimen)parcel.readParcelable(ImageTooltip.class.getClassLoader()));
        }

        @Override
        public ImageTooltip[] newArray(int size) {
            return new ImageTooltip[size];
        }
    }


}
