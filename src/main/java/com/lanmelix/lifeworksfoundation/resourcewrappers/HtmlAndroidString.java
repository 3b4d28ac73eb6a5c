/*
 * Wraps another AndroidString and renders its resolved text as HTML into a Spanned, which is built
 * once and then reused. Resolving runs resolve, then toSpanned, then the wrapped string's own
 * resolve. Only the wrapped string is parcelled, compared and hashed, so the cache never affects
 * equality and does not survive a parcel round trip.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import app.text3.StringUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlAndroidString extends AndroidString {
    public static final Parcelable.Creator<HtmlAndroidString> CREATOR = new Parcelable.Creator<HtmlAndroidString>() {
        @Override
        public HtmlAndroidString createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The wrapped value is read back with this class's loader; it must be an AndroidString
            // or the cast fails.
            return new HtmlAndroidString((AndroidString) in.readParcelable(HtmlAndroidString.class.getClassLoader()));
        }

        @Override
        public HtmlAndroidString[] newArray(int size) {
            return new HtmlAndroidString[size];
        }
    };
    private final AndroidString androidString;
    /**
     * Transient and left out of equals and hashCode; it holds the first rendering so later calls
     * skip HTML parsing.
     */
    private transient Spanned cachedSpanned;

    private final Spanned toSpanned(Context context) {
        if (this.cachedSpanned == null) {
            // The wrapped text is flattened with toString before parsing, so any spans it carried
            // are dropped and only its characters feed StringUtilsKt.toSpanned. Later calls return
            // this result even when given another Context.
            this.cachedSpanned = StringUtilsKt.toSpanned(this.androidString.resolve(context).toString());
        }
        Spanned spanned = this.cachedSpanned;
        Intrinsics.checkNotNull(spanned);
        return spanned;
    }

    @Override
    public CharSequence resolve(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return toSpanned(context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HtmlAndroidString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.androidString, ((HtmlAndroidString) other).androidString)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.androidString.hashCode();
    }

    @Override
    public String toString() {
        return "HtmlAndroidString(androidString=" + this.androidString + ")";
    }

    public HtmlAndroidString(AndroidString androidString) {
        super(null);
        Intrinsics.checkNotNullParameter(androidString, "androidString");
        this.androidString = androidString;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.androidString, flags);
    }
}
