/*
 * Supplies the birthday text for the birth-date field. Each time invoke runs, it passes the
 * captured ProfileFields' birthday and its visibility flag to DateSpanFormatter.formatDateOrEmpty.
 */
package profile;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import app.profile.model.ProfileFields;
import app.profile2.DateSpanFormatter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BirthDateTitleSupplier extends Lambda<AndroidString> implements Function0<AndroidString> {
	final ProfileFields profile;

	BirthDateTitleSupplier(ProfileFields profileFields) {
		super(0);
		this.profile = profileFields;
	}

	@Override // kotlin.jvm.functions.Function0
	public final AndroidString invoke() {
		return DateSpanFormatter.instance.formatDateOrEmpty(this.profile.getBirthday(), this.profile.isBirthdayVisible());
	}
}
