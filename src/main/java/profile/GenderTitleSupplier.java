/*
 * Turns the captured gender string into the gender field's display label through
 * DateSpanFormatter.genderLabel, each time invoke runs.
 */
package profile;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import app.profile2.DateSpanFormatter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class GenderTitleSupplier extends Lambda<AndroidString> implements Function0<AndroidString> {
	final String gender;

	GenderTitleSupplier(String gender) {
		super(0);
		this.gender = gender;
	}

	@Override // kotlin.jvm.functions.Function0
	public final AndroidString invoke() {
		return DateSpanFormatter.instance.genderLabel(this.gender);
	}
}
