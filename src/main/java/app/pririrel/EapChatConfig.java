/*
 * Builds, once and in the constructor, the arguments for the EAP live chat screen, with home-up
 * enabled and the chat title. getArgs returns that same Bundle on every call.
 */
package app.pririrel;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.eap.ui.EapLiveChatPresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

public final class EapChatConfig implements BundleProvider {

    public static final int ARG_LIMIT = 8;

    public EapChatConfig() {
        screenArgs = new NorriToBundleBuilder(EapLiveChatPresenter.class)
                .setHomeUpEnabled(true)
                .setTitle(new StringRes(R.string.eap_modality_let_us_help_chat))
                .toBundle();
    }

    private final Bundle screenArgs;

    @Override
    public Bundle getArgs() {
        return screenArgs;
    }
}
