/*
 * A RecyclerView base that sets each child's width when the child attaches, using the current
 * CarouselPeekingModel. The default width is the view's width minus twice the peek amount and
 * minus twice the gap. When the flag is set and the adapter holds exactly one item, only twice the
 * start offset, or twice the gap if that offset is NoValue, is subtracted. setUpCarousel installs
 * the one decoration instance this view holds.
 */
package com.lanmelix.android.commonui.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.lifeworksfoundation.resourcewrappers.NoValue;

import app.carousel.decor.PeekingCarouselDecoration;
import app.ui.views.RecyclerViewKt;

public abstract class CarouselRecyclerView extends RecyclerView {

  public CarouselRecyclerView(@NonNull Context context) {
    super(context);
  }

  public CarouselRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Example: a width of 1080, a peek of 40 and a gap of 8 give 1080 - 80 - 16 = 984. The child
   * argument is not read here.
   */
  protected int calculateChildWidth(View child) {
    return getRecyclerViewWidth()
        - getSizeReductionFromPeekAmount()
        - getSizeReductionFromSpaceBetweenItems();
  }


  // The following variables should be set outside the widget, they will be overriding existing defaults.
  // If the user doesn't override these variables the recyclerview will behave normally.
  // Be careful when changing these values and only override if required.
  private CarouselPeekingModel mCarouselPeekingModel = new CarouselPeekingModel();
  private final PeekingCarouselDecoration itemDecoration = new PeekingCarouselDecoration();


  /**
   * clearItemDecorations runs before the same decoration instance is added, so it is this object's
   * one decoration that gets installed on each call.
   */
  public final void setUpCarousel() {
    RecyclerViewKt.clearItemDecorations(this);
    addItemDecoration(itemDecoration);
  }

  public final CarouselPeekingModel getMCarouselPeekingModel() {
    return mCarouselPeekingModel;
  }

  /**
   * Widths are assigned only as children attach, so children already attached keep the widths
   * computed from the previous model.
   */
  public final void setMCarouselPeekingModel(@NonNull CarouselPeekingModel mCarouselPeekingModel) {
    this.mCarouselPeekingModel = mCarouselPeekingModel;
  }

  protected final int getRecyclerViewWidth() {
    // Before layout, getWidth() is 0, so the display width in pixels is used instead.
    return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
  }

  protected final int getSizeReductionFromExactSpacingForFirstItem() {
    // Doubled because the offset is taken from both sides of the item.
    return mCarouselPeekingModel.getOffsetBeginningOfCarousel().resolve(getContext()) * 2;
  }

  protected final int getSizeReductionFromPeekAmount() {
    return mCarouselPeekingModel.getItemPeekAmount().resolve(getContext()) * 2;
  }

  protected final int getSizeReductionFromSpaceBetweenItems() {
    return mCarouselPeekingModel.getOffsetBetweenItems().resolve(getContext()) * 2;
  }

  @Override
  public void onChildAttachedToWindow(@NonNull View child) {
    // The full-space branch runs only if the flag is true, an adapter is set, and that adapter
    // holds exactly one item. An empty or multi-item adapter uses calculateChildWidth.
    if (!mCarouselPeekingModel.getStandaloneItemTakesFullSpace()
        || getAdapter() == null || getAdapter().getItemCount() != 1) {
      child.getLayoutParams().width = calculateChildWidth(child);
    } else {
      // Example: a width of 1080, a start offset of NoValue and a gap of 8 give 1080 - 16 = 1064.
      // No peek amount is subtracted on this path.
      child.getLayoutParams().width =
          getRecyclerViewWidth() - (!(mCarouselPeekingModel.getOffsetBeginningOfCarousel() instanceof NoValue)
              ? getSizeReductionFromExactSpacingForFirstItem() : getSizeReductionFromSpaceBetweenItems());
    }
  }
}
