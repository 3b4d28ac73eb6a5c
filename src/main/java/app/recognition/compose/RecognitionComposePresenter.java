/*
 * Drives the screen where a user picks recipients, a badge and an optional image, then posts a
 * recognition. The presenter keeps the chosen users, the badge, the current query and a loading
 * flag, and onAttach replays users and badge to the view. User search pages through results with
 * the paginator, and filterUsers restarts paging from the default offset. Sending posts the body
 * first and, when an image is attached, uploads the first image against the returned recognition
 * id before showing categories. Each subscription is added to the base presenter's disposables.
 */
package app.recognition.compose;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.imagepicker.ImagePickerLauncher;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.recognition.parameters.RecognitionPostBody;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import com.lanmelix.android.lifeworksdata.recognition.responses.Recognition;
import com.lanmelix.android.lifeworksdata.user.parameters.UserSearchParameters;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.android.recognitions.mvp.views.RecognitionsView;

import io.reactivex.disposables.CompositeDisposable;

import user.UserDataManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.recognition.ComposeMessageHelper;
import app.analytics.FeedPostEvents;
import kotlin.collections.SetsKt;
import recognition.RecognitionRepository;
import analytics.AnalyticsEventTracker;
import paging.Paginator;
import app.presenter.BasePresenter;
import app.errors.ErrorPresenter;
import kotlin.jvm.internal.Intrinsics;
import validation.NotEmptyValidator;

public final class RecognitionComposePresenter extends BasePresenter<RecognitionsView> {
    private final RecognitionRepository recognitionDataManager;
    private final NotEmptyValidator notEmptyValidator;
    private final UserDataManager userDataManager;
    private final ComposeMessageHelper messageHelper;
    private final Paginator queryPaginator;
    private final AnalyticsEventTracker analyticsEventTracker;
    private final ImagePickerLauncher imagePicker;
    /**
     * Selected recipients; updateRecipientCount and sendMessage dereference this list, so it has
     * to be non-null.
     */
    private List<User> users;
    private String query;
    private Badge badge;
    /**
     * Stops searchUsers from starting a second request while one is in flight; both result
     * callbacks clear it.
     */
    private boolean loading;
    /**
     * Counts above this are capped for display and shown with the "99+" label.
     */
    private final int maxDisplayCount = 99;
    private final String maxDisplayLabel = "99+";

    @Override
    public void onAttach() {
        // Marking the tooltip as shown right after showing it keeps later attaches from calling
        // showEmptyList again, provided shouldShowTooltip honours the mark.
        if (this.messageHelper.shouldShowTooltip()) {
            ((RecognitionsView) this.getView()).showEmptyList();
            this.messageHelper.markTooltipShown();
        }

        // Pushes the stored users and badge back through the setters so a newly attached view
        // shows the current mentions, recipient count and badge.
        this.setUsers(this.users);
        this.setBadge(this.badge);
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.NewRecognitionCompose.INSTANCE;
    }

    public void showBadgeDetail() {
        ((RecognitionsView) this.getView()).showBadge(this.badge);
    }

    /**
     * Stores the badge, then shows its image cropped to fill and centred on a face, with
     * badge_placeholder_android for both placeholder slots. The badge must be non-null because its
     * image and tag are read directly.
     */
    public void setBadge(Badge badge) {
        this.badge = badge;
        RecognitionsView view = (RecognitionsView) this.getView();
        ImageUrlBuilder builder = new ImageUrlBuilder(badge.getImage(), ImageUrlCropMode.Fill.INSTANCE, SetsKt.setOf(ImageUrlTransformation.CentreOnFace.INSTANCE), null, null, 24, null);
        view.showImage(new ImageUrl(builder, R.drawable.badge_placeholder_android, R.drawable.badge_placeholder_android, false, null, 24, null));
        ((RecognitionsView) this.getView()).showErrorMessage(badge.getTag());
    }

    public void setUsers(List<User> users) {
        this.users = users;
        RecognitionsView view = (RecognitionsView) this.getView();
        String mentions = this.messageHelper.formatMentions(users);
        // The Kotlin check throws if formatMentions returns null.
        Intrinsics.checkNotNullExpressionValue(mentions, "mComposeRecognitionMessa\u2026UserMentionsString(users)");
        view.showSnackbar(mentions);
        this.updateRecipientCount();
    }

