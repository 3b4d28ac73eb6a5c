/*
 * Writes a given user data manager directly into the subcategory selection fragment's
 * package-visible dataSource field.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import user.UserDataManager;

public final class SubCategoriesFragmentInjector {
    public static void injectDataSource(WellbeingSubCategoriesSelectionFragment fragment, UserDataManager dataSource) {
        fragment.dataSource = dataSource;
    }
}
