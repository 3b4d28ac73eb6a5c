/*
 * A button that can swap its text for a spinning circular progress indicator. startProgress saves
 * and clears the text, keeps the current size as the minimum, colors the spinner with the text
 * color and disables clicks; stopProgress undoes each of these steps. The spinner drawable and its
 * callback are both created lazily. The callback invalidates the button whenever the spinner
 * invalidates itself, so onDraw paints the spinner over the full bounds.
 */
package com.lanmelix.android.commonui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Use this button if you need an indeterminate progress bar to be visible that indicates
 * that an action is happening.
 */
public final class ProgressButton extends AppCompatButton {
    /**
     * Holds the text while progress runs and is null otherwise, so calling stopProgress without a
     * start leaves the text untouched.
     */
    private CharSequence originalText;
    private final Rect textBounds;
    private final Lazy progressDrawableLazy = LazyKt.lazy(new ProgressDrawableLazy(this));
    private final Lazy callbackLazy = LazyKt.lazy(new CallbackLazy(this));

    public ProgressButton(Context context) {
        super(context);
        this.textBounds = new Rect();
    }

    public ProgressButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.textBounds = new Rect();
    }

    public static final Drawable.Callback callbackOf(ProgressButton progressButton) {
        return progressButton.getMCallback();
    }

    private final Drawable.Callback getMCallback() {
        return (Drawable.Callback) this.callbackLazy.getValue();
    }

    private final CircularProgressDrawable getMProgressDrawable() {
        return (CircularProgressDrawable) this.progressDrawableLazy.getValue();
    }

    public final void startProgress() {
        // A second call while the spinner is running returns early, so the saved text is not
        // overwritten with the empty one.
        if (getMProgressDrawable().isRunning()) {
            return;
        }
        this.originalText = getText();
        setText("");
        // The measured size from before the text was cleared becomes the minimum, say 200×48, so
        // the empty button keeps its size.
        setMinimumWidth(getMeasuredWidth());
        setMinimumHeight(getMeasuredHeight());
        getMProgressDrawable().setColorSchemeColors(getCurrentTextColor());
        getMProgressDrawable().start();
        setClickable(false);
    }

    public final void stopProgress() {
        getMProgressDrawable().stop();
        CharSequence charSequence = this.originalText;
        if (charSequence != null) {
            setText(charSequence);
            this.originalText = null;
        }
        setClickable(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here ends the spinner animation and restores the text when the view leaves the
        // window.
        stopProgress();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getMProgressDrawable().isRunning()) {
            // The spinner fills the whole button and is drawn before super, so the button's own
            // drawing goes on top.
            this.textBounds.set(0, 0, getWidth(), getHeight());
            getMProgressDrawable().setBounds(this.textBounds);
            getMProgressDrawable().draw(canvas);
        }
        super.onDraw(canvas);
    }
}
