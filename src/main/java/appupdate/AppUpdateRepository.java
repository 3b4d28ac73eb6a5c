/*
 * Fetches app-update information for a path and system id from app.update.AppUpdateRepository. The
 * shared network transformer is applied before the Single is returned. The web source has the same
 * simple name as this class, which is why it is referred to by its full name.
 */
package appupdate;

import com.lanmelix.android.lifeworksdata.appupdate.responses.AppUpdate;

import io.reactivex.Single;

import javax.inject.Inject;

import app.rx.TransformerFactory;


import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateRepository {

    private final app.update.AppUpdateRepository mAppUpdateWebSource;
    private final TransformerFactory mTransformerFactory;

    @Inject
    public AppUpdateRepository(app.update.AppUpdateRepository appUpdateWebRepository, TransformerFactory transformerFactory) {
        Intrinsics.checkNotNullParameter(appUpdateWebRepository, "mAppUpdateWebSource");
        Intrinsics.checkNotNullParameter(transformerFactory, "mTransformerFactory");
        mAppUpdateWebSource = appUpdateWebRepository;
        mTransformerFactory = transformerFactory;
    }

    public final Single<AppUpdate> getAppUpdate(String appUpdatePath, long chiefSystemId) {
        Intrinsics.checkNotNullParameter(appUpdatePath, "appUpdatePath");
        // compose only wraps the stream, so no request runs until the returned Single is
        // subscribed. The null check below tests the result of compose.
        Single<AppUpdate> single = mAppUpdateWebSource.getAppUpdate(appUpdatePath, chiefSystemId).compose(mTransformerFactory.getNetworkTransformer());
        Intrinsics.checkNotNullExpressionValue(single, "mAppUpdateWebSource.getA….getNetworkTransformer())");
        return single;
    }

}
