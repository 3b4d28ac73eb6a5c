/*
 * Asks the update repository for the latest release, compares its versions with the installed one,
 * and tells an UpdateCallback whether an update is available and whether it is forced.
 * checkForUpdate builds an RxJava Single whose subscribe, event and dispose hooks toggle
 * checkInProgress, so a call made while a check is running returns at once. cancel disposes the
 * stored subscription. evaluateUpdate turns the response into an available, forcing, update triple
 * and hides a skipped version during its skip period; isVersionOlder does the dotted-number
 * comparison.
 */
package app.update2;

import com.lanmelix.android.lifeworksdata.appupdate.responses.AppUpdate;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;

import kotlin.Triple;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import appupdate.AppUpdateRepository;
import app.prefs.SharedPreferencesProvider;
import app.settings.model.UserSettingsFlags;
import logging.LogTags;

public class AppUpdateChecker {

    public interface UpdateCallback {
        void onUpdateAvailable(boolean forceUpdate, AppUpdate update);
        void onNoUpdate();
    }

    private final UserSettingsFlags appInfo;
    private final AppUpdateRepository updateService;
    private final SharedPreferencesProvider preferences;
    private final LifeWorksEnvironmentManager environmentManager;

    /**
     * Set when the Single is subscribed and cleared on success, error or disposal; it keeps checks
     * from overlapping.
     */
    private boolean checkInProgress = false;
    /**
     * Subscription of the latest check, stored so that cancel can dispose it.
     */
    @Nullable
    private Disposable pendingCheck;

    @Inject
    public AppUpdateChecker(UserSettingsFlags appInfo, SharedPreferencesProvider preferences,
                     AppUpdateRepository updateService, LifeWorksEnvironmentManager environmentManager) {
        this.appInfo = appInfo;
        this.updateService = updateService;
        this.preferences = preferences;
        this.environmentManager = environmentManager;
    }

    /**
     * Uses the current environment's alternate endpoint when the appInfo flag is enabled, and its
     * normal update endpoint otherwise.
     */
    public String getUpdateEndpoint() {
        if (appInfo.isEnabled()) {
            return environmentManager.getCurrentEnvironment().getAlternateUpdateEndpoint();
        } else
            return environmentManager.getCurrentEnvironment().getUpdateEndpoint();
    }

