/*
 * Single shared SealedBase subclass, exposed as INSTANCE, which passes null as the marker.
 */
package app.base;

public final class SealedBaseObject extends SealedBase {
    public static final SealedBaseObject INSTANCE = new SealedBaseObject();
    private SealedBaseObject() {
        super(null);
    }
}
