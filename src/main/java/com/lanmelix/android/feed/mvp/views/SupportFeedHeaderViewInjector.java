/*
 * A static setter that writes the EAP router into a support feed header view's package-visible
 * field.
 */
package com.lanmelix.android.feed.mvp.views;

import com.lanmelix.android.lifehome.routing.EapRouter;

public final class SupportFeedHeaderViewInjector {
  public static void setEapRouter(GetSupportFeedHeaderView instance, EapRouter eapRouter) {
    instance.eapRouter = eapRouter;
  }
}
