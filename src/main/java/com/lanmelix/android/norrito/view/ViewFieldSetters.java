package com.lanmelix.android.norrito.view;

import actions.ActionHandler;

import cancellation.Cancellable;

import autoclose.a_2;

import loading.LoaderStateHolder;

/**
 * Static setters that write HubFragment fields directly. Each assigns the given value as-is, null
 * included, with no checks.
 */
public final class ViewFieldSetters {

    public static void setLoaderStateHolder(HubFragment v, LoaderStateHolder value) {
        v.loaderStateHolder = value;
    }

    public static void setModeSource(HubFragment v, a_2<NorriToState> value) {
        v.modeSource = value;
    }

    public static void setNavigationHost(HubFragment v, ActionHandler value) {
        v.navigationHost = value;
    }

    public static void setModeTabListener(HubFragment v, Cancellable value) {
        v.modeTabListener = value;
    }
}
