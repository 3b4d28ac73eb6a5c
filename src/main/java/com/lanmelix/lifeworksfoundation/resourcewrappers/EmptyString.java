package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;

/**
 * Singleton without equals, so identity is equality and CREATOR returns EMPTY.
 */
public final class EmptyString extends AndroidString {
    
    public static final EmptyString EMPTY = new EmptyString();

    /** The same instance as EMPTY, under the name Kotlin callers use for an object. */
    public static final EmptyString INSTANCE = EMPTY;
    
    private EmptyString() {
        super(null);
    }

    @Override public CharSequence resolve(final Context context) {
        return "";
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(1); // any int is ok because singleton empty string
    }

    public static final Creator<EmptyString> CREATOR =
        new Creator<EmptyString>() {
            @Override
            public EmptyString createFromParcel(Parcel in) {

                // Consumes the placeholder int from writeToParcel; both sides must change
                // together.
                in.readInt();
                return EMPTY;
            }

            @Override public EmptyString[] newArray(int size) {
                return new EmptyString[size];
            }
        };
}
