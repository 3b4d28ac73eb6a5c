/*
 * Describes an image that comes from a drawable resource id and turns it into a Drawable on
 * demand, with optional tint, sizing and alpha. createDrawable tries a tinted copy first when a
 * tint color is set and falls back to the plain resource. It then lets the size object set the
 * bounds and applies the alpha. The mask constructor fills in defaults for omitted arguments, and
 * the shorter constructors route through it. Equality, hashing and parceling all cover the same
 * five fields, and the creator reads them in the order they are written.
 */
package com.lanmelix.android.commonui.resourcewrappers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;

import app.ui2.DrawableTintUtils;

import icons.IconResource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Image backed by a drawable resource id, optionally tinted with an [AndroidColor].
 */
public final class ImageRes extends AndroidImage implements IconResource {

    public static final Parcelable.Creator<ImageRes> CREATOR = new ParcelCreator();
    private final int drawableRes;
    private final AndroidColor tintColor;
    private final boolean enableMirrorForRtlSupport;
    private final AndroidDrawableSize size;
    /**
     * Passed to Drawable.setAlpha, which takes 0 (fully transparent) to 255 (opaque); the
     * defaulting constructor substitutes 255.
     */
    private final int alpha;

    @Override
    public Drawable createDrawable(Context context) {
        // With no tint the tinted helper is skipped entirely. With a tint, a null result from the
        // helper still falls through to the plain lookup below. The mirroring flag only reaches
        // this tinted call.
        Drawable drawable = tintColor == null ? null :
                DrawableTintUtils.getTintedDrawable(context, this.drawableRes, tintColor, this.enableMirrorForRtlSupport);
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, drawableRes);
        }

        this.size.applyBounds(context, drawable);
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }

        // Throws if neither lookup produced a drawable, so callers never receive null.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    /**
     * Each set bit in mask replaces one argument with its default: 2 clears the tint, 4 turns
     * mirroring off, 8 picks the intrinsic size and 16 sets alpha to 255. For example, mask 30
     * sets all four bits, so only drawableRes is kept.
     */
    public ImageRes (int drawableRes, AndroidColor tintColor, boolean enableMirrorForRtlSupport, AndroidDrawableSize size, int alpha, int mask, DefaultConstructorMarker marker) {
        this(
            drawableRes, (mask & 2) != 0 ? null : tintColor, (mask & 4) != 0 ? false : enableMirrorForRtlSupport,
             (mask & 8) != 0 ? AndroidDrawableSize.Intrinsic.INSTANCE : size, (mask & 16) != 0 ? 255 : alpha
        );

    }

    public ImageRes(int drawableRes)  {
        // Mask 30 keeps only drawableRes, so the null and 0 placeholders passed here are replaced
        // and size is never left null.
        this(drawableRes, null, false,null,0, 30, null);

    }

    public ImageRes(int drawableRes, AndroidColor tintColor) {
        // Mask 28 keeps the tint and defaults mirroring, size and alpha.
        this(drawableRes, tintColor, false, null,0, 28, null);

    }

    public ImageRes(int drawableRes, AndroidColor tintColor, boolean enableMirrorForRtlSupport) {
        // Mask 24 keeps tint and mirroring and defaults size to intrinsic and alpha to 255.
        this(drawableRes, tintColor, enableMirrorForRtlSupport, null,0, 24, null);

    }



    public ImageRes( int drawableRes,  AndroidColor tintColor, boolean enableMirrorForRtlSupport, AndroidDrawableSize size, int alpha) {
        super();

        this.drawableRes = drawableRes;
        this.tintColor = tintColor;
        this.enableMirrorForRtlSupport = enableMirrorForRtlSupport;
        this.size = size;
        this.alpha = alpha;

    }

    public String toString() {
        return "ImageRes(drawableRes=" + this.drawableRes + ", tintColor=" + this.tintColor + ", enableMirrorForRtlSupport=" + this.enableMirrorForRtlSupport + ", size=" + this.size + ", alpha=" + this.alpha + ")";
    }

    public int hashCode() {
        int result = Integer.hashCode(this.drawableRes);
        result = result * 31 + (this.tintColor == null ? 0 : this.tintColor.hashCode());
        result = result * 31 + (this.enableMirrorForRtlSupport ? 1 : 0);
        // size is dereferenced without a null check, so instances built through the five-argument
        // constructor need a non-null size.
        result = result * 31 + this.size.hashCode();
        result = result * 31 + Integer.hashCode(this.alpha);
        return result;
    }

    public boolean equals( final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageRes)) {
            return false;
        } else {
            ImageRes res = (ImageRes)other;
            if (this.drawableRes != res.drawableRes) {
                return false;
            } else if (!Intrinsics.areEqual(this.tintColor, res.tintColor)) {
                return false;
            } else if (this.enableMirrorForRtlSupport != res.enableMirrorForRtlSupport) {
                return false;
            } else if (!Intrinsics.areEqual(this.size, res.size)) {
                return false;
            } else {
                return this.alpha == res.alpha;
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the reads in createFromParcel because Parcel values carry no
     * names; the boolean travels as 1 or 0.
     */
    public void writeToParcel( Parcel out, int flags) {
        out.writeInt(this.drawableRes);
        out.writeParcelable(this.tintColor, flags);
        out.writeInt(this.enableMirrorForRtlSupport ? 1 : 0);
        out.writeParcelable(this.size, flags);
        out.writeInt(this.alpha);
    }

   private static final class ParcelCreator implements Parcelable.Creator<ImageRes> {
        @Override
        public ImageRes createFromParcel(Parcel parcel) {
            return new ImageRes(parcel.readInt(), (AndroidColor)parcel.readParcelable(ImageRes.class.getClassLoader()), parcel.readInt() != 0, (AndroidDrawableSize)parcel.readParcelable(ImageRes.class.getClassLoader()), parcel.readInt());
        }

        @Override
        public ImageRes[] newArray(int size) {
            return new ImageRes[size];
        }
    }
}
