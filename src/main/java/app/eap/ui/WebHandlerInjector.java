/*
 * Static setters that place a WebUrlRouter and an InternalLinkChecker into fields of
 * EapQuickLinkPresenter.
 */
package app.eap.ui;

import app.web.routing.WebUrlRouter;

import appcore.InternalLinkChecker;

public final class WebHandlerInjector {
    public static void setWebUrlHandler(EapQuickLinkPresenter receiver, WebUrlRouter injected) {
        receiver.eapHippoCmsUrlHandler = injected;
    }

    /**
     * Stores the InternalLinkChecker in urlAnalyser.
     */
    public static void setResourceLoader(EapQuickLinkPresenter receiver, InternalLinkChecker injected) {
        receiver.urlAnalyser = injected;
    }
}
