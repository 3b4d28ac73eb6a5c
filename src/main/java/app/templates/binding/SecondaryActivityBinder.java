/*
 * Stores a ContentInsetsTracker in the safeAreaListener field of a NewSecondaryActivity,
 * overwriting any earlier value without a null check.
 */
package app.templates.binding;

import app.ui2.ContentInsetsTracker;

import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;

public final class SecondaryActivityBinder {

  public static void setPresenter(
      final NewSecondaryActivity activity,
      final ContentInsetsTracker contentInsetsTracker) {
    activity.safeAreaListener = contentInsetsTracker;
  }
}
