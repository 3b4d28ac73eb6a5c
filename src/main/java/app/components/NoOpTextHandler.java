/*
 * Used as the default validation delegate of a form field. A shared INSTANCE returns
 * SealedBaseObject.INSTANCE for any non-null string, and a null string fails the parameter check.
 */
package app.components;

import app.base.SealedBaseObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpTextHandler extends Lambda<SealedBaseObject> implements Function1<String, SealedBaseObject> {

    public static final NoOpTextHandler INSTANCE = new NoOpTextHandler();

    NoOpTextHandler() {
        super(1);
    }

    @Override
    public final SealedBaseObject invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return SealedBaseObject.INSTANCE;
    }
}
