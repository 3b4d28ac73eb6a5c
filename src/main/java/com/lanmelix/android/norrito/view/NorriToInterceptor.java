package com.lanmelix.android.norrito.view;

import android.os.Bundle;

import com.lanmelix.android.R;

import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;
import termsconditions.TermsAndConditionsScreen;

/**
 * Opens the terms and conditions page; its texts, toolbar title and analytics screen come with the
 * routing data.
 */
public final class NorriToInterceptor implements BundleProvider {

    private final Bundle args = new NorriToBundleBuilder(TermsAndConditionsScreen.class)
            .setHomeUpEnabled(true)
            .setCustomToolbarLayoutRes(R.layout.toolbar)
            .setBackgroundColour(R.color.background_color_surface)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return args;
    }
}
