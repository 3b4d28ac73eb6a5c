/*
 * Checks mobile-number input with a PhoneNumberValidator constructed with true. Valid text yields
 * SealedBaseObject.INSTANCE, and invalid text yields a SealedWithText with the
 * mobile-number-invalid message. WorkNumberValidator applies the same check with its own message.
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

import validation.PhoneNumberValidator;

final class MobileNumberValidator extends Lambda<SealedBase> implements Function1<String, SealedBase> {
	public static final MobileNumberValidator INSTANCE = new MobileNumberValidator();

	MobileNumberValidator() {
		super(1);
	}

	@Override // kotlin.jvm.functions.Function1
	public final SealedBase invoke(String it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return new PhoneNumberValidator(true).isValid(it) ? SealedBaseObject.INSTANCE : new SealedWithText(new StringRes(R.string.dictionary_mobile_number_invalid));
	}
}
