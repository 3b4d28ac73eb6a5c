/*
 * Checks first-name input with a NotEmptyValidator built on every call. Accepted text yields
 * SealedBaseObject.INSTANCE, and rejected text yields a SealedWithText holding the
 * first-name-cannot-be-empty message. One shared INSTANCE serves every caller.
 */
package profile;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.base.SealedBase;
import app.base.SealedBaseObject;
import validation.SealedWithText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import validation.NotEmptyValidator;

final class FirstNameValidator extends Lambda<SealedBase> implements Function1<String, SealedBase> {
	public static final FirstNameValidator INSTANCE = new FirstNameValidator();

	FirstNameValidator() {
		super(1);
	}

	@Override // kotlin.jvm.functions.Function1
	public final SealedBase invoke(String it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return new NotEmptyValidator().isValid(it) ? SealedBaseObject.INSTANCE : new SealedWithText(new StringRes(R.string.error_first_name_cannot_be_empty));
	}
}
