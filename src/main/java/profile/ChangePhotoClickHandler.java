/*
 * Adapts the caller's change-photo function to a Function1 that returns Unit. invoke forwards the
 * Context to onClick, which rejects null and then calls the wrapped function.
 */
package profile;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangePhotoClickHandler extends Lambda<Unit> implements Function1<Context, Unit> {
	final Function1<Context, Unit> onClickChangePhoto;

	ChangePhotoClickHandler(Function1<? super Context, Unit> onClickChangePhoto) {
		super(1);
		// The cast only narrows the wildcard parameter type; onClick passes nothing but a Context
		// to it.
		this.onClickChangePhoto = (Function1<Context, Unit>) onClickChangePhoto;
	}

	@Override // kotlin.jvm.functions.Function1
	public Unit invoke(Context context) {
		onClick(context);
		return Unit.INSTANCE;
	}

	public final void onClick(Context it) {
		Intrinsics.checkNotNullParameter(it, "it");
		this.onClickChangePhoto.invoke(it);
	}
}
