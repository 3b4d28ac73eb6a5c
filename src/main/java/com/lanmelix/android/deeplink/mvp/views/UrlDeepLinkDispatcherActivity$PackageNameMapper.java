/*
 * Returns an intent's target package as the de-duplication key. Several resolved activities from
 * one app then collapse into a single entry, and distinctBy keeps the first intent for each
 * package.
 */
package com.lanmelix.android.deeplink.mvp.views;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UrlDeepLinkDispatcherActivity$PackageNameMapper extends Lambda<String> implements Function1<Intent, String> {
    public static final UrlDeepLinkDispatcherActivity$PackageNameMapper INSTANCE = new UrlDeepLinkDispatcherActivity$PackageNameMapper();

    @Override
    public final String invoke(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "it");
        return intent.getPackage();
    }

    UrlDeepLinkDispatcherActivity$PackageNameMapper() {
        super(1);
    }

}
