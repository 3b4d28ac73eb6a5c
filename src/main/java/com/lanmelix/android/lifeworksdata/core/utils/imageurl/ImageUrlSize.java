/*
 * Models the size part of an image URL request as a closed set of parcelable variants: a fixed
 * width and height, the dimensions of a target container, or one shared Original value. Each
 * variant writes its ints to a Parcel in a fixed order, and its CREATOR reads them back in that
 * same order, so writeToParcel and createFromParcel must always change together. Exact and
 * MatchContainer compare and hash by their two ints, while Original relies on identity, which
 * holds because unparcelling always hands back its single instance.
 */
package com.lanmelix.android.lifeworksdata.core.utils.imageurl;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/*
 * Holds a collection of all allowed sizes of an image as part of build our image url request.
 */
public abstract class ImageUrlSize implements Parcelable {

    static {
        new Companion(null);
    }

    /**
     * Image by an exact width and height.
     *
     * @param width Width of the image
     * @param height Height of the image
     */
    public static final class Exact extends ImageUrlSize {

        public static final Creator<Exact> CREATOR = new Creator<Exact>() {
            @Override
            public Exact createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first int read becomes width and
                // the second becomes height, matching the write order.
                return new Exact(parcel.readInt(), parcel.readInt());
            }

            @Override
            public Exact[] newArray(int size) {
                return new Exact[size];
            }
        };
        private final int width;
        private final int height;

        public Exact(int width, int height) {
            super(null);
            this.width = width;
            this.height = height;
        }

        public final int getHeight() {
            return height;
        }

        public final int getWidth() {
            return width;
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
            if (!(obj instanceof Exact)) {
                return false;
            }
            Exact exact = (Exact) obj;
            if (width != exact.width) {
                return false;
            }
            return height == exact.height;
        }

        @Override 
        public int hashCode() {
            // Integer.hashCode returns the value itself, so width 4 and height 3 give 4 * 31 + 3 =
            // 127; equal objects always share a hash because both methods use the same two fields.
            return (Integer.hashCode(width) * 31) + Integer.hashCode(height);
        }

        @Override 
        public String toString() {
            return "Exact(width=" + width + ", height=" + height + ")";
        }

        @Override 
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The order must mirror createFromParcel: width first, then height.
            parcel.writeInt(width);
            parcel.writeInt(height);
        }
    }

    /**
     * Image by the width or height of the container it's going in.
     *
     * @param containerWidth Width of the container this image is for.
     * @param containerHeight Height of the container this image is for.
     */
    public static final class MatchContainer extends ImageUrlSize {

        public static final Creator<MatchContainer> CREATOR = new Creator<MatchContainer>() {
            @Override
            public MatchContainer createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MatchContainer(parcel.readInt(), parcel.readInt());
            }

            @Override
            public MatchContainer[] newArray(int size) {
                return new MatchContainer[size];
            }
        };

        /**
         * Unlike Exact, these fields can change through the setters, and equals and hashCode read
         * their current values, so changing them while the object sits in a hash-based collection
         * changes its hash.
         */
        private int containerWidth;

        private int containerHeight;

        public MatchContainer() {
            // Mask 3 sets both low bits, so both dimensions fall back to 0 and the zeros passed
            // here are never used.
            this(0, 0, 3, null);
        }

        public MatchContainer(int containerWidth, int containerHeight) {
            super(null);
            this.containerWidth = containerWidth;
            this.containerHeight = containerHeight;
        }

        // Bits of mask select which arguments fall back to 0
        public MatchContainer(int containerWidth, int containerHeight, int mask, DefaultConstructorMarker marker) {
            // For example, mask 2 keeps containerWidth and forces containerHeight to 0, and mask 0
            // keeps both; the marker argument is not read.
            this((mask & 1) != 0 ? 0 : containerWidth, (mask & 2) != 0 ? 0 : containerHeight);
        }

        public final int getContainerHeight() {
            return containerHeight;
        }

        public final int getContainerWidth() {
            return containerWidth;
        }

        public final void setContainerHeight(int containerHeight) {
            this.containerHeight = containerHeight;
        }

        public final void setContainerWidth(int containerWidth) {
            this.containerWidth = containerWidth;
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
            if (!(obj instanceof MatchContainer)) {
                return false;
            }
            MatchContainer matchContainer = (MatchContainer) obj;
            if (containerWidth != matchContainer.containerWidth) {
                return false;
            }
            return containerHeight == matchContainer.containerHeight;
        }

        @Override 
        public int hashCode() {
            return (Integer.hashCode(containerWidth) * 31) + Integer.hashCode(containerHeight);
        }

        @Override 
        public String toString() {
            return "MatchContainer(containerWidth=" + containerWidth + ", containerHeight=" + containerHeight + ")";
        }

        @Override 
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(containerWidth);
            parcel.writeInt(containerHeight);
        }
    }

    /**
     * The Original Variant of an Image
     */
    public static final class Original extends ImageUrlSize {
        /**
         * equals is not overridden, so Original values compare by identity, and that only works
         * while every Original comes from this field.
         */
        public static final Original INSTANCE = new Original();

        public static final Creator<Original> CREATOR = new Creator<Original>() {
            @Override
            public Original createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder int written by writeToParcel so that any data after it
                // in the parcel stays aligned; its value is not checked.
                parcel.readInt();
                return Original.INSTANCE;
            }

            @Override
            public Original[] newArray(int size) {
                return new Original[size];
            }
        };

        private Original() {
            super(null);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override 
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // There is no state to save, so a placeholder int is written; createFromParcel must
            // read it back.
            parcel.writeInt(1);
        }
    }

    private ImageUrlSize() {
    }

    /**
     * The nested variants call this with null; the argument is not read.
     */
    public ImageUrlSize(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
