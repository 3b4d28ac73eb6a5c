package com.lanmelix.android.deeplink.mvp.views;

import android.content.Intent;

import tw.l_2;

import uw.o_2;
import uw.p_2;

/**
 * Keeps only intents pinned to a package; an unpinned VIEW intent would be resolved by the system
 * instead.
 */
final class UrlDeepLinkDispatcherActivity$HasPackageFilter extends p_2<Boolean> implements l_2<Intent, Boolean> {
    public static final UrlDeepLinkDispatcherActivity$HasPackageFilter INSTANCE = new UrlDeepLinkDispatcherActivity$HasPackageFilter();

    @Override
    public final Boolean b(Intent intent) {
        o_2.f(intent, "it");
        return intent.getPackage() != null;
    }

    UrlDeepLinkDispatcherActivity$HasPackageFilter() {
        super(1);
    }

}
