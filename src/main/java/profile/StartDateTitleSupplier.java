/*
 * Supplies the company start date for the start-date field. Each time invoke runs, it formats the
 * captured ProfileFields' start date with DateSpanFormatter.formatFullDate.
 */
package profile;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import app.profile.model.ProfileFields;
import app.profile2.DateSpanFormatter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class StartDateTitleSupplier extends Lambda<AndroidString> implements Function0<AndroidString> {
	final ProfileFields profile;

	StartDateTitleSupplier(ProfileFields profileFields) {
		super(0);
		this.profile = profileFields;
	}

	@Override // kotlin.jvm.functions.Function0
	public final AndroidString invoke() {
		return DateSpanFormatter.instance.formatFullDate(this.profile.getStartDate());
	}
}