    /**
     * Checks the update service for a newer version and reports the result
     * to the callback. A version the user skipped is not reported again
     * until its skip period has passed.
     */
    public void checkForUpdate(final UpdateCallback callback) {
        // While a check is subscribed and has not finished or been disposed, this call is a no-op
        // and its callback receives nothing.
        if (checkInProgress) {
            return;
        }

        // The endpoint and the current time in milliseconds go to the repository; map runs
        // evaluateUpdate on the response before the observer sees it.
        updateService.getAppUpdate(getUpdateEndpoint(), System.currentTimeMillis())
                .doOnSubscribe(this::onCheckSubscribed)
                .doOnEvent(this::onCheckFinished)
                .doOnDispose(this::onCheckDisposed)
                .map(this::evaluateUpdate)
                .subscribe(new SingleObserver<Triple<Boolean, Boolean, AppUpdate>>() {
                    @Override
                    public void onSuccess(@NonNull Triple<Boolean, Boolean, AppUpdate> tripleB) {
                        boolean available = tripleB.getFirst();
                        boolean forcing = tripleB.getSecond();
                        AppUpdate update = tripleB.getThird();
                        if (available) {
                            callback.onUpdateAvailable(forcing, update);
                        } else {
                            callback.onNoUpdate();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogTags.error(e, "Check for app update failed");
                        // Any failure, including an exception thrown inside evaluateUpdate, is
                        // logged and then reported as no update.
                        callback.onNoUpdate();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored as soon as the observer subscribes, so cancel can dispose the
                        // check while the request is still running.
                        pendingCheck = d;
                    }
                });
    }

    /**
     * Cancels any pending check.
     */
    public void cancel() {
        // Does nothing if no check has ever started; disposing an active check clears
        // checkInProgress through the doOnDispose hook.
        if (pendingCheck != null) {
            pendingCheck.dispose();
        }
    }

    private void onCheckSubscribed(Disposable d) throws Exception {
        checkInProgress = true;
    }

    /**
     * doOnEvent fires for both success and error, so the flag is cleared however the request ends.
     */
    private void onCheckFinished(AppUpdate update, Throwable e) throws Exception {
        checkInProgress = false;
    }

    private void onCheckDisposed() throws Exception {
        checkInProgress = false;
    }

    /**
     * Available means the installed version is older than latestVersion, and forcing means it is
     * also older than minVersion. A matching skipped version then hides the update while fewer
     * whole days than getSkipDays have passed; forcing keeps its computed value.
     */
    private Triple<Boolean, Boolean, AppUpdate> evaluateUpdate(AppUpdate update) throws Exception {
        boolean available = false;
        boolean forcing = false;
        available = isVersionOlder(update.getLatestVersion());
        if (available) {
            forcing = isVersionOlder(update.getMinVersion());

            // The skip applies only when the stored skipped-version string equals latestVersion
            // exactly.
            if (preferences.getDefaultPrefs().contains("com.lanmelix.android.checkforupdate.mvp.views.AppUpdateActivity;SKIPPED_VERSION")
             && preferences.getDefaultPrefs().contains("com.lanmelix.android.checkforupdate.mvp.views.AppUpdateActivity;SKIPPED_VERSION")
             && preferences.getDefaultPrefs().getString("com.lanmelix.android.checkforupdate.mvp.views.AppUpdateActivity;SKIPPED_VERSION", "1.0").equals(update.getLatestVersion())) {
                // A missing timestamp reads as 0, so the elapsed days are counted from the epoch
                // and normally exceed the skip period.
                long savedTimestamp = preferences.getDefaultPrefs().getLong("com.lanmelix.android.checkforupdate.mvp.views.AppUpdateActivity;SKIPPED_VERSION_TIMESTAMP", 0L);
                long timestamp = System.currentTimeMillis();
                // toDays truncates: 47 hours elapsed gives 1 day, so with getSkipDays of 2 the
                // update stays hidden.
                long processedSavedTimestamp = TimeUnit.MILLISECONDS.toDays( timestamp - savedTimestamp);
                if (processedSavedTimestamp < update.getSkipDays()) {
                    available = false;
                }
            }
        }
        return new Triple<>(available, forcing, update);
    }

    /**
     *
     * @param targetVersion to be checked against the installed app version
     * @return true if the installed version is older than targetVersion
     */
    private boolean isVersionOlder(String targetVersion) {
        boolean isOlder = false;
        String currentVersion = appInfo.getLabel();

        // The installed label loses everything from its first hyphen before splitting on dots, so
        // 4.2.1-beta gives 4, 2, 1; the target is split on dots only.
        String[] currentVersionParts = currentVersion.split("-");
        currentVersionParts = currentVersionParts[0].split("\\.");
        String[] updateString = targetVersion.split("\\.");
        int i =0;
        // Skips leading parts that are equal as strings, so 4.2.1 against 4.3.0 stops at index 1.
        for(i = 0; (i < currentVersionParts.length) && (i < updateString.length)
                && currentVersionParts[i].equals(updateString[i]); i++) {}
        // At the first differing part the numbers decide: 2 against 3 makes the installed version
        // older, while 01 against 1 compares equal and gives false. A part that is not an integer
        // makes valueOf throw NumberFormatException.
        if(i < currentVersionParts.length && i < updateString.length) {
            if(Integer.signum(Integer.valueOf(currentVersionParts[i]).compareTo(Integer.valueOf(updateString[i]))) < 0) {
                isOlder = true;
            }
        } else {
            // When one list is a prefix of the other, the shorter one is older: 4.2 against 4.2.1
            // gives true, and identical lists give false.
            isOlder = Integer.signum(currentVersionParts.length - updateString.length) < 0;
        }
        return isOlder;
    }

}
