package app.context;

import android.content.Context;

import javax.inject.Inject;

import app.ui.views.AccessibilityViewKt;

/**
 * ContextChecker tells, through the given context, whether an accessibility service is enabled.
 */
public final class ContextChecker {
    /**
     * Only passed on to the accessibility check; it is held for the lifetime of this checker.
     */
    private final Context appContext;

    @Inject
    public ContextChecker(Context mContext) {
        this.appContext = mContext;
    }

    public final boolean isEnabled() {
        return AccessibilityViewKt.isAccessibilityServiceEnabled(this.appContext);
    }
}
