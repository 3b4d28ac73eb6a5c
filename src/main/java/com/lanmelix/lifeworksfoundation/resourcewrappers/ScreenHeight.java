/*
 * Singleton dimension whose size is the screen height that ColorParser.screenHeight reports for
 * the given context, looked up again on every resolve.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.text3.ColorParser;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenHeight extends AndroidDimen {
    public static final ScreenHeight INSTANCE = new ScreenHeight();
    public static final Parcelable.Creator<ScreenHeight> CREATOR = new Parcelable.Creator<ScreenHeight>() {
        @Override
        public ScreenHeight createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads the placeholder int written by writeToParcel and returns INSTANCE, so
            // parcelling never creates a second object.
            in.readInt();
            return ScreenHeight.INSTANCE;
        }

        @Override
        public ScreenHeight[] newArray(int size) {
            return new ScreenHeight[size];
        }
    };

    @Override
    public int resolve(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Nothing is cached, so the value follows whatever the context reports at call time.
        return ColorParser.screenHeight(context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    private ScreenHeight() {
        super(null);
    }
}
