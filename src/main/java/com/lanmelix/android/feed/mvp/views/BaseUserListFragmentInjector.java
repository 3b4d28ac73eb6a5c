/*
 * A static setter that writes the injected profile router straight into a user-list fragment's
 * package-visible field.
 */
package com.lanmelix.android.feed.mvp.views;

import com.lanmelix.android.userprofile.routing.ProfileRouter;

public final class BaseUserListFragmentInjector {
  public static void setProfileRouter(BaseUserListFragment instance, ProfileRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }
}
