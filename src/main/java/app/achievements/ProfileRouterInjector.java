/*
 * One static setter that writes a ProfileRouter into a ProfileAchievementsFragment's profileRouter
 * field, unchecked.
 */
package app.achievements;

import com.lanmelix.android.userprofile.routing.ProfileRouter;

public final class ProfileRouterInjector {
  public static void setProfileRouter(ProfileAchievementsFragment target, ProfileRouter
      value) {
    target.profileRouter = value;
  }
}
