/*
 * Ties update checks to app visibility. When the app comes to the foreground, a foreground checker
 * starts a check with an ActivityUpdateLauncher if checks are enabled and the installation flag is
 * not selected. When the app goes to the background, it cancels any pending check. These callbacks
 * are registered only when stop runs.
 */
package app.update2;

import android.content.Context;

import com.lanmelix.android.commonutils.AppForegroundBackgroundChecker;

import javax.inject.Inject;

import app.settings.model.UserSettingsFlags;

public final class AppUpdateCoordinator {
    private final Context context;
    private final UserSettingsFlags installationHelper;
    private final AppUpdateChecker updateChecker;
    private boolean checkEnabled;
    private final AppForegroundBackgroundChecker foregroundChecker;

    @Inject
    public AppUpdateCoordinator(Context context, AppUpdateChecker appUpdateManager, UserSettingsFlags appInstallationHelper) {
        this.context = context;
        this.updateChecker = appUpdateManager;
        this.installationHelper = appInstallationHelper;
        this.checkEnabled = true;
        this.foregroundChecker = new AppForegroundBackgroundChecker(new AppForegroundBackgroundChecker.Callback() {
            @Override
            public void onBackground() {
                updateChecker.cancel();
            }

            @Override
            public void onForeground() {
                // checkEnabled is read at each foreground event, so setCheckEnabled(false)
                // suppresses later checks without unregistering anything.
                if (checkEnabled && !installationHelper.isSelected()) {
                    updateChecker.checkForUpdate(new ActivityUpdateLauncher(AppUpdateCoordinator.this));
                }

            }
        });
    }

    /**
     * Static accessor that ActivityUpdateLauncher uses to get the context for starting the update
     * screen.
     */
    public static final Context getContext(AppUpdateCoordinator coordinator) {
        return coordinator.context;
    }

    public final boolean isCheckEnabled() {
        return this.checkEnabled;
    }

    public final void setCheckEnabled(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
    }

    /**
     * Turns checks back on and registers the foreground checker; the callbacks built in the
     * constructor are not registered by any other shown code.
     */
    public final void stop() {
        this.checkEnabled = true;
        this.foregroundChecker.register();
    }
}
