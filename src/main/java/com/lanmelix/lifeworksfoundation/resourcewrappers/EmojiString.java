/*
 * Resolves an integer resource that holds a Unicode code point into a String containing that
 * character. Only the resource id is kept, compared, hashed and parceled; the code point is looked
 * up again on every resolve.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public final class EmojiString extends AndroidString {
    private final int emojiRes;

    public EmojiString(final int emojiRes) {
        super(null);
        this.emojiRes = emojiRes;
    }

    @Override public CharSequence resolve(final Context context) {
        // Character.toChars returns two chars (a surrogate pair) for code points above U+FFFF,
        // such as 0x1F600, and one char otherwise. It throws IllegalArgumentException for an
        // invalid code point, and getInteger throws Resources.NotFoundException for an unknown id.
        return new String(Character.toChars(context.getResources().getInteger(emojiRes)));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmojiString)) {
            return false;
        }
        final EmojiString other = (EmojiString) o;
        return emojiRes == other.emojiRes;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(emojiRes);
    }

    @Override
    public String toString() {
        return "EmojiString(emojiRes=" + emojiRes + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(emojiRes);
    }

    public static final Parcelable.Creator<EmojiString> CREATOR =
        new Parcelable.Creator<EmojiString>() {
            @Override
            public EmojiString createFromParcel(Parcel parcel) {
                return new EmojiString(parcel.readInt());
            }

            @Override public EmojiString[] newArray(int size) {
                return new EmojiString[size];
            }
        };
}
