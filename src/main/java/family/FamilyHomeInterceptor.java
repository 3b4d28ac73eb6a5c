/*
 * Builds the arguments for the family home screen when the object is created, and getArgs returns
 * that one bundle each time.
 */
package family;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.family.invite.FamilyHomeCompositor;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

/**
 * Opens the family home page: the invited members and how to invite more.
 */
public final class FamilyHomeInterceptor implements BundleProvider {

    /**
     * The title has no subtitle (null) and sits in the plain toolbar layout, with an up button on
     * a surface background.
     */
    private final Bundle args = new NorriToBundleBuilder(FamilyHomeCompositor.class)
            .setHomeUpEnabled(true)
            .withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_family), null, R.layout.toolbar)
            .setBackgroundColour(R.color.background_color_surface)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return args;
    }
}
