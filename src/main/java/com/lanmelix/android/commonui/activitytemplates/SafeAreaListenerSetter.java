/*
 * Assigns the package-private safeAreaListener field of a CollapsibleSecondaryActivity directly,
 * without the injector.
 */
package com.lanmelix.android.commonui.activitytemplates;

import app.ui2.ContentInsetsTracker;

public final class SafeAreaListenerSetter {

  public static void setSafeAreaListener(com.lanmelix.android.commonui.activitytemplates.CollapsibleSecondaryActivity activity, ContentInsetsTracker safeAreaListener) {
    activity.safeAreaListener = safeAreaListener;
  }

}
