/*
 * Builds the arguments for the "invitation sent" screen when the object is created, and getArgs
 * returns that same bundle on every call.
 */
package family;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import app.family.invite.FamilyInviteSentScreen;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

/**
 * Opens the page that confirms an invitation was sent; its up button closes it.
 */
public final class FamilyMemberInvitedInterceptor implements BundleProvider {

    /**
     * This screen has no title; setHomeUpIcon swaps the usual up arrow for a close icon, though
     * the button keeps its up action.
     */
    private final Bundle args = new NorriToBundleBuilder(FamilyInviteSentScreen.class)
            .setHomeUpEnabled(true)
            .setBackgroundColour(R.color.background_color_surface)
            .setHomeUpIcon(new ImageRes(R.drawable.ic_close_m, null, false, null, 0, 30, null))
            .toBundle();

    @Override
    public Bundle getArgs() {
        return args;
    }
}
