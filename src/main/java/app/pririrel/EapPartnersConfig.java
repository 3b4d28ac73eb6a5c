/*
 * Builds, once and in the constructor, the arguments for the EAP partners quick links screen. It
 * has a two-column grid body, a title with no subtitle on the plain toolbar layout, a surface
 * background and home-up enabled. getArgs returns that Bundle.
 */
package app.pririrel;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.eap.ui.EapPartnersQuickLinksPresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

public final class EapPartnersConfig implements BundleProvider {

    public static final int ARG_LIMIT = 8;

    public EapPartnersConfig() {
        screenArgs = new NorriToBundleBuilder(EapPartnersQuickLinksPresenter.class)
                .setBodyGridSpanCount(2)
                .withTitleAndSubtitle(new StringRes(R.string.eap_partners_page_title), null, R.layout.toolbar)
                .setBackgroundColour(R.color.background_color_surface)
                .setHomeUpEnabled(true)
                .toBundle();
    }

    private final Bundle screenArgs;

    @Override
    public Bundle getArgs() {
        return screenArgs;
    }
}
