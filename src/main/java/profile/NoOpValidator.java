/*
 * Accepts every non-null string and always returns SealedBaseObject.INSTANCE. It serves fields
 * that have no input rule but still need a validator callback.
 */
package profile;

import app.base.SealedBaseObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpValidator extends Lambda<SealedBaseObject> implements Function1<String, SealedBaseObject> {
	public static final NoOpValidator INSTANCE = new NoOpValidator();

	NoOpValidator() {
		super(1);
	}

	@Override // kotlin.jvm.functions.Function1
	public final SealedBaseObject invoke(String it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return SealedBaseObject.INSTANCE;
	}
}
