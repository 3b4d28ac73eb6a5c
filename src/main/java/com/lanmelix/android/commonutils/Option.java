package com.lanmelix.android.commonutils;

import uw.h_2;

public abstract class Option<T> {
    static {
        new Companion((h_2) null);
    }

    public abstract T get();

    private Option() {
    }

    /**
     * Subclasses pass null as the marker, as Some and None do.
     */
    public Option(h_2 $constructor_marker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(h_2 $constructor_marker) {
            this();
        }
    }
}
