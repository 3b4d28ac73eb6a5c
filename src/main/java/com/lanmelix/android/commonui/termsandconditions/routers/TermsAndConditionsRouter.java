package com.lanmelix.android.commonui.termsandconditions.routers;

import android.content.Context;

import com.lanmelix.android.norrito.view.NorriToInterceptor;

import com.lanmelix.android.norrito.view.HubFragment;

import java.util.Map;

import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.Screen;

import app.routing2.Router;

public interface TermsAndConditionsRouter extends Router {

    /**
     * Opens HubFragment through NorriToInterceptor. routingData travels under the routing key named
     * here, so renaming that key changes what the target reads.
     */
    @Screen(HubFragment.class)
    @Interceptor(NorriToInterceptor.class)
    void goToTermsAndConditionsPage(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> routingData);
}
