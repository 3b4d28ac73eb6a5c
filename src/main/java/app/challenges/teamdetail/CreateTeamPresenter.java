/*
 * Creates a team for a challenge and then uploads its image. createTeam sends the name through the
 * repository, then uploads the picked image under the new team's id, and tells the view
 * onTeamCreated only once both steps finish. setChallengeArgs must run before
 * subscribeToImagePicker or createTeam, because both use the stored challenge id and picker. The
 * teamCreated flag links the create step to handleCreateError, so a failure after the team exists
 * is reported as an image-upload error rather than a general failure.
 */
package app.challenges.teamdetail;

import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.challenges.mvp.views.CreateTeamView;
import com.lanmelix.android.commonutils.ImageShareHelper;
import com.lanmelix.android.commonui.imagepicker.ImagePickerLauncher;
import com.lanmelix.android.lifeworksdata.challenges.parameters.UpdateTeamBody;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeam;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;

import challenges3.ChallengesRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import javax.inject.Inject;

public final class CreateTeamPresenter extends BasePresenter<CreateTeamView> {

    private final ChallengesRepository challengeDataManager;
    private ImagePickerLauncher mImagePicker;
    private String mChallengeId;
    /**
     * Set once the create call succeeds, before the image upload starts; handleCreateError reads
     * it to tell an upload failure from a create failure.
     */
    private boolean teamCreated;

    @Inject
    public CreateTeamPresenter(CompositeDisposable compositeDisposable,
            ErrorPresenter errorHandler,
            ChallengesRepository challengeDataManager) {
        super(compositeDisposable, errorHandler);
        this.challengeDataManager = challengeDataManager;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.ChallengeCreateATeam.INSTANCE;
    }

    @Override
    public void onAttach() {
    }

    public final void setButtonEnabled(boolean enabled) {
        getView().setProgressVisible(enabled);
    }

    public final ChallengesRepository getChallengeDataManager() {
        return challengeDataManager;
    }

    public final void setChallengeArgs(String challengeId, ImagePickerLauncher imagePicker) {
        mChallengeId = challengeId;
        mImagePicker = imagePicker;
    }

    public final void subscribeToImagePicker() {
        addDisposable(mImagePicker.pickImage()
            .subscribe(path -> getView().showTeamImage(path), throwable -> {
                showFailure(throwable);
            }));
    }

    public final void handleCreateError(Throwable throwable) {
        // Example: an error that is not a LifeWorksThrowable keeps 500, skips the 409 branch and
        // reaches the teamCreated check. A LifeWorksThrowable with code 409 shows the name error
        // even after the team exists, because that check comes first.
        var err = 500;
        if (throwable instanceof LifeWorksThrowable) {
            var lwException = (LifeWorksThrowable)throwable;
            err = lwException.getHttpErrorCode();
        }

        if (err == 409) {
            getView().showNameExistsError();
            return;
        } else if (teamCreated) {
            // the team exists already, only the image upload failed
            getView().showImageUploadError();
            getView().onTeamCreated();
            return;
        }

        showFailure(throwable);
    }

    public final void createTeam(String teamName, Observable<File> image) {
        // Cleared again by doFinally below on success, error or disposal.
        getView().setLoading(true);

        addDisposable(challengeDataManager.updateTeam(mChallengeId, new UpdateTeamBody(teamName))
                .flatMapCompletable(response -> {
                    teamCreated = true;
                    return uploadTeamImage(((ChallengeTeam) response.getBody()).getTeamId(), image);
                })
                .doFinally(() -> getView().setLoading(false))
                .subscribe(() -> getView().onTeamCreated(),
                        throwable -> handleCreateError(throwable)));
    }

    private Completable uploadTeamImage(String teamId, Observable<File> image) {
        // Each file the observable emits is decoded by its path to PNG bytes and uploaded. If the
        // observable emits nothing, the completable finishes at once and the team is reported as
        // created without an image.
        return image.map(it -> ImageShareHelper.INSTANCE.decodeToPngBytes(it.getPath(), 1024))
                .flatMapCompletable(path -> challengeDataManager.uploadChallengeImage(mChallengeId, teamId, path));
    }

    public final void onTeamNameChanged(String teamName) {
        setButtonEnabled(teamName.length() > 0);
    }
}
