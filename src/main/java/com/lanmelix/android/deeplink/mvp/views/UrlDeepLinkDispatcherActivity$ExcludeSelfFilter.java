package com.lanmelix.android.deeplink.mvp.views;

import android.content.pm.ResolveInfo;

import tw.l_2;

import uw.o_2;
import uw.p_2;

/**
 * Drops resolved apps whose package is "com.lanmelix.android", so the link is never offered back to
 * this app.
 */
final class UrlDeepLinkDispatcherActivity$ExcludeSelfFilter extends p_2<Boolean> implements l_2<ResolveInfo, Boolean> {
    public static final UrlDeepLinkDispatcherActivity$ExcludeSelfFilter INSTANCE = new UrlDeepLinkDispatcherActivity$ExcludeSelfFilter();

    @Override
    public final Boolean b(ResolveInfo resolveInfo) {
        return !o_2.b(resolveInfo.activityInfo.packageName, "com.lanmelix.android");
    }

    UrlDeepLinkDispatcherActivity$ExcludeSelfFilter() {
        super(1);
    }

}
