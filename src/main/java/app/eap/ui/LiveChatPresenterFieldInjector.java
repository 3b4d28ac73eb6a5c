/*
 * Static setters that put the URL handler and user data manager into an EapLiveChatPresenter's
 * public fields, which its getters require to be set before use.
 */
package app.eap.ui;

import app.webview.links.ExternalUrlHandler;

import user.UserDataManager;

public final class LiveChatPresenterFieldInjector {
    public static void injectCommonWebUrlHandler(EapLiveChatPresenter eapLiveChatPresenter, ExternalUrlHandler commonWebUrlHandler) {
        eapLiveChatPresenter.commonWebUrlHandler = commonWebUrlHandler;
    }

    public static void injectUserDataManager(EapLiveChatPresenter eapLiveChatPresenter, UserDataManager userDataManager) {
        eapLiveChatPresenter.userDataManager = userDataManager;
    }
}
