/*
 * Models optional image URL transformations as parcelable variants: a blur amount, an opacity
 * level and one shared centre-on-face value. Blur and Opacity each store a single int, write it to
 * the Parcel and read it back through their CREATOR, and they compare and hash by that int.
 * CentreOnFace carries no state, so it writes a placeholder int and unparcels to its one instance,
 * which keeps comparison by identity valid.
 */
package com.lanmelix.android.lifeworksdata.core.utils.imageurl;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/*
 * Defines a collection of transformations we can apply to the image under specific cases
 */
public abstract class ImageUrlTransformation implements Parcelable {

    /**
     * Blur the image by the amount specified, 0-100
     *
     * @param blurAmount The amount of blur to apply to the image, 0-100
     */
    public static final class Blur extends ImageUrlTransformation {
        public static final Creator<Blur> CREATOR = new Creator<Blur>() {
            @Override
            public Blur createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the single int written by writeToParcel; there is no other data to keep in
                // order.
                return new Blur(parcel.readInt());
            }

            @Override
            public Blur[] newArray(int size) {
                return new Blur[size];
            }
        };
        private final int blurAmount;

        /**
         * The value is stored exactly as given, with no range check here or in createFromParcel,
         * so keeping it within 0-100 is up to the caller.
         */
        public Blur(int blurAmount) {
            super(null);
            this.blurAmount = blurAmount;
        }

        public final int getBlurAmount() {
            return blurAmount;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override 
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Blur)) {
                return false;
            }
            return blurAmount == ((Blur) obj).blurAmount;
        }

        @Override 
        public int hashCode() {
            // Integer.hashCode returns the value itself, so Blur(40) hashes to 40, the same as
            // Opacity(40); equals still tells them apart by class.
            return Integer.hashCode(blurAmount);
        }

        @Override 
        public String toString() {
            return "Blur(blurAmount=" + blurAmount + ")";
        }

        @Override 
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(blurAmount);
        }
    }

    /**
     * Centre the image on a detected face within.
     */
    public static final class CentreOnFace extends ImageUrlTransformation {

        /**
         * equals is not overridden, so CentreOnFace values compare by identity, and that holds
         * only because every instance, including an unparcelled one, is this field.
         */
        public static final CentreOnFace INSTANCE = new CentreOnFace();

        public static final Creator<CentreOnFace> CREATOR = new Creator<CentreOnFace>() {
            @Override
            public CentreOnFace createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder int from writeToParcel so that any later data in the
                // parcel stays aligned; its value is ignored.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public CentreOnFace[] newArray(int size) {
                return new CentreOnFace[size];
            }
        };

        private CentreOnFace() {
            super(null);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override 
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // A placeholder int is written because there is no state; the CREATOR must read
            // exactly one int back.
            parcel.writeInt(1);
        }
    }

    /**
     * Apply an specified opaque level to an image, 0-100
     *
     * @param opacityLevel The opaque level to apply, 0-100
     */
    public static final class Opacity extends ImageUrlTransformation {
        public static final Creator<Opacity> CREATOR = new Creator<Opacity>() {
            @Override
            public Opacity createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Opacity(parcel.readInt());
            }

            @Override
            public Opacity[] newArray(int size) {
                return new Opacity[size];
            }
        };
        private final int opacityLevel;

        /**
         * As with Blur, the level is stored unchecked, so a value outside 0-100 passes through
         * parcelling unchanged.
         */
        public Opacity(int opacityLevel) {
            super(null);
            this.opacityLevel = opacityLevel;
        }

        public final int getOpacityLevel() {
            return opacityLevel;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override 
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Opacity)) {
                return false;
            }
            return opacityLevel == ((Opacity) obj).opacityLevel;
        }

        @Override 
        public int hashCode() {
            return Integer.hashCode(opacityLevel);
        }

        @Override 
        public String toString() {
            return "Opacity(opacityLevel=" + opacityLevel + ")";
        }

        @Override 
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // This is the only field, matching the single readInt in CREATOR.
            parcel.writeInt(opacityLevel);
        }
    }

    private ImageUrlTransformation() {
    }

    /**
     * Subclasses pass null; the argument is never read.
     */
    public ImageUrlTransformation(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

}
