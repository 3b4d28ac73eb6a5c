/*
 * Assigns a session fragment's injected tracker field directly, as dependency injection code
 * would.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import user.UserDataManager;

public final class PelvilinSessionInjector {

    public static void injectTracker(PelvilinSessionFragment sessionFragment, UserDataManager userRepository) {
        sessionFragment.mediaTracker = userRepository;
    }
}
