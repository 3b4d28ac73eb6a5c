/*
 * Builds arguments for ChallengeMoreHubPresenter in the GENERIC layout with an up button, an empty
 * title on the white toolbar and a primary-coloured navigation button. Unlike the info screens it
 * sets no footer, background colour or init data.
 */
package app.challenge.screens;

import android.os.Bundle;

import app.challenges.ChallengeMoreHubPresenter;
import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import norrito.NorriToBundleBuilder;
import norrito.NorriToBundleBuilder.LayoutType;
import app.routing2.BundleProvider;

public final class GenericScreen implements BundleProvider {
    public static final int MODULE_VERSION = 8;
    private final Bundle bundle = new NorriToBundleBuilder(ChallengeMoreHubPresenter.class).setLayout(LayoutType.GENERIC).setHomeUpEnabled(true).withTitleAndSubtitle(EmptyString.INSTANCE, null, R.layout.toolbar_white).setNavigationButtonColor(new ColorRes(R.color.primary)).toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