    public void resetPaginator() {
        this.queryPaginator.restoreDefaultOffset();
    }

    /**
     * Each new filter starts again from the first page; a search string that fails the not-empty
     * check hides the content instead of querying.
     */
    public void filterUsers(String searchString) {
        this.resetPaginator();
        if (this.notEmptyValidator.isValid(searchString)) {
            this.searchUsers(searchString);
        } else {
            ((RecognitionsView) this.getView()).hideContent();
        }

    }

    public void searchUsers(String searchTerm) {
        // A call made while loading is dropped, not queued.
        if (!this.loading) {
            this.loading = true;
            UserSearchParameters params = new UserSearchParameters();
            // Searches all users, not only the caller's group, in alphabetical order; the term is
            // added only when it is non-empty, so an empty term searches without a filter.
            params.withMyGroupOnly(false);
            params.withOrder(UserSearchParameters.SortOrder.ALPHABETICAL);
            if (this.notEmptyValidator.isValid(searchTerm)) {
                params.withSearchTerm(searchTerm);
            }

            RecognitionComposePresenter presenter = this;
            this.addDisposable(this.userDataManager.searchUsers(this.queryPaginator.withPaging(params.getParams())).subscribe(response -> onUsersLoaded(presenter, response), error -> onUsersLoadError(presenter, error)));
        }

    }

    public void pickImage() {
        RecognitionComposePresenter presenter = this;
        // Picker errors go to onIgnoredError, which does nothing, so a failed pick leaves the view
        // unchanged.
        this.addDisposable(this.imagePicker.pickImage().subscribe(imagePath -> onImagePicked(presenter, imagePath), error -> onIgnoredError(error)));
    }

    /**
     * Stores the latest text and sets the view's refreshing state from whether that text is
     * non-empty.
     */
    public void onQueryChanged(CharSequence charSequence) {
        this.query = charSequence.toString();
        this.updateSearchEnabled();
    }

    public void onAttachClicked() {
        ((RecognitionsView) this.getView()).showContent();
    }

    public void onDoneClicked() {
        ((RecognitionsView) this.getView()).hideProgress();
    }

    /**
     * Example: 150 users give 99 with "99+", 12 users give 12 with "12", and exactly 99 gives 99
     * with "99".
     */
    private void updateRecipientCount() {
        if (this.users.size() > this.maxDisplayCount) {
            ((RecognitionsView) this.getView()).showStatusMessage(this.maxDisplayCount, this.maxDisplayLabel);
        } else {
            ((RecognitionsView) this.getView()).showStatusMessage(this.users.size(), String.valueOf(this.users.size()));
        }

    }

    private void updateSearchEnabled() {
        RecognitionsView view = (RecognitionsView) this.getView();
        // Unlike the other view calls here, this one tolerates a null view and then does nothing.
        if (view != null) {
            view.setRefreshing(this.notEmptyValidator.isValid(this.query));
        }
    }

    /**
     * Recipient ids keep the order of the users list. The analytics event is tracked as soon as
     * the post is started, whether or not it later succeeds.
     */
    public void sendMessage(String message, List<String> images) {
        RecognitionPostBody body = new RecognitionPostBody();
        body.setMessage(message);
        body.setImages(images);
        ArrayList<String> userIds = new ArrayList<>();
        for (User user : this.users) {
            userIds.add(user.getId());
        }

        body.setTargetList(userIds);
        body.setBadgeId(this.badge.getId());
        this.sendRecognition(body, userIds);
        this.analyticsEventTracker.trackEvent(FeedPostEvents.INSTANCE.recognizedEvent());
    }

    /**
     * The body and ids are captured so the success callback can check for an attached image and
     * pass the ids on to showCategories.
     */
    private void sendRecognition(final RecognitionPostBody newRecognition, final ArrayList<String> userIds) {
        RecognitionComposePresenter presenter = this;
        this.addDisposable(this.recognitionDataManager.postRecognition(newRecognition).subscribe(
                response -> onRecognitionSent(newRecognition, presenter, userIds, response),
                error -> onRecognitionError(presenter, error)));
    }

