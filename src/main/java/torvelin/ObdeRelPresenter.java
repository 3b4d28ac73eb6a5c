/*
 * Presenter for a paged colleague directory. Each loadData zips the cached company with the
 * current profile. On the first run it builds a field visibility map from the company, then
 * searches users in alphabetical order at the pager's offset. On success it advances the pager and
 * builds list items with letter section headers. The first page also gets a directory header and
 * the current user's own entry. alphabetHeaders, firstPage and pagingState carry state between
 * pages, and resetPaging clears them so the next load starts over.
 */
package torvelin;

import android.content.Context;
import android.util.Pair;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.directory.mvp.views.ObdeRelView;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.user.parameters.UserSearchParameters;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import user.UserDataManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import listing.DataLoader;
import items.ListItem;

import app.profile3.ProfileGiveActions;

import app.text3.StringUtilsKt;

import app.presenter.BasePresenter;
import app.errors.ErrorPresenter;
import com.lanmelix.android.R;
import app.company.CompanyRepository;
import app.profile.FieldVisibilityMap;
import app.directory2.DirectoryHeaderItem;
import app.directory2.SectionHeaderItem;
import app.directory.ObdeRelUserComponent;
import app.image.StateBinding;
import feature.FeatureFlag;
import paging.Paginator;

public class ObdeRelPresenter extends BasePresenter<ObdeRelView> implements DataLoader, ProfileGiveActions {
    /**
     * Holds the first letter of every user added since the last reset, duplicates included.
     * Membership decides whether a letter gets a header, and an empty list marks the first header.
     */
    private List<Character> alphabetHeaders;
    private Paginator pagingState;
    /**
     * True until the first page has been shown, and again after resetPaging.
     */
    private boolean firstPage = true;
    private UserDataManager directoryRepository;
    private CompanyRepository profileRepository;
    /**
     * Null until the first loadUsers call. It is built once and kept across resetPaging.
     */
    private FieldVisibilityMap directoryFilter;

    @Inject
    public ObdeRelPresenter(CompositeDisposable compositeDisposable, ErrorPresenter errorHandler, UserDataManager directoryRepository, CompanyRepository profileRepository) {
        super(compositeDisposable, errorHandler);
        this.directoryRepository = directoryRepository;
        this.profileRepository = profileRepository;
        alphabetHeaders = new ArrayList<>();
        pagingState = new Paginator();
    }

    /**
     * The list asks for the next page of colleagues.
     */
    @Override
    public void loadData() {
        loadColleagues();
    }

