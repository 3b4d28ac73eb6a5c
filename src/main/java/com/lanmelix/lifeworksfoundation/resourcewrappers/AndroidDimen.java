package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract base for parcelable dimension values: subclasses compute a pixel int in resolve, and
 * some of them combine or scale other AndroidDimen instances.
 */
public abstract  class AndroidDimen implements Parcelable {
    private AndroidDimen() {
        super();
    }

    public AndroidDimen(final DefaultConstructorMarker marker) {
        this();
    }

    public abstract int resolve(Context context);
}
