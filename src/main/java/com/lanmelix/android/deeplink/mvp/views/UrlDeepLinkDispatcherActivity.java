/*
 * Routes an incoming link either into the app's main launch flow or out to an external browser.
 * When the presenter reports a dispatch error, routeIntent checks whether the link is a web URL.
 * Web URLs that DeepLinkMatcher can convert go to launchDeepLink with the converted data, and
 * other web URLs go to chooseBrowser. Non-web links go to launchDeepLink unchanged. Each exit path
 * starts one activity or shows a chooser, then finishes this one.
 */
package com.lanmelix.android.deeplink.mvp.views;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;

import appcore.AuthTokenStore;
import chooser.BrowserChooser;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpActivity;
import deeplink.DeepLinkDispatcherView;
import app.di.Injector;
import app.errors.ErrorPresenter;
import app.navigation3.NavigationFlag;
import app.ignored.IgnoredScreenPresenter;
import app.logout.IntentFactory;
import app.deeplink.DeepLinkMatcher;
import app.webview.links.WebViewIntentBuilder;

import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UrlDeepLinkDispatcherActivity extends MvpActivity<DeepLinkDispatcherView, IgnoredScreenPresenter> implements DeepLinkDispatcherView  {
    static {
        new Companion(null);
    }

    @Inject
    public IgnoredScreenPresenter presenter;

    @Inject
    public AuthTokenStore routeHelper;

    @Inject
    public DeepLinkMatcher urlToUriRouteHelper;

    @Override
    protected void restoreState2(Bundle savedInstanceState) {
    }

    @Inject
    public ErrorPresenter analyticsHelper;

    private final Uri resolveUri(Intent intent) {
        // A null result from DeepLinkMatcher sends routeIntent to chooseBrowser instead.
        return this.getUrlToUriRouteHelper().toWaDeepLink(intent.getData());
    }

    private final boolean isWebUrl(Intent intent) {
        Pattern p = Patterns.WEB_URL;
        return (intent.getData() != null && p.matcher(String.valueOf(intent.getData())).matches());
    }

    private final void routeIntent(Intent intent) {
        if (this.isWebUrl(intent)) {
            Uri uri = this.resolveUri(intent);
            if (uri != null) {
                // The converted URI overwrites the data of the passed intent, which is the
                // activity's own intent, so later getIntent() calls see it.
                intent.setData(uri);
                this.launchDeepLink(intent);
            } else {
                this.chooseBrowser(intent);
            }
        } else {
            this.launchDeepLink(intent);
        }
    }

    private final void launchWebFallback() {
        String dataString;
        // Falls back to an empty string when the activity's intent has no data, so the builder
        // never receives null.
        WebViewIntentBuilder builder = new WebViewIntentBuilder(this, (dataString=this.getIntent().getDataString())!=null ? dataString : "",
                null,null,12, null);
        this.startActivity(builder.build());
    }

    private final void launchDeepLink(Intent intent) {
        // The new intent carries only the VIEW action and the link data; no extras or flags from
        // the incoming intent are copied.
        Intent newIntent = IntentFactory.makeLaunchIntent(this, false, false);
        newIntent.setAction("android.intent.action.VIEW");
        newIntent.setData(intent.getData());
        this.startActivity(newIntent);
        // Finishing closes this dispatcher once the target activity has been started.
        this.finish();
    }

    private final void chooseBrowser(Intent intent) {
        final Uri uri = intent.getData();
        // The fixed https address is used only to find apps that handle browsable web links; the
        // real link is not part of the query.
        Intent selectIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://about:blank"));
        selectIntent.addCategory("android.intent.category.BROWSABLE");
        List<ResolveInfo> resolveList = this.getPackageManager().queryIntentActivities(selectIntent, 131072);
        Intrinsics.checkNotNullExpressionValue(resolveList, "packageManager.queryInte\u2026PackageManager.MATCH_ALL)");
        // VIEW intents for the link, aimed at the other installed apps that open web links.
        List filteredList = SequencesKt.toList(SequencesKt.distinctBy(SequencesKt.filter(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(resolveList), UrlDeepLinkDispatcherActivity$ExcludeSelfFilter.INSTANCE), new UrlDeepLinkDispatcherActivity$BrowserIntentMapper(uri)), UrlDeepLinkDispatcherActivity$HasPackageFilter.INSTANCE), UrlDeepLinkDispatcherActivity$PackageNameMapper.INSTANCE));
        // Example: the resolve list holds this app, two entries from one browser and one from
        // another. Self is excluded and duplicates collapse, which leaves two intents, so the
        // chooser is shown. One left starts directly; none calls launchWebFallback.
        if (filteredList.isEmpty()) {
            this.launchWebFallback();
        } else if (filteredList.size() == 1) {
            this.startActivity((Intent) CollectionsKt.first(filteredList));
        } else {
            String title = this.getString(R.string.dictionary_select_web_browser);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.dictionary_select_web_browser)");
            BrowserChooser.show(this,
                    filteredList,
                    title);
        }

        // Runs after every branch, including the chooser, so this activity closes in each case.
        this.finish();
    }

    /**
     * Throws if injection has not set the field; onCreate injects before super.onCreate so the
     * field is set before any base-class code runs.
     */
    public final IgnoredScreenPresenter getMPresenter() {
        IgnoredScreenPresenter value = this.presenter;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            return null;
        }
    }

    /**
     * Same uninitialized check as getMPresenter, for the matcher used by resolveUri.
     */
    public final DeepLinkMatcher getUrlToUriRouteHelper() {
        DeepLinkMatcher value = this.urlToUriRouteHelper;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mUrlToUriRouteHelper");
            return null;
        }
    }

    @Override
    protected IgnoredScreenPresenter getPresenter() {
        return this.getMPresenter();
    }

    @Override
    public void onDispatchError() {
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // Routes the activity's own launch intent; routeIntent may rewrite its data.
        this.routeIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate, or base-class code could reach the getters
        // while fields are still unset.
        Injector.component(this).inject(this);
        NavigationFlag.Companion.setEnabled(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DeepLinkDispatcherView getMvpView() {
        return this;
    }

    public UrlDeepLinkDispatcherActivity() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
