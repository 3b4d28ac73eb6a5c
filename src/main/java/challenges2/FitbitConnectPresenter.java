/*
 * Presenter for the Fitbit authorisation screen. On attach it asks the view to show the auth URL,
 * passing the fixed string "FITBIT_CLIENT_ID" as it stands. connectFitbit packs an auth code and
 * redirect URL into a settings body tagged with the Fitbit source and sends it through the
 * challenges repository. markReloadNeeded and consumeReload share the firstLoad flag.
 */
package challenges2;

import com.lanmelix.android.lifeworksdata.challenges.parameters.ChallengeSettingsBody;
import com.lanmelix.android.lifeworksdata.challenges.responses.Challenge;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import app.fitbit.FitBitAuthView;
import app.presenter.BasePresenter;
import app.errors.ErrorPresenter;
import challenges3.ChallengesRepository;

import kotlin.jvm.internal.Intrinsics;

public final class FitbitConnectPresenter extends BasePresenter<FitBitAuthView> {
    private final ChallengesRepository challengeDataManager;
    /**
     * True means the next consumeReload is treated as the first one and shows no error; it starts
     * true and only markReloadNeeded sets it back.
     */
    private boolean firstLoad;

    @Inject
    public FitbitConnectPresenter(ChallengesRepository challengeDataManager, CompositeDisposable compositeDisposable, ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
        Intrinsics.checkNotNullParameter(challengeDataManager, "challengeDataManager");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.challengeDataManager = challengeDataManager;
        this.firstLoad = true;
    }

    private static final void onConnectSuccess(FitbitConnectPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.getView().showLoading();
    }

    /**
     * The throwable is ignored; the view only gets showError.
     */
    private static final void onConnectError(FitbitConnectPresenter presenter, Throwable error) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.getView().showError();
    }

    /**
     * The source is the label of the FITBIT tracking provider, so the same code and URL always
     * give an equal body.
     */
    public final ChallengeSettingsBody buildSettingsBody(String code, String redirectUrl) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        return new ChallengeSettingsBody.Builder().withSource(Challenge.TrackingProvider.FITBIT.getLabel()).withAuthCode(code).withRedirectUri(redirectUrl).build();
    }

    public final void connectFitbit(String code, String redirectUrl) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        // The request is tied to the presenter's disposables. Success calls showLoading, and
        // any error calls showError without logging.
        addDisposable(this.challengeDataManager.updateChallengeSettings(buildSettingsBody(code, redirectUrl)).subscribe(() -> onConnectSuccess(this), error -> onConnectError(this, error)));
    }

    public final void markReloadNeeded() {
        this.firstLoad = true;
    }

    // Every reload after the first one counts as a failed authorisation.
    public final void consumeReload() {
        // Example: markReloadNeeded, then consumeReload twice: the first call shows nothing and
        // the second calls showError.
        if (!this.firstLoad) {
            getView().showError();
        }
        // The flag is cleared whether or not an error was shown, so only markReloadNeeded can
        // re-arm a silent reload.
        this.firstLoad = false;
    }

    @Override
    public void onAttach() {
        getView().showAuthUrl("FITBIT_CLIENT_ID");
    }
}