    /**
     * Uploads the local file at imagePath against the recognition that was just created.
     */
    private void uploadImage(String recognitionId, String imagePath, ArrayList<String> userIds) {
        RecognitionComposePresenter presenter = this;
        this.addDisposable(this.recognitionDataManager.uploadRecognitionImage(recognitionId, new File(imagePath)).subscribe(
                response -> onImageUploaded(presenter, userIds, response),
                error -> onImageUploadError(presenter, error)));
    }

    private static void onImageUploaded(RecognitionComposePresenter presenter, ArrayList<String> userIds, LifeWorksResponse recognition) {
        ((RecognitionsView) presenter.getView()).showCategories(userIds);
    }

    private static void onImageUploadError(RecognitionComposePresenter presenter, Throwable error) {
        ((RecognitionsView) presenter.getView()).showEmptyState();
        // The view's empty state is shown first, then the base presenter's failure handling runs.
        presenter.showFailure(error);
    }

    private static void onIgnoredError(Throwable it) {
    }

    private static void onImagePicked(RecognitionComposePresenter presenter, String imagePath) {
        RecognitionsView view = (RecognitionsView) presenter.getView();
        Intrinsics.checkNotNullExpressionValue(imagePath, "it");
        view.showTitle(imagePath);
    }

    private static void onRecognitionError(RecognitionComposePresenter presenter, Throwable error) {
        ((RecognitionsView) presenter.getView()).showNoNetwork();
        // Shows the no-network state and then runs the base failure handling.
        presenter.showFailure(error);
    }

    /**
     * When an image is attached, showCategories waits until uploadImage succeeds. Only images[0]
     * is uploaded, and the response body is cast to Recognition to get its id.
     */
    private static void onRecognitionSent(RecognitionPostBody newRecognition, RecognitionComposePresenter presenter, ArrayList<String> userIds, LifeWorksResponse recognition) {
        if (newRecognition.hasAttachedImage()) {
            String recognitionId = ((Recognition) recognition.getBody()).getId();
            Intrinsics.checkNotNullExpressionValue(recognitionId, "recognition.id");
            Object imagePath = newRecognition.getImages().get(0);
            Intrinsics.checkNotNullExpressionValue(imagePath, "newRecognition.images[0]");
            presenter.uploadImage(recognitionId, (String) imagePath, userIds);
        } else {
            ((RecognitionsView) presenter.getView()).showCategories(userIds);
        }

    }

    /**
     * loading is reset only after the failure has been reported, which lets the next search run.
     */
    private static void onUsersLoadError(RecognitionComposePresenter presenter, Throwable error) {
        presenter.showFailure(error);
        ((RecognitionsView) presenter.getView()).showEmptyState();
        presenter.loading = false;
    }

    private static void onUsersLoaded(RecognitionComposePresenter presenter, LifeWorksResponse users) {
        // The paginator advances only on success, so after a failure the next search asks for the
        // same page again.
        presenter.queryPaginator.nextPage();
        ((RecognitionsView) presenter.getView()).showUsers((List) users.getBody());
        presenter.loading = false;
    }

    /**
     * query starts as an empty string, so updateSearchEnabled has a non-null value before any text
     * is entered.
     */
    public RecognitionComposePresenter(ComposeMessageHelper mComposeRecognitionMessageHelper,
                                       ImagePickerLauncher mImagePicker,
                                       UserDataManager mUserDataManager,
                                       RecognitionRepository mRecognitionDataManager,
                                       Paginator mQueryPaginator,
                                       List<User> mUsers,
                                       Badge mBadge,
                                       NotEmptyValidator mNotEmptyValidator,
                                       AnalyticsEventTracker mAnalyticsEventTracker,
                                       CompositeDisposable compositeDisposable,
                                       ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
        this.messageHelper = mComposeRecognitionMessageHelper;
        this.imagePicker = mImagePicker;
        this.userDataManager = mUserDataManager;
        this.recognitionDataManager = mRecognitionDataManager;
        this.queryPaginator = mQueryPaginator;
        this.users = mUsers;
        this.badge = mBadge;
        this.notEmptyValidator = mNotEmptyValidator;
        this.analyticsEventTracker = mAnalyticsEventTracker;
        this.query = "";
    }
}
