/*
 * Keeps only intents that have an explicit target package. In the chooser pipeline, this drops
 * intents whose resolved activity gave no package name, because setPackage(null) leaves the
 * package unset.
 */
package com.lanmelix.android.deeplink.mvp.views;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UrlDeepLinkDispatcherActivity$HasPackageFilter extends Lambda<Boolean> implements Function1<Intent, Boolean> {
    public static final UrlDeepLinkDispatcherActivity$HasPackageFilter INSTANCE = new UrlDeepLinkDispatcherActivity$HasPackageFilter();

    @Override
    public final Boolean invoke(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "it");
        return intent.getPackage() != null;
    }

    UrlDeepLinkDispatcherActivity$HasPackageFilter() {
        super(1);
    }

}
