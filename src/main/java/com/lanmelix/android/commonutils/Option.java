/*
 * Abstract optional value; Some and None extend it, and get returns the held value, or null for
 * None. The private no-argument constructor is reached through the marker constructor, which
 * subclasses call with null.
 */
package com.lanmelix.android.commonutils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Option<T> {
    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public abstract T get();

    private Option() {
    }

    public Option(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
