/*
 * Builds the argument bundle that opens WalletStickyFooterScreen with the sticky-footer layout and
 * the surface background colour. It is built once in the constructor and handed out unchanged by
 * getArgs.
 */
package wallet.routes;

import android.os.Bundle;

import app.routing2.BundleProvider;

import app.wallet.help.WalletStickyFooterScreen;

import com.lanmelix.android.R;

import norrito.NorriToBundleBuilder;

public final class WalletStickyFooterRoute implements BundleProvider {
    
    /**
     * The same Bundle object is returned on every call, so changes a caller makes to it carry over
     * to later calls.
     */
    private final Bundle stickyFooterArgs;

    public WalletStickyFooterRoute() {
        NorriToBundleBuilder builder = new NorriToBundleBuilder(WalletStickyFooterScreen.class)
                .setBackgroundColour(R.color.background_color_surface)
                .setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER);
        this.stickyFooterArgs = builder.setStickyFooterAttributes(false, R.color.background_color_surface, false)
                .toBundle();
    }

    public static final int ARGS_VERSION = 8;

    @Override
    public Bundle getArgs() {
        return this.stickyFooterArgs;
    }
}
