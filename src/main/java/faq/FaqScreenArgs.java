/*
 * Supplies the navigation arguments for the FAQ help screen, taken once per instance from the FAQ
 * help link's Bundle.
 */
package faq;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.webview.links.HelpLink;

public final class FaqScreenArgs implements BundleProvider {
    public static final int STABLE = 8;
    private final Bundle arguments = HelpLink.FAQ.toBundle();

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
