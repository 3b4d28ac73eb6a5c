/*
 * Stores the given portal presenter in the activity's web view presenter field, replacing any
 * presenter assigned there before.
 */
package velvatia.webview;

import com.lanmelix.android.velvatia.mvp.views.VelvaTiaWebViewActivity;

import pension.benefits.portal.VelvaTiaPortalPresenter;

public final class PensionWebViewInjector {

    public static void injectModel(final VelvaTiaWebViewActivity activity, final VelvaTiaPortalPresenter velvaTiaPresenter) {
        activity.mVelvaTiaWebViewPresenter = velvaTiaPresenter;
    }
}
