/*
 * Validates alternative-email input with one of two rules, chosen on each call by strictEmail:
 * EmailValidator when true, BasicEmailValidator when false. Either failure yields a SealedWithText
 * with the invalid-email message, and success yields SealedBaseObject.INSTANCE.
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

import validation.BasicEmailValidator;
import validation.EmailValidator;

final class SecondaryEmailValidator extends Lambda<SealedBase> implements Function1<String, SealedBase> {
	/**
	 * Set from the factory's secondaryEmailStrictValidation argument.
	 */
	final boolean strictEmail;

	SecondaryEmailValidator(boolean strictEmail) {
		super(1);
		this.strictEmail = strictEmail;
	}

	@Override // kotlin.jvm.functions.Function1
	public final SealedBase invoke(String it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return (this.strictEmail ? new EmailValidator() : new BasicEmailValidator()).isValid(it) ? SealedBaseObject.INSTANCE : new SealedWithText(new StringRes(R.string.error_invalid_email));
	}
}
