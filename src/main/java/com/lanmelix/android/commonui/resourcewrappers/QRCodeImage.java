/*
 * Describes a QR code for a string and renders it as a square bitmap drawable, falling back to an
 * error illustration when encoding yields nothing. The first createDrawable call builds the
 * drawable and caches it in the instance. Equality, hashing and parceling use only the code and
 * the size, so the cache is neither compared nor parceled.
 */
package com.lanmelix.android.commonui.resourcewrappers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;

import icons.IconResource;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.QrCodeRenderer;

/**
 * Renders a QR code image.
 */
public final class QRCodeImage extends AndroidImage implements IconResource {
    public static final Parcelable.Creator<QRCodeImage> CREATOR = new ParcelCreator();


    private final String code;
    private final AndroidDimen size;
    /**
     * Set by the first createDrawable call and returned by every later call, even one with a
     * different Context; a copy rebuilt from a Parcel starts without it.
     */
    private Drawable cachedDrawable;

    public QRCodeImage(String code, AndroidDimen size) {
        super();
        this.code = code;
        this.size = size;
    }

    @Override
    public Drawable createDrawable(Context context) {
        Drawable drawable;
       if (this.cachedDrawable == null) {
           // The resolved size is used for both width and height, so a size resolving to 300
           // yields a 300 by 300 bitmap.
           int pixels = size.resolve(context);

           Bitmap  encodeBitmap = QrCodeRenderer.INSTANCE.encode(this.code, pixels, pixels);
           if ((encodeBitmap != null)) {
               drawable = new BitmapDrawable(context.getResources(), encodeBitmap);
           } else {
               drawable = null;
           }
           // Fall back to the error illustration when the code could not be encoded
           this.cachedDrawable = (drawable == null ? ContextCompat.getDrawable(context, R.drawable.illu_generic_load_image_error_padded) : drawable);
       }
        // Throws if the fallback lookup also produced null.
        Intrinsics.checkNotNull(this.cachedDrawable);
        return this.cachedDrawable;
    }

    @Override
    public String toString() {
        return "QRCodeImage(code=" +this.code +", size=" +this.size +")";
    }

    public int hashCode() {
        // code and size are dereferenced here, so both must be non-null.
        int a = code.hashCode() * 31 + size.hashCode();
        return a;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;

        } else if (!(obj instanceof QRCodeImage)) {
            return false;

        }

        QRCodeImage image = (QRCodeImage)obj;


          if (!Intrinsics.areEqual(this.code, image.code)) {
                return false;

          } else if (!Intrinsics.areEqual(this.size, image.size)) {
                return false;
          } else {
                return true;
           }


    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel( Parcel out, int flags) {
        // The code is written first and the size second, which is the order createFromParcel reads
        // them back.
        out.writeString(this.code);
        out.writeParcelable(this.size, flags);
    }

    private static final class ParcelCreator implements Parcelable.Creator<QRCodeImage> {
        @Override
        public QRCodeImage createFromParcel( Parcel parcel) {
            return new QRCodeImage(parcel.readString(), (AndroidDimen)parcel.readParcelable(QRCodeImage.class.getClassLoader()));
        }

        @Override
        public QRCodeImage[] newArray(int size) {
            return new QRCodeImage[size];
        }
    }
}
