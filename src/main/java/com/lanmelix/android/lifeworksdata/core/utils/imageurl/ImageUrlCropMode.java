/*
 * Crop modes for image URLs, given as three singleton subclasses (Fill, Fit and None) that can be
 * written to a Parcel. ImageUrlBuilder compares modes with Intrinsics.areEqual and turns Fill and
 * Fit into "c_fill" and "c_fit", while None adds no crop parameter. No subclass here overrides
 * equals, so those comparisons come down to identity. That is why each creator returns the shared
 * INSTANCE rather than a new object.
 */
package com.lanmelix.android.lifeworksdata.core.utils.imageurl;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageUrlCropMode implements Parcelable {

    public static final class Fill extends ImageUrlCropMode {
        /**
         * The constructor is private, so INSTANCE is the only Fill object created in this class.
         */
        public static final ImageUrlCropMode.Fill INSTANCE = new ImageUrlCropMode.Fill();

        public static final Parcelable.Creator<ImageUrlCropMode.Fill> CREATOR;

        private Fill() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The int carries no state; it only gives the parcel an entry for the creator to read.
            parcel.writeInt(1);
        }

        static {
            final class FillCreator implements Parcelable.Creator<Fill> {
                @Override
                public final Fill createFromParcel(Parcel in) {
                    Intrinsics.checkNotNullParameter(in, "parcel");
                    // Reads back the int that writeToParcel wrote so the parcel position stays in
                    // step, then returns the singleton so that identity comparisons still hold.
                    in.readInt();
                    return Fill.INSTANCE;
                }

                @Override
                public final Fill[] newArray(int size) {
                    return new Fill[size];
                }
            }
            CREATOR = new FillCreator();
        }
    }

    public static final class Fit extends ImageUrlCropMode {
        public static final ImageUrlCropMode.Fit INSTANCE = new ImageUrlCropMode.Fit();

        public static final Parcelable.Creator<ImageUrlCropMode.Fit> CREATOR;

        private Fit() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Same single-int layout as Fill, read back the same way by FitCreator.
            parcel.writeInt(1);
        }

        static {
            final class FitCreator implements Parcelable.Creator<Fit> {
                @Override
                public final Fit createFromParcel(Parcel in) {
                    Intrinsics.checkNotNullParameter(in, "parcel");
                    in.readInt();
                    return Fit.INSTANCE;
                }

                @Override
                public final Fit[] newArray(int size) {
                    return new Fit[size];
                }
            }
            CREATOR = new FitCreator();
        }
    }

    public static final class None extends ImageUrlCropMode {

        public static final ImageUrlCropMode.None INSTANCE = new ImageUrlCropMode.None();

        public static final Parcelable.Creator<ImageUrlCropMode.None> CREATOR;
        private None() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Same single-int layout as Fill, read back the same way by NoneCreator.
            parcel.writeInt(1);
        }

        static {
            final class NoneCreator implements Parcelable.Creator<None> {
                @Override
                public final None createFromParcel(Parcel in) {
                    Intrinsics.checkNotNullParameter(in, "parcel");
                    in.readInt();
                    return None.INSTANCE;
                }

                @Override
                public final None[] newArray(int size) {
                    return new None[size];
                }
            }
            CREATOR = new NoneCreator();
        }
    }

    /**
     * The private constructor is reached only through the public one below, which takes a
     * DefaultConstructorMarker; each subclass here passes null for it.
     */
    private ImageUrlCropMode() {
    }

    public ImageUrlCropMode(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
