/*
 * Request passed in an Intent to the picker activity: the source, the list of mime types, and
 * whether multiple selection is allowed, all held in final fields. It is Parcelable, writing enums
 * by name and the list as a count followed by names, and CREATOR reads them back in the same
 * order. Builder starts from GALLERY with a single IMAGE type and multi-select off, and build
 * passes its current fields to a new model.
 */
package com.lanmelix.android.commonui.imagepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerRequestModel implements Parcelable {

    private final PickerSource source;
    private final List<PickerMimeType> mimeTypes;
    private final boolean multiSelectEnabled;

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * this model.
     */
    public ImagePickerRequestModel(PickerSource source, List<? extends PickerMimeType> mimeTypes, boolean multiSelectEnabled) {
        this.source = source;
        //noinspection unchecked
        this.mimeTypes = (List<PickerMimeType>) mimeTypes;
        this.multiSelectEnabled = multiSelectEnabled;
    }

    public final List<PickerMimeType> getMimeTypes() {
        return mimeTypes;
    }

    public final PickerSource getSource() {
        return source;
    }

    public final boolean isMultiSelectEnabled() {
        return multiSelectEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImagePickerRequestModel)) return false;

        ImagePickerRequestModel model = (ImagePickerRequestModel) other;

        // Source is compared by identity, as enums allow; areEqual compares the lists element by
        // element and accepts nulls.
        if (source != model.source) return false;
        if (!Intrinsics.areEqual(mimeTypes, model.mimeTypes)) return false;
        return multiSelectEnabled == model.multiSelectEnabled;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields equals uses, with multiplier 31, so equal models hash
        // equal; the flag adds 1 when true and 0 when false.
        int r = source.hashCode();
        r = 31 * r + mimeTypes.hashCode();
        r = 31 * r + (this.multiSelectEnabled ? 1 : 0);
        return r;
    }

    @Override
    public String toString() {
        return "ImagePickerRequestModel(source=" + this.source + ", mimeTypes=" + this.mimeTypes + ", isMultiSelectedEnabled=" + this.multiSelectEnabled + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written order is source name, list size, each type name, then the flag as 1 or 0;
        // createFromParcel must read in exactly this order.
        out.writeString(this.source.name());
        List<PickerMimeType> mimeTypes = this.mimeTypes;
        out.writeInt(mimeTypes.size());
        Iterator iterator = mimeTypes.iterator();
        while (iterator.hasNext()) {
            PickerMimeType mimeType = (PickerMimeType) iterator.next();
            out.writeString(mimeType.name());
        }
        out.writeInt(this.multiSelectEnabled ? 1 : 0);
    }

    public static final Parcelable.Creator<ImagePickerRequestModel> CREATOR = new Parcelable.Creator<ImagePickerRequestModel>() {
        @Override
        public final ImagePickerRequestModel createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a name that is not a PickerSource
            // constant.
            final PickerSource source = PickerSource.valueOf(parcel.readString());
            int size = parcel.readInt();
            List<PickerMimeType> mimeTypes = new ArrayList(size);
            // Reads exactly size names, so a size of 2 consumes two strings before the flag.
            for (int i = 0; i != size; ) {
                ++i;
                mimeTypes.add(PickerMimeType.valueOf(parcel.readString()));
            }
            // Any non-zero int reads as true, matching the 1 or 0 written.
            boolean multiSelectEnabled = parcel.readInt() != 0;
            return new ImagePickerRequestModel(source, mimeTypes, multiSelectEnabled);
        }

        @Override
        public final ImagePickerRequestModel[] newArray(int size) {
            return new ImagePickerRequestModel[size];
        }
    };

    public static final class Builder {

        private PickerSource source;
        private List<? extends PickerMimeType> mimeTypes;
        private boolean multiSelectEnabled;

        /**
         * Defaults give a single-image gallery request when no setter is called.
         */
        public Builder() {
            this.source = PickerSource.GALLERY;
            this.mimeTypes = CollectionsKt.listOf(PickerMimeType.IMAGE);
        }

        public final ImagePickerRequestModel build() {
            return new ImagePickerRequestModel(this.source, this.mimeTypes, this.multiSelectEnabled);
        }

        public final Builder setMultiSelectEnabled(boolean multiSelectEnabled) {
            this.multiSelectEnabled = multiSelectEnabled;
            return this;
        }

        public final Builder setMimeTypes(List<? extends PickerMimeType> mimeTypes) {
            // Stored as given; build passes this same list to the model.
            this.mimeTypes = mimeTypes;
            return this;
        }


        public final Builder setSource(PickerSource source) {
            this.source = source;
            return this;
        }

    }
}
