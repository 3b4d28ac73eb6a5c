/*
 * Update callback that starts AppUpdateActivity with the coordinator's context when an update is
 * found, passing the forcing flag and update through; a no-update result does nothing.
 */
package app.update2;

import com.lanmelix.android.checkforupdate.mvp.views.AppUpdateActivity;
import com.lanmelix.android.lifeworksdata.appupdate.responses.AppUpdate;

public final class ActivityUpdateLauncher implements AppUpdateChecker.UpdateCallback {
    final AppUpdateCoordinator coordinator;

    ActivityUpdateLauncher(AppUpdateCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onUpdateAvailable(boolean forcing, AppUpdate update) {
        AppUpdateActivity.launcher.start(AppUpdateCoordinator.getContext(this.coordinator), forcing, update);
    }

    @Override
    public void onNoUpdate() {
    }
}
