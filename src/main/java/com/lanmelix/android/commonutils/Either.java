package com.lanmelix.android.commonutils;

import uw.h_2;

public abstract class Either<L, R> {

    private Either() {
    }

    /**
     * Subclasses pass null as the marker, as Left and Right do.
     */
    public Either(h_2 $constructor_marker) {
        this();
    }
}
