/*
 * Sets the fragment's package-private presenter and contextChecker fields directly, one static
 * method per field.
 */
package com.lanmelix.android.brabevo.mvp.views;

import app.context.ContextChecker;
import app.perks.PerksCategoriesPresenter;

public final class BrabeVoFragmentInjector {
    public static void injectPresenter(BrabeVoFragment instance, PerksCategoriesPresenter presenter) {
        instance.presenter = presenter;
    }
    public static void injectContextChecker(BrabeVoFragment instance, ContextChecker contextChecker) {
        instance.contextChecker = contextChecker;
    }
}
