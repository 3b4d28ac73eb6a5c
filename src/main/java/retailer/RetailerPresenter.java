/*
 * Opens a retailer for the current user. openRetailer asks UserDataManager for the profile. When
 * the profile arrives, the retailer name, URL and profile go to the attached ShopOnlineView
 * through showProfile. A failure goes to showFailure from the base presenter instead.
 */
package retailer;

import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.shoponline.mvp.views.ShopOnlineView;

import app.errors.ErrorPresenter;

import app.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import user.UserDataManager;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class RetailerPresenter extends BasePresenter<ShopOnlineView> {
    private final UserDataManager userDataManager;

    /**
     * Success handler for the profile subscription. It reads getView() when the profile is
     * delivered, not when openRetailer is called.
     */
    private static void onProfileLoaded(RetailerPresenter presenter, String retailerName, String url, Profile it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(retailerName, "$retailerName");
        Intrinsics.checkNotNullParameter(url, "$url");
        ShopOnlineView view = presenter.getView();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        view.showProfile(retailerName, url, it);
    }

    @Inject
    public RetailerPresenter(UserDataManager userDataManager, CompositeDisposable compositeDisposable, ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
        Intrinsics.checkNotNullParameter(userDataManager, "userDataManager");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.userDataManager = userDataManager;
    }

    @Override
    public void onAttach() {
        // Nothing to do on attach.
    }

    /**
     * Each call starts a separate profile request, so repeated calls each end in their own
     * showProfile.
     */
    public final void openRetailer(String retailerName, String url) {
        Intrinsics.checkNotNullParameter(retailerName, "retailerName");
        Intrinsics.checkNotNullParameter(url, "url");

        // The subscription is registered with addDisposable so the base presenter can dispose it.
        // No scheduler is applied here, so both handlers run on whatever thread getProfile emits
        // on.
        addDisposable(this.userDataManager.getProfile()
                .subscribe(
                        (Profile profile) -> RetailerPresenter.onProfileLoaded(RetailerPresenter.this, retailerName, url, profile),
                        this::showFailure));
    }
}
