/*
 * Abstract base for parcelable color values: each subclass stores some description of a color and
 * turns it into a color int in resolve, given a Context.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract  class AndroidColor implements Parcelable {
    private AndroidColor() {
        super();
    }

    public AndroidColor(final DefaultConstructorMarker marker) {
        this();
    }

    public abstract int resolve(Context context);
}
