/*
 * Shows an EAP live chat link when the signed-in user's profile carries one. loadData reads the
 * profile from UserDataManager and keeps it only if its effective settings hold a live chat URL.
 * It then hands the view a context action that opens that URL through the injected
 * ExternalUrlHandler when it runs. A profile without the URL becomes an error passed to onError.
 * The subscription is added to the presenter's composite disposable, and onDestroy closes the
 * view.
 */
package app.eap.ui;

import android.content.Context;

import app.logout.ObservableExtensionsKt;
import app.webview.links.BaseUrlHandler;
import app.webview.links.ExternalUrlHandler;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifeworksdata.user.responses.EffectiveSettings;
import com.lanmelix.android.lifeworksdata.user.responses.EffectiveSettingsUrls;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import injection.ComponentVisitor;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import user.UserDataManager;

public final class EapLiveChatPresenter extends NorriToPresenter<HubView> {
    /**
     * Set by field injection through LiveChatPresenterFieldInjector and read through
     * getUserDataManager, which throws if the field was never set.
     */
    @Inject
    public UserDataManager userDataManager;

    @Inject
    public ExternalUrlHandler commonWebUrlHandler;

    /**
     * One-argument Kotlin function given to HubView.setContextAction; it holds the presenter and
     * the profile that passed the URL check, and opens the chat URL with whatever Context it is
     * later called with.
     */
    private static final class OpenLiveChatAction extends Lambda implements Function1 {
        final EapLiveChatPresenter presenter;
        final Profile profile;

        OpenLiveChatAction(EapLiveChatPresenter eapLiveChatPresenter, Profile profile) {
            super(1);
            this.presenter = eapLiveChatPresenter;
            this.profile = profile;
        }

        public final void invoke(Context context) {
            ExternalUrlHandler commonWebUrlHandler = this.presenter.getCommonWebUrlHandler();
            EffectiveSettings effectiveSettings = this.profile.getEffectiveSettings();
            // Each checkNotNull throws NullPointerException on null; loadData only delivers
            // profiles that passed hasLiveChatUrl, so these checks hold for such a profile.
            Intrinsics.checkNotNull(effectiveSettings);
            EffectiveSettingsUrls urls = effectiveSettings.getUrls();
            Intrinsics.checkNotNull(urls);
            String eapLiveChat = urls.getEapLiveChat();
            Intrinsics.checkNotNull(eapLiveChat);
            commonWebUrlHandler.handleUrl(context, eapLiveChat, true);
        }

        @Override
        public Object invoke(Object o) {
            invoke((Context) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * True only when the settings, their urls and the eapLiveChat value are all non-null; an empty
     * string still counts as present.
     */
    private static final boolean hasLiveChatUrl(Profile profile) {
        boolean hasUrl;
        EffectiveSettings effectiveSettings = profile.getEffectiveSettings();
        String liveChatUrl = null;
        if (effectiveSettings != null) {
            EffectiveSettingsUrls urls = effectiveSettings.getUrls();
            if (urls != null) {
                liveChatUrl = urls.getEapLiveChat();
            }
        }
        if (liveChatUrl != null) {
            hasUrl = true;
        } else {
            hasUrl = false;
        }
        return hasUrl;
    }

    private static final void openLiveChat(EapLiveChatPresenter presenter, Profile profile) {
        HubView hubView = presenter.getView();
        // With no attached view the action is dropped and nothing else happens.
        if (hubView != null) {
            hubView.setContextAction(new OpenLiveChatAction(presenter, profile));
        }
    }

    private static final void onLiveChatError(EapLiveChatPresenter presenter, Throwable th) {
        presenter.onError(th);
    }

    @Override
    public void handleAction(ComponentVisitor componentVisitor) {
        componentVisitor.visit(this);
    }

    @Override
    public void loadData() {
        EapLiveChatPresenter presenter = this;
        // filter turns a profile without the URL into an empty result, and switchIfEmpty turns
        // that into an error. The error callback therefore runs with the "chat url not available"
        // exception instead of the stream finishing silently.
        Disposable subscribe = getUserDataManager().getProfile().filter(profile -> hasLiveChatUrl(profile))
                .switchIfEmpty(Single.error(new Exception("chat url not available")))
                .subscribe(profile -> openLiveChat(presenter, profile), e -> onLiveChatError(presenter, e));
        ObservableExtensionsKt.addTo(subscribe, getCompositeDisposable());
    }

    @Override
    public void onDestroy() {
        HubView hubView = getView();
        if (hubView != null) {
            hubView.close();
        }
    }

    public final ExternalUrlHandler getCommonWebUrlHandler() {
        ExternalUrlHandler externalUrlHandler = this.commonWebUrlHandler;
        if (externalUrlHandler != null) {
            return externalUrlHandler;
        }
        // Throws UninitializedPropertyAccessException when injection never ran, so the return
        // after it is not reached; getUserDataManager follows the same rule.
        Intrinsics.throwUninitializedPropertyAccessException("commonWebUrlHandler");
        return null;
    }

    public final UserDataManager getUserDataManager() {
        UserDataManager userDataManager = this.userDataManager;
        if (userDataManager != null) {
            return userDataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
        return null;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.Ignore.INSTANCE;
    }
}