    public void loadColleagues() {
        // zip waits for both sources, and a failure in either goes straight to onError without a
        // user search.
        Single.zip(profileRepository.getCachedCompany(),
                directoryRepository.fetchProfile().map(LifeWorksResponse::getBody), Pair::new)
                .flatMap(pair -> loadUsers(pair))
                .doFinally(() -> stopLoading())
                .subscribe(new SingleObserver<Pair<LifeWorksResponse<List<User>>, Pair<Company, Profile>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Ties the request to the presenter's disposables.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Pair<LifeWorksResponse<List<User>>, Pair<Company, Profile>> pair) {
                        // The pager advances only on success, so a failed page is requested again
                        // at the same offset.
                        pagingState.nextPage();
                        showUsers(
                                pair.first.getBody(),
                                new User(pair.second.second),
                                pair.second.first,
                                pair.first.getPaging().getTotalCount(),
                                pair.first.getPaging().isLastPage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof LifeWorksThrowable) {
                            LifeWorksThrowable lifeWorksThrowable = (LifeWorksThrowable) throwable;

                            // Only error code -2001 goes to showFailure with the throwable; other
                            // codes and non-LifeWorks errors show the generic message.
                            if (lifeWorksThrowable.getErrorCode() == -2001) {
                                showFailure(lifeWorksThrowable);
                            } else {
                                getView().showMessage(R.string.generic_error_view_default_message);
                            }
                        } else {
                            getView().showMessage(R.string.generic_error_view_default_message);
                        }
                    }
                });
    }

    private void stopLoading() throws Exception {
        getView().stopRefreshing();
    }

    private SingleSource<Pair<LifeWorksResponse<List<User>>, Pair<Company, Profile>>> loadUsers(Pair<Company, Profile> profiles) throws Exception {
        // The filter is built only on the first call; later pages reuse it even if the company has
        // changed.
        if (directoryFilter == null) {
            // A null company gives an empty visibility map instead of failing.
            if (profiles.first == null) {
                directoryFilter = FieldVisibilityMap.empty();
            } else {
                directoryFilter = FieldVisibilityMap.fromMap(profiles.first.getProfileFieldsVisibility());
            }
        }

        UserSearchParameters params = new UserSearchParameters();
        // The group-only setting is read from the feature flag on every page request.
        params.withMyGroupOnly(FeatureFlag.GROUPING.isEnabled());
        params.withOrder(UserSearchParameters.SortOrder.ALPHABETICAL);


        // withPaging applies the pager's current offset, which is advanced only in onSuccess.
        return directoryRepository.searchUsers(pagingState.withPaging(params.build()))
                .map(userResponse -> combineResponses(profiles, userResponse));
    }

    private static Pair<LifeWorksResponse<List<User>>, Pair<Company, Profile>> combineResponses(Pair<Company, Profile> profiles, LifeWorksResponse<List<User>> userResponse) throws Exception {
        // The user response goes first and the company/profile pair second, matching how onSuccess
        // reads pair.first and pair.second.
        return Pair.create(userResponse, profiles);
    }

    private void showUsers(List<User> users, User currentUser, Company company, int totalCount, boolean hasReachedMaxPage) {
        List<ListItem> userList = new ArrayList<>();

        // The first page starts with the directory header and the current user's own entry.
        if (firstPage) {
            userList.add(new DirectoryHeaderItem(currentUser, company, totalCount));
            // The current user's own entry always starts a section, because its header flag is
            // true.
            userList.add(new ObdeRelUserComponent(currentUser.getId(), currentUser, currentUser, false, true, new StateBinding<>(directoryFilter), new StateBinding<>(this)));

            firstPage = false;
        }
        for (User userItem : users) {
            // The letter is upper-cased, so "anna" and "Alan" share the A section.
            char nameFirstChar = Character.toUpperCase(StringUtilsKt.firstCharOrZero(userItem.getFirstName()));
            // Example: page one gives Alan, Amy and Bob, so A and B get headers. Page two starting
            // with Ben adds no B header, because B is already stored, so sections continue across
            // pages.
            boolean isNewCharacter = !alphabetHeaders.contains(nameFirstChar);

            if (isNewCharacter) {
                int charIndex = alphabetHeaders.size();
                // The flag is true only when no letter is stored yet, that is, for the first user
                // after a reset.
                userList.add(new SectionHeaderItem(String.valueOf(nameFirstChar), (charIndex == 0) ? true : false));
            }

            // isNewCharacter tells the item whether it opens a section.
            userList.add(new ObdeRelUserComponent(currentUser.getId(), userItem, currentUser, false, isNewCharacter, new StateBinding<>(directoryFilter), new StateBinding<>(this)));
            alphabetHeaders.add(nameFirstChar);
        }

        // The last-page flag from the response paging goes to the view, so it can stop asking for
        // more.
        getView().showColleagues(userList, hasReachedMaxPage);
    }

    /**
     * Each ProfileGiveActions method here forwards its user or link to one view method; the
     * Context argument is not passed on.
     */
    @Override
    public void giveRecognition(Context activityContext, User peer) {
        getView().openUserChat(peer);
    }

    @Override
    public void giveRecognitionTo(Context activityContext, User recipient) {
        getView().openUserProfile(recipient);
    }

    @Override
    public void openLearnMore(Context activityContext, String link) {
        getView().openUrl(link);
    }

    @Override
    public void openHelp(Context activityContext, String link) {
        getView().openWebLink(link);
    }

    @Override
    public void openSupport(Context activityContext, String link) {
        getView().openSocialLink(link);
    }

    @Override
    public void openPrivacy(Context activityContext, String link) {
        getView().openDocument(link);
    }

    @Override
    public void openPlainLink(Context activityContext, String link) {
        getView().openChat(link);
    }

    @Override
    public void onAttach() {
        // The view receives the presenter itself.
        getView().updateItem(this);
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.ObdeRel.INSTANCE;
    }

    public void resetPaging() {
        // Call this before loadData for a refresh: it restores the pager offset, clears the stored
        // letters, and brings the header and own entry back on the next page. directoryFilter is
        // kept.
        firstPage = true;
        pagingState.restoreDefaultOffset();
        alphabetHeaders.clear();
    }
}
