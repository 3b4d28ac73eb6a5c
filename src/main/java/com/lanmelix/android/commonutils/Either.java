/*
 * Abstract base for a value of one of two kinds; Left and Right extend it and each holds one
 * value.
 */
package com.lanmelix.android.commonutils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Either<L, R> {

    private Either() {
    }

    public Either(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
