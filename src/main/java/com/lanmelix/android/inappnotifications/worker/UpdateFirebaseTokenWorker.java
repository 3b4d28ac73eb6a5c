/*
 * Refreshes this device's push-notification registration on the server from a background
 * WorkManager job. doWork injects the five dependency fields through Injector. It goes on only
 * when AuthTokenStore reports a token and the fetched Profile is not a shared account. The token
 * comes from the input data key DATA_KEY_TOKEN, or else from FirebaseTokenProvider, and is sent
 * with platform and UserSettingsFlags values through DeviceDetailsRepository. Each step blocks on
 * its Rx result, which suits a Worker because doWork runs on a background thread. Errors end the
 * job with failure rather than retry, and skipped cases count as success.
 */
package com.lanmelix.android.inappnotifications.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lanmelix.android.lifeworksdata.resources.parameters.DeviceDetailsBody;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import appcore.AuthTokenStore;
import devicedetails.DeviceDetailsRepository;
import app.di.Injector;
import app.firebase.FirebaseTokenProvider;
import logging.Logger;
import logtags.LogTags;
import app.settings.model.UserSettingsFlags;
import user.UserDataManager;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFirebaseTokenWorker extends Worker {
    private final Context appContext;
    @Inject
    public AuthTokenStore authenticationUtils;
    @Inject
    public UserSettingsFlags appInstallationHelper;
    @Inject
    public FirebaseTokenProvider firebaseDataManager;
    @Inject
    public DeviceDetailsRepository resourcesDataManager;
    @Inject
    public UserDataManager userDataManager;

    static {
        new ConstructorMarker(null);
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public /* synthetic */ ConstructorMarker(DefaultConstructorMarker DefaultConstructorMarker) {
            this();
        }
    }

    /**
     * Every getter here follows one pattern: it returns the injected field, or throws
     * UninitializedPropertyAccessException through Intrinsics if injection has not run yet, so the
     * trailing return null is never reached.
     */
    public final UserSettingsFlags getAppInstallationHelper() {
        UserSettingsFlags userSettingsFlags = this.appInstallationHelper;
        if (userSettingsFlags != null) {
            return userSettingsFlags;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appInstallationHelper");
        return null;
    }

    public final AuthTokenStore getAuthenticationUtils() {
        AuthTokenStore authTokenStore = this.authenticationUtils;
        if (authTokenStore != null) {
            return authTokenStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authenticationUtils");
        return null;
    }

    public final FirebaseTokenProvider getFirebaseDataManager() {
        FirebaseTokenProvider firebaseTokenProvider = this.firebaseDataManager;
        if (firebaseTokenProvider != null) {
            return firebaseTokenProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseDataManager");
        return null;
    }

    public UpdateFirebaseTokenWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(params, "params");
        this.appContext = appContext;
    }

    @Override // androidx.work.Worker
    public ListenableWorker.Result doWork() {
        // Injection has to come first, since each getter used below throws while its field is
        // unset.
        Injector.get(this.appContext).inject(this);
        // Without a stored auth token nothing is sent and the job still reports success.
        if (getAuthenticationUtils().hasToken()) {
            try {
                // If the profile call fails, blockingGet throws, and the outer catch turns that
                // into failure.
                Profile user = (Profile) getUserDataManager().getProfile().blockingGet();
                // Shared accounts skip the update entirely and also end in success.
                if (!user.isSharedAccount()) {
                    String tokenFromWorkInputData = getInputData().getString("DATA_KEY_TOKEN");
                    String token = !(tokenFromWorkInputData == null || tokenFromWorkInputData.length() == 0) ? tokenFromWorkInputData : "";
                    // Without a token in the input data, the current Firebase token is used instead
                    if (tokenFromWorkInputData == null || tokenFromWorkInputData.length() == 0) {
                        try {
                            // If fetching the Firebase token fails, the error is only logged, and
                            // the update still goes out with an empty token instead of failing the
                            // job.
                            token = (String) getFirebaseDataManager().getToken().blockingGet();
                        } catch (Exception exception) {
                            Logger.error(LogTags.TAG, exception);
                            token = "";
                        }
                    }
                    // The same token fills both the first and last constructor arguments, with
                    // "Android" and three UserSettingsFlags values between them. blockingGet on
                    // the update returns a Throwable when the update failed and null when it
                    // succeeded.
                    Throwable resultToken = getResourcesDataManager().updateDeviceDetails(new DeviceDetailsBody(token, "Android", getAppInstallationHelper().getName(), getAppInstallationHelper().getSubtitle(), getAppInstallationHelper().getLabel(), token)).blockingGet();
                    if (resultToken != null) {
                        Logger.error(LogTags.TAG, resultToken);
                        ListenableWorker.Result failure = Result.failure();
                        Intrinsics.checkNotNullExpressionValue(failure, "failure()");
                        return failure;
                    }
                }
            } catch (Exception error) {
                Logger.error(LogTags.TAG, error);
                ListenableWorker.Result failure2 = Result.failure();
                Intrinsics.checkNotNullExpressionValue(failure2, "failure()");
                return failure2;
            }
        }
        // Reached when there is no auth token, for shared accounts, and after a successful update.
        ListenableWorker.Result success = ListenableWorker.Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success()");
        return success;
    }

    public final DeviceDetailsRepository getResourcesDataManager() {
        DeviceDetailsRepository deviceDetailsRepository = this.resourcesDataManager;
        if (deviceDetailsRepository != null) {
            return deviceDetailsRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourcesDataManager");
        return null;
    }

    public final UserDataManager getUserDataManager() {
        UserDataManager userDataManager = this.userDataManager;
        if (userDataManager != null) {
            return userDataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
        return null;
    }
}
