/*
 * Shows the outcome screen after checkout. start fetches the user's profile, and the flag in the
 * confirmation info then decides whether the attached view shows the confirmation with the
 * profile's notification email or the error state. The profile subscription goes into the
 * inherited disposable container, so the parent class decides when it is cancelled. onAttach does
 * nothing, so the view must already be attached when start runs, because every callback reaches it
 * through getView().
 */
package checkout.presenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.checkout.models.CheckoutConfirmationInfo;
import com.lanmelix.android.checkout.mvp.views.ConfirmationView;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import app.errors.ErrorPresenter;
import app.presenter.DisposablePresenter;
import user.UserDataManager;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheckoutConfirmationPresenter extends DisposablePresenter<ConfirmationView> {
    /**
     * Source of the profile; getProfile is subscribed anew on every start call, with no caching in
     * this class.
     */
    private UserDataManager profileService;

    @Inject
    public CheckoutConfirmationPresenter(UserDataManager profileService, CompositeDisposable disposable,
                                         ErrorPresenter errorPresenter) {
        super(disposable, errorPresenter);
        this.profileService = profileService;
    }

    private void loadProfile(CheckoutConfirmationInfo confirmationInfo) {
        profileService.getProfile()
                .subscribe(new SingleObserver<Profile>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the parent's container so this request is disposed
                        // together with the presenter's other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Profile profile) {
                        // The flag kept as "confirmed" is the payment's error flag, as the
                        // fragment reads it (isError): no error shows the confirmation.
                        if (!confirmationInfo.isConfirmed()) {
                            getView().showConfirmation(profile.getNotificationEmail());
                        } else {
                            getView().showError(profile);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showFailure(e);
                        // On failure the error state is still shown, without a profile, so the
                        // screen is not left without a header.
                        getView().showError(null);
                    }
                });
    }

    @Override
    public void onAttach() {
        //no-op
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.CheckoutConfirmation.INSTANCE;
    }

    /**
     * Each call starts a fresh profile request that ends in one view call, either showConfirmation
     * or showError.
     */
    public void start(CheckoutConfirmationInfo confirmationInfo) {
        loadProfile(confirmationInfo);
    }
}
