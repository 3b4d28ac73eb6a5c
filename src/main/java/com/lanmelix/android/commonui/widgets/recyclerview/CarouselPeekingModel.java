/*
 * Holds the five spacing settings a carousel uses to size its items: a standalone-item flag and
 * four AndroidDimen values for peek amount, gap between items, and start and end offsets. The
 * no-argument and mask constructors fill unspecified values with ZeroPx for the peek and gap,
 * NoValue for the two offsets, and false for the flag. equals and hashCode compare all five
 * fields, so their results follow AndroidDimen's own equals and hashCode. The four dimension
 * fields can be changed through setters after construction. The flag cannot.
 */
package com.lanmelix.android.commonui.widgets.recyclerview;

import androidx.annotation.NonNull;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.NoValue;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;

public final class CarouselPeekingModel {

  /**
   * Has no setter, so it keeps its constructor value for the object's lifetime.
   */
  private boolean standaloneItemTakesFullSpace;
  private AndroidDimen itemPeekAmount;
  private AndroidDimen offsetBetweenItems;
  private AndroidDimen offsetBeginningOfCarousel;
  private AndroidDimen offsetEndOfCarousel;

  public CarouselPeekingModel(boolean standaloneItemTakesFullSpace, @NonNull AndroidDimen itemPeekAmount, @NonNull AndroidDimen offsetBetweenItems, @NonNull AndroidDimen offsetBeginningOfCarousel, @NonNull AndroidDimen offsetEndOfCarousel) {
    this.standaloneItemTakesFullSpace = standaloneItemTakesFullSpace;
    this.itemPeekAmount = itemPeekAmount;
    this.offsetBetweenItems = offsetBetweenItems;
    this.offsetBeginningOfCarousel = offsetBeginningOfCarousel;
    this.offsetEndOfCarousel = offsetEndOfCarousel;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // The class is final, so instanceof admits only this exact type. A null argument returns false
    // here.
    if (!(other instanceof CarouselPeekingModel)) return false;

    CarouselPeekingModel that = (CarouselPeekingModel) other;

    if (standaloneItemTakesFullSpace != that.standaloneItemTakesFullSpace) return false;
    // Relies on AndroidDimen.equals. Two models built with the defaults match because they share
    // the same ZeroPx and NoValue instances.
    if (!itemPeekAmount.equals(that.itemPeekAmount)) return false;
    if (!offsetBetweenItems.equals(that.offsetBetweenItems))
      return false;
    if (!offsetBeginningOfCarousel.equals(that.offsetBeginningOfCarousel))
      return false;
    if (!offsetEndOfCarousel.equals(that.offsetEndOfCarousel))
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hash starts at 1 for true and 0 for false, then folds in each field as 31 * result + field
    // hash. For example, flag true and a peek hash of 5 gives 31 * 1 + 5 = 36 before the remaining
    // three fields are added.
    int result = (standaloneItemTakesFullSpace ? 1 : 0);
    result = 31 * result + itemPeekAmount.hashCode();
    result = 31 * result + offsetBetweenItems.hashCode();
    result = 31 * result + offsetBeginningOfCarousel.hashCode();
    result = 31 * result + offsetEndOfCarousel.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "CarouselPeekingModel(standaloneItemTakesFullSpace=" + standaloneItemTakesFullSpace + ", " +
      "itemPeekAmount=" + itemPeekAmount + ", " +
      "offsetBetweenItems=" + offsetBetweenItems + ", " +
      "offsetBeginningOfCarousel=" + offsetBeginningOfCarousel + ", " +
      "offsetEndOfCarousel=" + offsetEndOfCarousel + ")";
  }

  public CarouselPeekingModel() {
    // Applies the defaults: flag false, no peek, no gap, and NoValue for both end offsets.
    this(false, ZeroPx.INSTANCE, ZeroPx.INSTANCE, NoValue.INSTANCE, NoValue.INSTANCE);
  }

  /**
   * Kotlin default-argument form: each set bit of the mask (1, 2, 4, 8, 16 in parameter order)
   * takes the no-argument constructor's value for that parameter.
   */
  public CarouselPeekingModel(boolean standaloneItemTakesFullSpace, AndroidDimen itemPeekAmount, AndroidDimen offsetBetweenItems, AndroidDimen offsetBeginningOfCarousel, AndroidDimen offsetEndOfCarousel, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // Each set mask bit replaces the passed argument with its default. For example, mask 6 (2 | 4)
    // sets the peek amount and the gap to ZeroPx and keeps the passed flag and both offsets. The
    // marker argument is not read.
    this((mask & 1) != 0 ? false : standaloneItemTakesFullSpace,
        (mask & 2) != 0 ? ZeroPx.INSTANCE : itemPeekAmount,
        (mask & 4) != 0 ? ZeroPx.INSTANCE : offsetBetweenItems,
        (mask & 8) != 0 ? NoValue.INSTANCE : offsetBeginningOfCarousel,
        (mask & 16) != 0 ? NoValue.INSTANCE : offsetEndOfCarousel);
  }

  public final boolean getStandaloneItemTakesFullSpace() {
    return standaloneItemTakesFullSpace;
  }

  /**
   * Changing any dimension field also changes hashCode, so an instance already stored in a
   * hash-based collection can no longer be found there.
   */
  public final void setItemPeekAmount(@NonNull AndroidDimen itemPeekAmount) {
    this.itemPeekAmount = itemPeekAmount;
  }

  public final AndroidDimen getItemPeekAmount() {
    return itemPeekAmount;
  }

  public final void setOffsetBetweenItems(@NonNull AndroidDimen offsetBetweenItems) {
    this.offsetBetweenItems = offsetBetweenItems;
  }

  public final AndroidDimen getOffsetBetweenItems() {
    return offsetBetweenItems;
  }

  public final void setOffsetBeginningOfCarousel(@NonNull AndroidDimen offsetBeginningOfCarousel) {
    this.offsetBeginningOfCarousel = offsetBeginningOfCarousel;
  }

  public final AndroidDimen getOffsetBeginningOfCarousel() {
    return offsetBeginningOfCarousel;
  }

  public final void setOffsetEndOfCarousel(@NonNull AndroidDimen offsetEndOfCarousel) {
    this.offsetEndOfCarousel = offsetEndOfCarousel;
  }

  public final AndroidDimen getOffsetEndOfCarousel() {
    return offsetEndOfCarousel;
  }
}
