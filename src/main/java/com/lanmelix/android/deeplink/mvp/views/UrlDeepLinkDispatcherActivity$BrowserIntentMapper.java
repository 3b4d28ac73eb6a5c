/*
 * Turns one resolved activity into a VIEW intent for the stored link, pinned to that activity's
 * package. The link then opens directly in that app rather than through the system resolver. Used
 * by chooseBrowser's pipeline.
 */
package com.lanmelix.android.deeplink.mvp.views;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UrlDeepLinkDispatcherActivity$BrowserIntentMapper extends Lambda<Intent> implements Function1<ResolveInfo, Intent> {
    final Uri uri;

    @Override
    public final Intent invoke(ResolveInfo it) {
        Intent intent = new Intent("android.intent.action.VIEW", this.uri);
        intent.setPackage(it.activityInfo.packageName);
        return intent;
    }

    UrlDeepLinkDispatcherActivity$BrowserIntentMapper(Uri uri) {
        super(1);
        this.uri = uri;
    }

}
