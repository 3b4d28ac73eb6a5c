/*
 * Repository that forwards an update query to the injected API, passing the path and build number
 * through unchanged and returning the API's Single as is, so the caller handles scheduling and
 * subscription.
 */
package app.update;

import appupdate2.AppUpdateApi;

import com.lanmelix.android.lifeworksdata.appupdate.responses.AppUpdate;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateRepository {

    private final AppUpdateApi appUpdateService;

    public AppUpdateRepository(AppUpdateApi appUpdateService) {
        Intrinsics.checkNotNullParameter(appUpdateService, "appUpdateService");
        this.appUpdateService = appUpdateService;
    }

    public final Single<AppUpdate> getAppUpdate(String appUpdatePath, long buildNumber) {
        Intrinsics.checkNotNullParameter(appUpdatePath, "appUpdatePath");
        return appUpdateService.fetchAppUpdate(appUpdatePath, buildNumber);
    }
}
