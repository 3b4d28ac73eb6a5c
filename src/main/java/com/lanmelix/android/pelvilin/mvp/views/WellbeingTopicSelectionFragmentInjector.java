/*
 * Sets each @Inject field of WellbeingTopicSelectionFragment directly, with one static method per
 * field. The fields are package-private, so these assignments compile from the same package.
 * getPresenter reads all five when it first builds the presenter, so they must be set before that
 * call. Assignments made after it do not reach the already built presenter.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import io.reactivex.disposables.CompositeDisposable;

import app.errors.ErrorPresenter;
import app.pelvilin.session.ToggleState;
import app.wellbeing3.WellbeingRepository;
import wellbeing.TopicItemFactory;

public final class WellbeingTopicSelectionFragmentInjector {
    public static void injectDisposables(WellbeingTopicSelectionFragment wellbeingTopicSelectionFragment, CompositeDisposable disposables) {
        wellbeingTopicSelectionFragment.disposables = disposables;
    }

    /**
     * Stores an ErrorPresenter in the field named wellbeingTracker.
     */
    public static void injectWellbeingTracker(WellbeingTopicSelectionFragment wellbeingTopicSelectionFragment, ErrorPresenter wellbeingTracker) {
        wellbeingTopicSelectionFragment.wellbeingTracker = wellbeingTracker;
    }

    /**
     * Stores a ToggleState in the field named categoryRepository.
     */
    public static void injectCategoryRepository(WellbeingTopicSelectionFragment wellbeingTopicSelectionFragment, ToggleState categoryRepository) {
        wellbeingTopicSelectionFragment.categoryRepository = categoryRepository;
    }

    public static void injectTopicRepository(WellbeingTopicSelectionFragment wellbeingTopicSelectionFragment, WellbeingRepository topicRepository) {
        wellbeingTopicSelectionFragment.topicRepository = topicRepository;
    }

    public static void injectSelectionTracker(WellbeingTopicSelectionFragment wellbeingTopicSelectionFragment, TopicItemFactory selectionTracker) {
        wellbeingTopicSelectionFragment.selectionTracker = selectionTracker;
    }
}
