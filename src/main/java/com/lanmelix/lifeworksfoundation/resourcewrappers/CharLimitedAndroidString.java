/*
 * Holds a text together with a shortened copy that is computed once in the constructor, and
 * resolve returns one or the other depending on the mutable expanded flag. Equality, hash and the
 * parcel cover only the text and the limit. The expanded flag is left out of all three, so it is
 * false again after a parcel round trip, and two instances that differ only in expansion compare
 * equal.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class CharLimitedAndroidString extends AndroidString {
    @NonNull private final CharSequence text;
    @NonNull private final CharSequence limitedText;
    private final int maxCharLimit;

    /**
     * Not final and not parceled; it starts false, so resolve returns the shortened text until
     * setExpanded(true) is called.
     */
    private boolean expanded;

    public CharLimitedAndroidString(@NonNull final CharSequence text, final int maxCharLimit) {
        super(null);
        this.text = text;
        this.maxCharLimit = maxCharLimit;

        // Text shorter than the limit is kept as it is; otherwise the first maxCharLimit chars are
        // kept and "..." is appended. For example, a limit of 5 turns "Hello world" into
        // "Hello...", and a text of exactly 5 chars also gets "..." appended. A negative limit
        // makes subSequence throw.
        limitedText = text.length() < maxCharLimit ? text
                : SpannableString.valueOf(new SpannableStringBuilder(text.subSequence(0, maxCharLimit)).append("..."));
    }

    @Override
    public CharSequence resolve(final Context context) {
        return expanded ? text : limitedText;
    }

    public int getMaxCharLimit() {
        return maxCharLimit;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Changes what every later resolve call returns, and anyone holding the same instance sees the
     * change.
     */
    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CharLimitedAndroidString)) {
            return false;
        }
        final CharLimitedAndroidString other = (CharLimitedAndroidString) o;
        if (!Objects.equals(text, other.text)) {
            return false;
        }
        return maxCharLimit == other.maxCharLimit;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Integer.hashCode(maxCharLimit);
    }

    @Override
    public String toString() {
        return "CharLimitedAndroidString(text=" + text + ", maxCharLimit=" + maxCharLimit + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        TextUtils.writeToParcel(text, out, flags);
        out.writeInt(maxCharLimit);
    }

    public static final Creator<CharLimitedAndroidString> CREATOR =
        new Creator<CharLimitedAndroidString>() {
            @Override
            public CharLimitedAndroidString createFromParcel(Parcel parcel) {
                return new CharLimitedAndroidString(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt());
            }

            @Override
            public CharLimitedAndroidString[] newArray(final int size) {
                return new CharLimitedAndroidString[size];
            }
        };
}
