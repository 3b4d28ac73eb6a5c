/*
 * Builds arguments for ChallengeInfoCompositor in a sticky-footer layout with an empty title on
 * the white toolbar, a primary-coloured navigation button and the surface background. Its init
 * data maps the presenter's SHOULD_SHOW_EVEN_IF_ALREADY_JOINED key to true. That entry is its only
 * difference from the corporate and individual info screens, which pass a challenge type instead.
 */
package app.challenge.screens;

import android.os.Bundle;

import app.challenges.ChallengeInfoCompositor;
import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import norrito.NorriToBundleBuilder;
import norrito.NorriToBundleBuilder.LayoutType;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import app.routing2.BundleProvider;

public final class ChallengeInfoScreen implements BundleProvider {
    public static final int MODULE_VERSION = 8;
    /**
     * The init-data key is one literal string, a presenter class name and a constant name joined
     * by a semicolon, and it is passed as written.
     */
    private final Bundle bundle = new NorriToBundleBuilder(ChallengeInfoCompositor.class).setLayout(LayoutType.STICKY_FOOTER).setHomeUpEnabled(true).withTitleAndSubtitle(EmptyString.INSTANCE, null, R.layout.toolbar_white).setNavigationButtonColor(new ColorRes(R.color.primary)).setStickyFooterAttributes(false, R.color.background_color_surface, true).setBackgroundColour(R.color.background_color_surface).setInitData(MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.challenges.composition.ChallengeInfoPresenter;SHOULD_SHOW_EVEN_IF_ALREADY_JOINED", Boolean.TRUE))).toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
