/*
 * Checks bio input against a 100-character MaxLengthValidator. Text within the limit yields
 * SealedBaseObject.INSTANCE, and longer text yields a SealedWithText carrying the character-limit
 * message.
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

import validation.MaxLengthValidator;

final class BioValidator extends Lambda<SealedBase> implements Function1<String, SealedBase> {
	public static final BioValidator INSTANCE = new BioValidator();

	BioValidator() {
		super(1);
	}

	@Override // kotlin.jvm.functions.Function1
	public final SealedBase invoke(String it) {
		// A null argument throws here, before any length check runs.
		Intrinsics.checkNotNullParameter(it, "it");
		return new MaxLengthValidator(100).isValid(it) ? SealedBaseObject.INSTANCE : new SealedWithText(new StringRes(R.string.dictionary_character_limit));
	}
}
