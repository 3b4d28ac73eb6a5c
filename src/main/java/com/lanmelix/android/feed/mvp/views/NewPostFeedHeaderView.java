/*
 * Shows a feed header with a Lottie animation and a message bubble, wired to a presenter in the
 * MVP template. Construction injects the presenter, inflates the layout, sets a gold background
 * and finds both child views. A tap asks the presenter for a prompt, and the presenter calls back
 * showFeedPost or showRecognitionPrompt, which forward to the feed interactor when one is set.
 * playAnimation runs at most once, so setShouldAnimate must be called before it.
 */
package com.lanmelix.android.feed.mvp.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFrameLayout;
import com.lanmelix.android.commonui.widgets.MessageBubbleView;

import javax.inject.Inject;

import app.company.model.CompanyInfo;
import app.di.Injector;
import feed.messages.FeedView;

public class NewPostFeedHeaderView extends MvpFrameLayout<FeedMessageView, FeedMessagePresenter> implements FeedMessageView {

    @Inject FeedMessagePresenter presenter;
    private LottieAnimationView lottieView;
    private MessageBubbleView messageBubbleView;
    private FeedView feedControllerInteractor;
    /**
     * Set by the first playAnimation call, so that later calls do nothing.
     */
    private boolean animationPlayed;
    private boolean shouldAnimate;
    /**
     * Ensures that the bubble reveal fires only once, although the update listener runs on every
     * frame.
     */
    private boolean bubbleShown;

    public NewPostFeedHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public NewPostFeedHeaderView(Context context) {
        super(context);

        init(context);
    }

    private void onHeaderClick(View view) {
        getPresenter().showPrompt();
    }

    /**
     * Injection comes first, so the presenter is in place before any tap can reach onHeaderClick.
     */
    private void init(Context context) {
        injectDependencies();
        LayoutInflater.from(context).inflate(R.layout.view_new_post_feed_header, this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.gold));
        lottieView = findViewById(R.id.view_new_post_feed_lottie);
        messageBubbleView = findViewById(R.id.view_new_post_bubble);
        setOnClickListener(this::onHeaderClick);
    }

    private void injectDependencies() {
        Injector.from(getContext()).inject(this);
    }

    @Override
    protected FeedMessageView getMvpView() {
        return this;
    }

    @Override
    protected FeedMessagePresenter getPresenter() {
        return presenter;
    }

    /**
     * A header inside the feed, not a screen of its own, so it reports no screen view.
     */
    @Override
    public void trackScreen() {
    }

    public void hideMessage() {

    }

    @Override
    public void showMessage(int stringRes) {

    }

    @Override
    public void showFeedPost(CompanyInfo destinationItem) {
        // With no interactor set, the request is silently dropped.
        if (feedControllerInteractor != null) {
            feedControllerInteractor.showGroupDetails(destinationItem);
        }
    }

    // Reveals the message bubble once the animation is past 30%.
    private void onAnimationUpdate(ValueAnimator animation) {
        // For example, frames at fractions 0.2, 0.31 and 0.5 reveal the bubble once, at 0.31.
        if (animation.getAnimatedFraction() > 0.3f && !bubbleShown) {
            bubbleShown = true;
            messageBubbleView.setVisibility(VISIBLE);
            messageBubbleView.startReveal();
        }
    }

    /**
     * Without animation, the Lottie view jumps to its end frame (progress 1.0) and the bubble is
     * shown at once with no reveal. With animation, playback starts at 0 and the listener reveals
     * the bubble. Both cases scale the view to 0.64 and mark it played.
     */
    public void playAnimation() {
        if (!animationPlayed) {
            lottieView.setProgress(shouldAnimate ? 0.0f : 1.0f);
            lottieView.setScaleX(0.64f);
            lottieView.setScaleY(0.64f);
            if (shouldAnimate) {
                lottieView.addAnimatorUpdateListener(this::onAnimationUpdate);
            } else {
                messageBubbleView.setVisibility(VISIBLE);
            }
            if (shouldAnimate) {
                lottieView.playAnimation();
            }
            animationPlayed = true;
        }
    }

    @Override
    public void showRecognitionPrompt() {
        if (feedControllerInteractor != null) {
            feedControllerInteractor.showEmptyState();
        }
    }

    public void setFeedControllerInteractor(FeedView feedControllerInteractor) {
        this.feedControllerInteractor = feedControllerInteractor;
    }

    @Override
    public void setNewPostMessage(String greeting) {
        // The greeting is formatted into the string resource and placed in the bubble's message
        // text view.
        messageBubbleView.mMessage.setText(getContext().getString(R.string.feed_new_post_widget_message, greeting));
    }

    @Override
    public void setRecognitionMessage(String greeting) {
        messageBubbleView.mMessage.setText(getContext().getString(R.string.feed_new_post_widget_recognition_message, greeting));
    }

    /**
     * Read only by playAnimation; once that has run, changing this flag has no effect.
     */
    public void setShouldAnimate(boolean shouldAnimate) {
        this.shouldAnimate = shouldAnimate;
    }

}
