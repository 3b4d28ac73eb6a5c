/*
 * Turns a raw HTML string into a Spanned on the first resolve and reuses it afterwards, optionally
 * stripping trailing newline characters before parsing. The context passed to resolve is only
 * null-checked. The result depends on htmlString and shouldTrimJumpLines, which are also the only
 * fields parcelled, compared and hashed.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import kotlin.text.StringsKt;

import app.text3.StringUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlBasicString extends AndroidString {
    public static final Parcelable.Creator<HtmlBasicString> CREATOR = new Parcelable.Creator<HtmlBasicString>() {
        @Override
        public HtmlBasicString createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The flag travels as an int, with nonzero meaning true, mirroring writeToParcel.
            return new HtmlBasicString(in.readString(), in.readInt() != 0);
        }

        @Override
        public HtmlBasicString[] newArray(int size) {
            return new HtmlBasicString[size];
        }
    };
    /**
     * Transient cache, filled by buildSpanned and left out of equals, hashCode and the parcel.
     */
    private transient Spanned cachedSpanned;
    private final String htmlString;
    private final boolean shouldTrimJumpLines;

    private final Spanned buildSpanned() {
        if (this.cachedSpanned == null) {
            String html;
            if (this.shouldTrimJumpLines) {
                // Drop trailing line breaks
                int i = StringsKt.getLastIndex(this.htmlString);
                // Scans back from the last index while the characters are '\n'; only that
                // character counts, so '\r' stays. For "a<br>\n\n", i stops at 4 and the substring
                // keeps "a<br>". For an empty or all-newline string, i ends at -1 and the
                // substring is empty.
                while (true) {
                    if (i < 0) {
                        i = -1;
                        break;
                    } else if (!(this.htmlString.charAt(i) == '\n')) {
                        break;
                    } else {
                        i--;
                    }
                }
                html = this.htmlString.substring(0, i + 1);
                Intrinsics.checkNotNullExpressionValue(html, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            } else {
                html = this.htmlString;
            }
            // Parsing happens only while the cache is empty, so a later resolve returns the same
            // Spanned object.
            this.cachedSpanned = StringUtilsKt.toSpanned(html);
        }
        Spanned spanned = this.cachedSpanned;
        Intrinsics.checkNotNull(spanned);
        return spanned;
    }

    @Override
    public CharSequence resolve(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return buildSpanned();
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
        if (!(other instanceof HtmlBasicString)) {
            return false;
        }
        HtmlBasicString htmlBasicString = (HtmlBasicString) other;
        if (!Intrinsics.areEqual(this.htmlString, htmlBasicString.htmlString)) {
            return false;
        }
        if (this.shouldTrimJumpLines != htmlBasicString.shouldTrimJumpLines) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the string hash and the flag as 31 * hash + 0 or 1, over the same two fields
        // that equals compares.
        return (this.htmlString.hashCode() * 31) + (this.shouldTrimJumpLines ? 1 : 0);
    }

    @Override
    public String toString() {
        return "HtmlBasicString(htmlString=" + this.htmlString + ", shouldTrimJumpLines=" + this.shouldTrimJumpLines + ")";
    }

    public HtmlBasicString(String htmlString, boolean shouldTrimJumpLines, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 discards the passed flag and uses false; other bits leave the flag as given.
        this(htmlString, (mask & 2) != 0 ? false : shouldTrimJumpLines);
    }

    /**
     * Keeps the line breaks, as the mask constructor's default does.
     */
    public HtmlBasicString(String htmlString) {
        this(htmlString, false);
    }

    public HtmlBasicString(String htmlString, boolean shouldTrimJumpLines) {
        super(null);
        Intrinsics.checkNotNullParameter(htmlString, "htmlString");
        this.htmlString = htmlString;
        this.shouldTrimJumpLines = shouldTrimJumpLines;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.htmlString);
        out.writeInt(this.shouldTrimJumpLines ? 1 : 0);
    }
}
