/*
 * Sets the user data manager and profile router directly into NotificationSettingsPresenter's
 * fields; each setter writes its own field, so the two can be called in either order.
 */
package app.settings;

import user.UserDataManager;

import com.lanmelix.android.userprofile.routing.ProfileRouter;

public final class ProfileInjector {
    public static void setProfileManager(final NotificationSettingsPresenter presenter, final UserDataManager mUserDataManager) {
        presenter.userDataManager = mUserDataManager;
    }

    public static void setProfileRouter(final NotificationSettingsPresenter presenter, final ProfileRouter profileRouter) {
        presenter.profileRouter = profileRouter;
    }
}
