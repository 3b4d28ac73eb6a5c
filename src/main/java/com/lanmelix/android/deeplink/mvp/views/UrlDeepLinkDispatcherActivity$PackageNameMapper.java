package com.lanmelix.android.deeplink.mvp.views;

import android.content.Intent;

import tw.l_2;

import uw.o_2;
import uw.p_2;

/**
 * Returns each intent's package name, which is non-null for intents that passed HasPackageFilter.
 */
final class UrlDeepLinkDispatcherActivity$PackageNameMapper extends p_2<String> implements l_2<Intent, String> {
    public static final UrlDeepLinkDispatcherActivity$PackageNameMapper INSTANCE = new UrlDeepLinkDispatcherActivity$PackageNameMapper();

    @Override
    public final String b(Intent intent) {
        o_2.f(intent, "it");
        return intent.getPackage();
    }

    UrlDeepLinkDispatcherActivity$PackageNameMapper() {
        super(1);
    }

}
