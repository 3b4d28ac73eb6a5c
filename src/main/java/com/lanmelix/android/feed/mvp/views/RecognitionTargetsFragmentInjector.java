/*
 * Gives RecognitionTargetsFragment its RecognitionRepository by writing the package-private field
 * directly; the private constructor leaves only the static method.
 */
package com.lanmelix.android.feed.mvp.views;

import recognition.RecognitionRepository;

/**
 * Sets the package-private injected field of {@link RecognitionTargetsFragment}.
 */
public final class RecognitionTargetsFragmentInjector {

    private RecognitionTargetsFragmentInjector() {
    }

    public static void injectUserDataSource(RecognitionTargetsFragment instance, RecognitionRepository userDataSource) {
        instance.userDataSource = userDataSource;
    }
}
