package com.lanmelix.android.deeplink.mvp.views;

import android.content.pm.ResolveInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Drops resolved apps whose package is "com.lanmelix.android", so the link is never offered back to
 * this app.
 */
final class UrlDeepLinkDispatcherActivity$ExcludeSelfFilter extends Lambda<Boolean> implements Function1<ResolveInfo, Boolean> {
    public static final UrlDeepLinkDispatcherActivity$ExcludeSelfFilter INSTANCE = new UrlDeepLinkDispatcherActivity$ExcludeSelfFilter();

    @Override
    public final Boolean invoke(ResolveInfo resolveInfo) {
        return !Intrinsics.areEqual(resolveInfo.activityInfo.packageName, "com.lanmelix.android");
    }

    UrlDeepLinkDispatcherActivity$ExcludeSelfFilter() {
        super(1);
    }

}
