/*
 * Supplies the group name for the read-only group field. When the captured Profile has no group,
 * null is passed to HtmlFormatter in place of a name, so a missing group does not throw here.
 */
package profile;

import com.lanmelix.android.lifeworksdata.user.responses.Group;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.jvm.functions.Function0;

import formatting.HtmlFormatter;

import kotlin.jvm.internal.Lambda;

final class GroupTitleSupplier extends Lambda<AndroidString> implements Function0<AndroidString> {
	final Profile profile;

	GroupTitleSupplier(Profile profile) {
		super(0);
		this.profile = profile;
	}

	@Override // kotlin.jvm.functions.Function0
	public final AndroidString invoke() {
		Group group = this.profile.getGroup();
		return HtmlFormatter.toAndroidString(group == null ? null : group.getName());
	}
}
