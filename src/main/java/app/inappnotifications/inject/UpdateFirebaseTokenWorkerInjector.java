/*
 * Static setters that each store one dependency in a field of an UpdateFirebaseTokenWorker. The
 * field is fixed by the code, not by the method name. They hold no state and can run in any order.
 */
package app.inappnotifications.inject;

import com.lanmelix.android.inappnotifications.worker.UpdateFirebaseTokenWorker;

import app.firebase.FirebaseTokenProvider;

import app.settings.model.UserSettingsFlags;

import appcore.AuthTokenStore;

import devicedetails.DeviceDetailsRepository;

import user.UserDataManager;

public final class UpdateFirebaseTokenWorkerInjector {
    /**
     * Arguments are stored as given, with no null check, and each call overwrites the previous
     * value.
     */
    public static void injectSettings(UpdateFirebaseTokenWorker instance, UserSettingsFlags userSettingsFlags) {
        instance.appInstallationHelper = userSettingsFlags;
    }

    public static void injectNotificationRepository(
            UpdateFirebaseTokenWorker instance, AuthTokenStore authTokenStore) {
        instance.authenticationUtils = authTokenStore;
    }

    public static void injectTokenStore(UpdateFirebaseTokenWorker instance, FirebaseTokenProvider tokenProvider) {
        instance.firebaseDataManager = tokenProvider;
    }

    public static void injectAnalytics(UpdateFirebaseTokenWorker instance, DeviceDetailsRepository deviceDetailsRepo) {
        instance.resourcesDataManager = deviceDetailsRepo;
    }

    public static void injectApiService(UpdateFirebaseTokenWorker instance, UserDataManager userDataManager) {
        instance.userDataManager = userDataManager;
    }
}
