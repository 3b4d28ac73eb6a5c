/*
 * Abstract base that can be built only through its public constructor, which takes a marker
 * argument and delegates to the private one.
 */
package app.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SealedBase {
    private SealedBase() {}

    public SealedBase(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
