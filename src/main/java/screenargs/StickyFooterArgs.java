/*
 * Builds navigation arguments once, in the constructor. They open UserRecognitionsFragment in the
 * sticky-footer layout, with up navigation, the base background colour, and a toolbar with an
 * empty title and no subtitle.
 */
package screenargs;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import app.achievements.UserRecognitionsFragment;

import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

public final class StickyFooterArgs implements BundleProvider {
    private final Bundle bundle;
    public static final int ARGS_VERSION = 8;

    public StickyFooterArgs() {
        this.bundle = (new NorriToBundleBuilder(UserRecognitionsFragment.class))
                .setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER)
                .setHomeUpEnabled(true)
                .setBackgroundColour(R.color.base)
                .withTitleAndSubtitle(EmptyString.EMPTY, null, R.layout.toolbar)
                .toBundle();
    }

    @Override
    public Bundle getArgs() {
        // Returns the same Bundle every call, so a change one caller makes is seen by later
        // callers.
        return this.bundle;
    }
}
