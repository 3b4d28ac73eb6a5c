/*
 * Wraps a fixed CharSequence as an AndroidString whose resolve ignores the Context and returns the
 * text unchanged. Equality and hash use only the text. Parceling writes it with TextUtils, so the
 * spans that TextUtils supports can survive the round trip, and CREATOR reads it back with the
 * matching TextUtils creator.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class BasicString extends AndroidString {
    @NonNull private final CharSequence text;

    public BasicString(@NonNull final CharSequence string) {
        super(null);
        text = string;
    }

    @Override public CharSequence resolve(Context context) {
        return text;
    }

    public CharSequence getString() {
        return text;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BasicString)) {
            return false;
        }
        final BasicString other = (BasicString) o;
        return Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both depend only on the text.
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "BasicString(string=" + text + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Must stay paired with TextUtils.CHAR_SEQUENCE_CREATOR in createFromParcel, because that
        // creator expects exactly this format.
        TextUtils.writeToParcel(text, out, flags);
    }

    public static final Parcelable.Creator<BasicString> CREATOR =
        new Parcelable.Creator<BasicString>() {
            @Override
            public BasicString createFromParcel(Parcel parcel) {
                return new BasicString(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
            }

            @Override public BasicString[] newArray(int size) {
                return new BasicString[size];
            }
        };
}
