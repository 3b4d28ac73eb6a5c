/*
 * Supplies the work phone number for the work-number field. Each time invoke runs, it reads the
 * number from the captured ProfileFields and converts it with HtmlFormatter, so it is never
 * cached.
 */
package profile;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import app.profile.model.ProfileFields;

import kotlin.jvm.functions.Function0;

import formatting.HtmlFormatter;

import kotlin.jvm.internal.Lambda;

final class WorkNumberTitleSupplier extends Lambda<AndroidString> implements Function0<AndroidString> {
	final ProfileFields profile;

	WorkNumberTitleSupplier(ProfileFields profileFields) {
		super(0);
		this.profile = profileFields;
	}

	@Override // kotlin.jvm.functions.Function0
	public final AndroidString invoke() {
		return HtmlFormatter.toAndroidString(this.profile.getWorkPhone());
	}
}
