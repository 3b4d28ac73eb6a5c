package com.lanmelix.android.termsofuse.routing;

import android.content.Context;

import app.arguments.ToolbarScreenArguments;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.RequestCode;
import app.navigation4.Screen;
import app.routing2.Router;

import com.lanmelix.android.norrito.view.HubFragment;

import java.util.Map;

/**
 * goToConsentScreen is marked with RequestCode. It passes through ToolbarScreenArguments and gives
 * the urls map to HubFragment under the hub kit routing data key.
 */
public interface TermsRouter extends Router {

    /**
     * Opens the consent screen.
     *
     * @param context To launch from
     * @param urls    Hub kit routing method data for the screen
     */
    @RequestCode
    @Interceptor(ToolbarScreenArguments.class)
    @Screen(HubFragment.class)
    void goToConsentScreen(Context context,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String,
            ? extends Object> urls);
}
