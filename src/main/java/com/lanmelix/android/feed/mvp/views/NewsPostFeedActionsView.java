/*
 * Shows a row of two feed actions, recognition and new post. Construction inflates the layout,
 * finds both action views and binds them with a null destination; bindActions later rebinds them
 * with a real destination. The labels switch to their short form when useShortLabels says so, each
 * action is shown only while its feature flag is enabled, and clicks are forwarded to the feed
 * interactor, or ignored when none is set.
 */
package com.lanmelix.android.feed.mvp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

import app.company.model.CompanyInfo;
import feature.FeatureFlag;
import feed.messages.FeedView;
import app.text3.ColorParser;

public class NewsPostFeedActionsView extends LinearLayout {

    private FeedView feedControllerInteractor;
    private View recognitionView;
    private View newPostView;

    public NewsPostFeedActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public NewsPostFeedActionsView(Context context) {
        super(context);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_new_post_feed_actions, this);
        recognitionView = findViewById(R.id.card_feed_give_recognition);
        newPostView = findViewById(R.id.card_feed_give_recognition_new_post);

        // Until bindActions is called again, a new-post tap passes a null destination to the
        // interactor.
        bindActions(null);
    }

    private void onNewPostButtonClicked(CompanyInfo destinationItem, View view) {
        requestNewPost(destinationItem);
    }

    private void onRecognitionButtonClicked(View view) {
        requestRecognition();
    }

    private void setUpRecognitionButton() {
        ((CompatCompoundDrawableTextView) recognitionView.findViewById(R.id.card_feed_give_recognition_label))
                .setText(ColorParser.useShortLabels(getContext())
                        ? R.string.dictionary_recognise
                        : R.string.dictionary_give_recognition);

        recognitionView.setVisibility(FeatureFlag.RECOGNITION.isEnabled() ? VISIBLE : GONE);
        recognitionView.setOnClickListener(this::onRecognitionButtonClicked);
    }

    /**
     * The click lambda captures destinationItem, so each bindActions call replaces the listener
     * with one that holds the new destination.
     */
    private void setUpPostButton(CompanyInfo destinationItem) {
        ((TextView) newPostView.findViewById(R.id.card_feed_give_recognition_new_post_label))
                .setText(ColorParser.useShortLabels(getContext())
                        ? R.string.dictionary_post
                        : R.string.dictionary_new_post);

        newPostView.setVisibility(FeatureFlag.FEED_POST.isEnabled() ? VISIBLE : GONE);
        newPostView.setOnClickListener(view -> onNewPostButtonClicked(destinationItem, view));
    }

    /**
     * Public so that callers can trigger the same action as a tap; it does nothing while no
     * interactor is set.
     */
    public void requestRecognition() {
        if (feedControllerInteractor != null) {
            feedControllerInteractor.showEmptyState();
        }
    }

    /**
     * Forwards the destination to the interactor's group-details action; input may be null when it
     * comes from the initial binding.
     */
    public void requestNewPost(CompanyInfo input) {
        if (feedControllerInteractor != null) {
            feedControllerInteractor.showGroupDetails(input);
        }
    }

    public void bindActions(CompanyInfo destinationItem) {
        setUpRecognitionButton();
        setUpPostButton(destinationItem);
    }

    public void setFeedControllerInteractor(FeedView feedControllerInteractor) {
        this.feedControllerInteractor = feedControllerInteractor;
    }

}
