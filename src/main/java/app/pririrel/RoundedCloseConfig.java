package app.pririrel;

import android.os.Bundle;

import com.lanmelix.android.R;

import app.eap.ui.HowDoesPersonalisationWorksPresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

/**
 * It is one of instance of screen with sticky footer. Has rounded close button.
 * */
public final class RoundedCloseConfig implements BundleProvider {

    public static final int ARG_LIMIT = 8;

    public RoundedCloseConfig() {
        // The sticky footer options are applied with the platform's transparent colour.
        // The result is then paired with the rounded-close sticky footer layout and turned into a
        // Bundle once.
        screenArgs = new NorriToBundleBuilder(HowDoesPersonalisationWorksPresenter.class)
                        .setHomeUpEnabled(true)
                        .setBackgroundColour(R.color.background_color_surface)
                        .setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER_WITH_ROUNDED_CLOSE_BUTTON)
                        .setStickyFooterAttributes(false, android.R.color.transparent, false)
                .toBundle();
    }

    private final Bundle screenArgs;

    @Override
    public Bundle getArgs() {
        return screenArgs;
    }
}
