/*
 * Builds the argument bundle that opens WalletHelpScreen with a titled toolbar, an up button, the
 * surface background colour and a non-sticky footer. The bundle is built once in the constructor,
 * and getArgs returns that same bundle on every call.
 */
package wallet.routes;

import android.os.Bundle;

import app.routing2.BundleProvider;

import app.wallet.help.WalletHelpScreen;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.NorriToBundleBuilder;

public final class WalletHelpRoute implements BundleProvider {
    
    /**
     * Every getArgs call shares this one Bundle, so a caller's edits to it are visible to later
     * callers.
     */
    private final Bundle helpArgs;

    public WalletHelpRoute() {
        NorriToBundleBuilder builder = new NorriToBundleBuilder(WalletHelpScreen.class)
                .withTitleAndSubtitle(new StringRes(R.string.fragment_wallet_help_title), null, R.layout.toolbar)
                .setHomeUpEnabled(true)
                .setBackgroundColour(R.color.background_color_surface);
        this.helpArgs = builder.setStickyFooterAttributes(false, R.color.background_color_surface, false)
                .setRefreshAfterTime(false, 100).toBundle();
    }

    public static final int ARGS_VERSION = 8;

    @Override
    public Bundle getArgs() {
        return this.helpArgs;
    }
}
