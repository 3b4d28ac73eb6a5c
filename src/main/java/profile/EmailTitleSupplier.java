/*
 * Supplies the account email shown in the read-only email field. Each time invoke runs, it reads
 * the email from the captured Profile and converts it with HtmlFormatter.
 */
package profile;

import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.jvm.functions.Function0;

import formatting.HtmlFormatter;

import kotlin.jvm.internal.Lambda;

final class EmailTitleSupplier extends Lambda<AndroidString> implements Function0<AndroidString> {
	final Profile profile;

	EmailTitleSupplier(Profile profile) {
		super(0);
		this.profile = profile;
	}

	@Override // kotlin.jvm.functions.Function0
	public final AndroidString invoke() {
		return HtmlFormatter.toAndroidString(this.profile.getEmail());
	}
}
