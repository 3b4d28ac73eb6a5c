/*
 * Static setters that write each argument straight into a field of the given HubFragment, so code
 * outside it can supply its view-holder factory, presenter, router and insets tracker. Method
 * names differ from the fields they set: setModeTabListener assigns floatingViewSafeAreaListener.
 */
package com.lanmelix.android.norrito.view;

import app.routing.UriRouter;

import app.ui2.ContentInsetsTracker;

import autoclose.NorriToPresenter;

import norrito.factory.CompositionViewHolderFactory;

public final class ViewFieldSetters {

    public static void setLoaderStateHolder(HubFragment v, CompositionViewHolderFactory value) {
        v.norriToViewHolderFactory = value;
    }

    public static void setModeSource(HubFragment v, NorriToPresenter<HubView> value) {
        v.mPresenter = value;
    }

    public static void setNavigationHost(HubFragment v, UriRouter value) {
        v.uriRouter = value;
    }

    public static void setModeTabListener(HubFragment v, ContentInsetsTracker value) {
        v.floatingViewSafeAreaListener = value;
    }
}
