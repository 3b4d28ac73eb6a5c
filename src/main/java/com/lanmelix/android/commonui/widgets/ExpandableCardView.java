/*
 * Shows a card with a header and a collapsible content area, and animates between them when the
 * action view or the content is tapped. The card inflates its own frame first. After that, the
 * first child added becomes the header and later children become the content inside the inner
 * container. Once the content has a width, its natural height is measured and it is shrunk to
 * zero, so the card starts collapsed. Each toggle then animates the content height, the alpha of
 * both views and the indicator tint, and calls onTransitionEnd for subclasses.
 */
package com.lanmelix.android.commonui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;

import app.ui2.DrawableTintUtils;

/**
 * To be used to wrap 2 sets of card contents (header/content).
 * This wrapper handles transitions between the 2 contents.
 */
public class ExpandableCardView extends CardView {

    /**
     * Set once the header child is placed; every child added after it is treated as content.
     */
    private boolean headerAdded = false;

    /**
     * Whether the content view is collapsed.
     */
    protected boolean collapsed = true;

    /**
     * Contains the header view container and content view container.
     */
    private RelativeLayout cardContainer;

    /**
     * A view containing the header view.
     */
    private View headerView;

    /**
     * A view containing the content view.
     */
    private View contentView;

    /**
     * A view containing the action indicator.
     */
    private View actionView;
    private ImageView actionIndicator;
    /**
     * Natural height of the content at its current width. It is the target of the expand animation
     * and the start of the collapse animation.
     */
    private int expandedHeight;

    public ExpandableCardView(Context context) {
        super(context);
        initLayout(context);
    }

    /**
     * Inflating with this as root calls addView while cardContainer is still null, so the layout's
     * own views attach to the card itself. The container is looked up only after that.
     */
    private void initLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.card_layout, this);

        cardContainer = findViewById(R.id.layout_card_container);

        actionView = findViewById(R.id.layout_card_action);
        actionView.setOnClickListener(this::onActionClick);
        actionIndicator = findViewById(R.id.layout_card_action_indicator);
    }

    private void onContentClick(View v) {
        toggle();
    }

    /**
     * Runs posted, after layout, so contentView.getWidth() is real. Measuring with that exact
     * width and an unspecified height gives the wrapped height. Setting the height to 0 afterwards
     * hides the content, which matches collapsed = true.
     */
    private void measureContent() {
        contentView.measure(View.MeasureSpec.makeMeasureSpec(contentView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        expandedHeight = View.MeasureSpec.getSize(contentView.getMeasuredHeight());
        contentView.getLayoutParams().height = 0;

        contentView.requestLayout();
    }

    private void onActionClick(View v) {
        toggle();
    }

    /**
     * If a second content child arrives, contentView points to it and gets the click listener,
     * while both children stay in the container.
     */
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (cardContainer == null) {
            super.addView(child, index, params);
        } else if(!headerAdded) {
            headerView = child;
            cardContainer.addView(child, index, params);
            headerAdded = true;
        } else {
            contentView = child;
            contentView.setOnClickListener(this::onContentClick);
            child.post(this::measureContent);

            cardContainer.addView(child, index, params);
        }
    }

    protected void onTransitionEnd(View v) {

    }

    private void applyAnimatedHeight(ValueAnimator valueAnimator) {
        Integer height = (Integer) valueAnimator.getAnimatedValue();
        contentView.getLayoutParams().height = height;
        contentView.requestLayout();
    }

    /**
     * Flips the state first, so every choice below reads the new value. Expanding animates the
     * height from 0 to expandedHeight in 100 ms, fades the content in over 100 ms and fades the
     * header out over 400 ms. Collapsing animates back to 0 in 400 ms, fades the content out in
     * 100 ms and shows the header at once.
     */
    private void toggle() {
        collapsed = !collapsed;

        if (collapsed) {
            actionIndicator.setImageResource(R.drawable.ic_more);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_more);
            DrawableTintUtils.applyTintRes(getContext(), R.color.primary, drawable);
            actionIndicator.setImageDrawable(drawable);
        }
        ValueAnimator valueAnimator;
        if (!collapsed) {
            valueAnimator = ValueAnimator.ofInt(0, expandedHeight);
        } else {
            valueAnimator = ValueAnimator.ofInt(expandedHeight, 0);
        }

        valueAnimator.setDuration(collapsed ? 400 : 100);
        valueAnimator.addUpdateListener(this::applyAnimatedHeight);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reads collapsed when the animation ends, not when it starts, so a toggle during
                // the animation changes which view is passed.
                ExpandableCardView.this.onTransitionEnd(collapsed ? headerView : contentView);
            }
        });
        valueAnimator.start();


        ViewPropertyAnimator alphaTransition = contentView.animate()
                .alpha(collapsed ? 0 : 1)
                .setDuration(100);

        alphaTransition.start();

        ViewPropertyAnimator actionTransition = headerView.animate()
                .alpha(collapsed ? 1 : 0)
                .setDuration(collapsed ? 0 : 400);

        actionTransition.start();
    }
}
