/*
 * Presenter contract for the completion view, adding one call that submits the user's feedback.
 */
package app.pelvilin.presenters;

import com.lanmelix.android.pelvilin.mvp.views.PelvilinCompletionView;

import mvp.presenter.PresenterContract;
import app.recycler.BundleWrapper;

public interface FeedbackContract extends PresenterContract<PelvilinCompletionView, BundleWrapper> {
    void submitFeedback();
}
