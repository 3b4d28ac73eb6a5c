/*
 * Draws the round play/pause button used by the media controls. It paints a filled circle, in the
 * disabled colour until setEnabled(true), and draws a PauseToPlayDrawable icon on top.
 * animateToggle runs a 200 ms set that animates the fill colour through COLOR_PROPERTY and flips
 * the icon at the same time. The view squares itself to its smaller side and clips to an oval
 * outline.
 */
package com.lanmelix.android.pelvilin.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;

import app.animation3.PauseToPlayDrawable;

public class PelvilinMediaPlayPauseView extends FrameLayout {
  /**
   * Lets ObjectAnimator drive the private colour; each set call redraws through setColor.
   */
  private static final Property<PelvilinMediaPlayPauseView, Integer> COLOR_PROPERTY =
      new Property<PelvilinMediaPlayPauseView, Integer>(Integer.class, "color") {
    @Override
    public Integer get(PelvilinMediaPlayPauseView playPauseView) {
      return playPauseView.getColor();
    }

    @Override
    public void set(PelvilinMediaPlayPauseView playPauseView, Integer value) {
      playPauseView.setColor(value);
    }
  };
  private final int playColor;
  private final int pauseColor;
  private final Paint paint = new Paint();
  private final PauseToPlayDrawable iconDrawable;
  private int color;
  private int disabledColor;
  /**
   * Starts false, so the disabled colour is drawn until setEnabled(true) is called.
   */
  private boolean enabledState;
  private AnimatorSet animatorSet;
  private int width;
  private int height;

  public PelvilinMediaPlayPauseView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);

    color = ContextCompat.getColor(context, R.color.primary);
    disabledColor = ContextCompat.getColor(context, R.color.primary_50);

    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);

    iconDrawable = new PauseToPlayDrawable(context);
    // Together with verifyDrawable, the callback lets the drawable's invalidations redraw this
    // view during its toggle animation.
    iconDrawable.setCallback(this);

    playColor = getResources().getColor(R.color.primary);
    pauseColor = getResources().getColor(R.color.primary);
  }

  private int getColor() {
    return color;
  }

  private void setColor(int color) {
    this.color = color;
    invalidate();
  }

  public void showPlay() {
    iconDrawable.showPlay();
  }

  public void showPause() {
    iconDrawable.showPause();
  }

  public void animateToggle() {
    // A running toggle is cancelled first, so two sets never animate the colour and icon at once.
    if (animatorSet != null) {
      animatorSet.cancel();
    }
    animatorSet = new AnimatorSet();

    boolean flipped = iconDrawable.isFlipped();

    // The target colour is chosen from the icon's current flipped state before its toggle animator
    // is created.
    ObjectAnimator colorAnimator = ObjectAnimator.ofInt(this, COLOR_PROPERTY, flipped ? playColor : pauseColor);
    colorAnimator.setEvaluator(new ArgbEvaluator());

    Animator iconDrawableAnimator = iconDrawable.createToggleAnimator();

    animatorSet.setInterpolator(new DecelerateInterpolator());
    animatorSet.setDuration(200);
    animatorSet.playTogether(colorAnimator, iconDrawableAnimator);
    animatorSet.start();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int color = enabledState ? this.color : disabledColor;

    paint.setColor(color);

    // Uses the smaller side, so a 120 by 120 view gets a radius of 60 centred at 60, 60.
    float radius = Math.min(width, height) / 2f;
    canvas.drawCircle(width / 2f, height / 2f, radius, paint);

    iconDrawable.draw(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Both dimensions become the smaller measured size, keeping the circle and the oval outline
    // round.
    int sz = Math.min(getMeasuredWidth(), getMeasuredHeight());
    setMeasuredDimension(sz, sz);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    iconDrawable.setBounds(0, 0, w, h);
    width = w;
    height = h;

    setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
      }
    });

    setClipToOutline(true);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Stored separately because onDraw picks the fill colour from this flag.
    this.enabledState = enabled;
    invalidate();
    super.setEnabled(enabled);
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    // Without this check, invalidations coming from the icon drawable would not trigger a redraw.
    return who == iconDrawable || super.verifyDrawable(who);
  }
}
