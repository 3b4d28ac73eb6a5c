/*
 * Writes a given ExternalUrlHandler directly into the upsell fragment's package-visible
 * imageLoader field.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import app.webview.links.ExternalUrlHandler;

public final class WellbeingUpsellFragmentInjector {
    public static void injectImageLoader(final WellbeingUpsellFragment fragment, final ExternalUrlHandler imageLoader) {
        fragment.imageLoader = imageLoader;
    }
}
