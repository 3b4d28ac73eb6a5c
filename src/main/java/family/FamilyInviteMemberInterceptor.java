/*
 * Builds the arguments for the family invitation form when the object is created, and getArgs
 * returns that same bundle each time.
 */
package family;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.family.invite.FamilyInviteAddMemberPresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

/**
 * Opens the form that invites a family member by e-mail.
 */
public final class FamilyInviteMemberInterceptor implements BundleProvider {

    /**
     * The form title has no subtitle (null) and sits in the plain toolbar layout, with an up
     * button on a surface background.
     */
    private final Bundle args = new NorriToBundleBuilder(FamilyInviteAddMemberPresenter.class)
            .setHomeUpEnabled(true)
            .withTitleAndSubtitle(new StringRes(R.string.family_invite_form_title), null, R.layout.toolbar)
            .setBackgroundColour(R.color.background_color_surface)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return args;
    }
}
