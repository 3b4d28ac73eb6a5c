/*
 * Runs a user directory search for the current query and renders the hits as ObdeRelUserComponent
 * items. loadData starts search, which zips one page of user search results with the current
 * user's profile and a field-visibility map derived from the cached company. Every returned user
 * becomes a component, and the list goes with its paging data to onSearchResult. Dependencies are
 * set on public fields, by injection or ObdeRelSearchInjector, and are read through getters that
 * throw when a field is unset. ProfileGiveActions calls are forwarded to a ProfileActionsImpl
 * built lazily around the profile router.
 */
package obderel;

import android.content.Context;

import app.company.CompanyRepository;
import app.directory.ObdeRelUserComponent;
import app.image.StateBinding;
import app.profile.FieldVisibilityMap;
import app.profile3.ProfileActionsImpl;
import app.profile3.ProfileGiveActions;

import autoclose.SearchPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.user.parameters.UserSearchParameters;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.android.userprofile.routing.ProfileRouter;

import data.cache.ObservableCache;

import injection.ComponentVisitor;

import feature.FeatureFlag;

import norrito.factory.NorriToComposer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import user.UserDataManager;

public final class ObdeRelSearchPresenter extends SearchPresenter<HubView> implements ProfileGiveActions {
    @Inject
    public ProfileRouter profileRouter;
    @Inject
    public UserDataManager userDataManager;
    @Inject
    public CompanyRepository companyDataManager;
    /**
     * observeCompanyAndProfile passes each newly built company/profile observable through this
     * cache.
     */
    private final ObservableCache<Pair<Profile, FieldVisibilityMap>> dataCache = new ObservableCache();
    /**
     * The ProfileActionsImpl is created on the first action call and reads profileRouter at that
     * moment, so the router must be injected before any ProfileGiveActions method runs.
     */
    private final Lazy routerLazy = LazyKt.lazy(new DirectoryRouterHolder());

    private final void search() {
        final ObdeRelSearchPresenter presenter = this;
        // Results are in alphabetical order, not limited to the user's own group, and filtered by
        // the current query; the pagination object turns these parameters into the request for the
        // current page.
        final UserSearchParameters userParams = new UserSearchParameters()
                .withOrder(UserSearchParameters.SortOrder.ALPHABETICAL)
                .withMyGroupOnly(false)
                .withSearchTerm(this.getQuery());
        // zip pairs the (profile, visibility) emission with the search response, so nothing is
        // produced until both sources have emitted; an error in either source reaches
        // onSearchError.
        Observable searchResults = Observable
                .zip(
                        this.observeCompanyAndProfile(),
                        this.getUserDataManager().searchUsers(this.getPagination().buildQuery(userParams)).toObservable(),
                        (cached, response) -> combineResults(cached, response)
                )
                .flatMap((pair) -> mapUsers(presenter, pair));

        Consumer<Pair> onResult = (pair) -> onSearchResult(presenter, pair);
        Consumer<Throwable> onFailure = (e) -> onSearchError(presenter, e);

        // Added to the base class's CompositeDisposable, so the request is tracked with the
        // presenter's other subscriptions.
        super.getCompositeDisposable().add(searchResults
                .subscribe(onResult, onFailure));
    }

    private static final Pair combineResults(Pair cachedData, LifeWorksResponse searchData) {
        Intrinsics.checkNotNullParameter(cachedData, "cachedData");
        Intrinsics.checkNotNullParameter(searchData, "searchData");

        return new Pair(cachedData, searchData);
    }

    /**
     * Turns the response body into a list of components in user order and pairs it with the
     * response paging; toList emits only after every user has been mapped, giving one Pair per
     * search.
     */
    private static final ObservableSource mapUsers(ObdeRelSearchPresenter presenter, Pair pair) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(pair, "pair");

        return Observable
                .fromIterable((Iterable<User>) ((LifeWorksResponse) pair.getSecond()).getBody())
                .map(user -> toDirectoryItem(pair, presenter, user))
                .toList()
                .toObservable()
                .map(list -> toPagedResult(pair, list));
    }

    private static final ObdeRelUserComponent toDirectoryItem(Pair pair, ObdeRelSearchPresenter presenter, User user) {
        Intrinsics.checkNotNullParameter(pair, "$pair");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(user, "user");

        // The current user is rebuilt from the cached profile for each result, and the GROUPING
        // flag is read each time, so it reflects the flag's state when the page is mapped.
        String userId = user.getId();
        User currentUser = new User((Profile) ((Pair) pair.getFirst()).getFirst());
        boolean groupingEnabled = FeatureFlag.GROUPING.isEnabled();
        return new ObdeRelUserComponent(userId, user, currentUser, groupingEnabled, false, new StateBinding(((Pair) pair.getFirst()).getSecond()), new StateBinding(presenter));
    }

    private static final Pair toPagedResult(Pair pair, List list) {
        Intrinsics.checkNotNullParameter(pair, "$pair");
        Intrinsics.checkNotNullParameter(list, "list");

        return new Pair(list, ((LifeWorksResponse) pair.getSecond()).getPaging());
    }

    private static final void onSearchResult(ObdeRelSearchPresenter presenter, Pair pair) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.getPagination().restoreDefaultOffset();
        presenter.updateResultCountFromPaging((LifeWorksPaging) pair.getSecond());
        NorriToComposer composer = presenter.addComposables((List) pair.getFirst());
        LifeWorksPaging paging = (LifeWorksPaging) pair.getSecond();
        // A null paging object is treated as the last page.
        presenter.renderNorriToComposer(composer, paging == null ?  true : paging.isLastPage());
    }

    private static void onSearchError(ObdeRelSearchPresenter presenter, Throwable e) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.onError(e);
    }

    private final ProfileActionsImpl getDirectoryRouter() {
        return (ProfileActionsImpl) this.routerLazy.getValue();
    }

    /**
     * Each getter throws Kotlin's UninitializedPropertyAccessException, naming the property, while
     * its field is still null, instead of returning null.
     */
    public final CompanyRepository getCompanyDataManager() {
        CompanyRepository manager = this.companyDataManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCompanyDataManager");
        }

        return manager;
    }

    public final ProfileRouter getProfileRouter() {
        ProfileRouter router = this.profileRouter;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProfileRouter");
        }

        return router;
    }

    public final UserDataManager getUserDataManager() {
        UserDataManager manager = this.userDataManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUserDataManager");
        }

        return manager;
    }

    private final io.reactivex.Observable<Pair<Profile, FieldVisibilityMap>> observeCompanyAndProfile() {
        ObservableCache<Pair<Profile, FieldVisibilityMap>> cache = this.dataCache;
        // Waits for both the cached company and the current profile; if either fails, the combined
        // Single fails.
        Single<Pair> companyAndProfile = Single.zip(this.getCompanyDataManager().getCachedCompany(), this.getUserDataManager().getProfile(), (company, profile) -> zipCompanyProfile(company, profile));
        Observable observable = companyAndProfile.map(pair -> withVisibility(pair)).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "zip(\n                mCo\u2026         }.toObservable()");
        return cache.cache(observable);
    }

    private static final Pair zipCompanyProfile(Company first, Profile second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");

        return new Pair(first, second);
    }

    /**
     * Builds (profile, visibility). The map comes from the company's profile field visibility and
     * falls back to FieldVisibilityMap.Companion.create() when no company is present or fromMap
     * yields null.
     */
    private static final Pair withVisibility(Pair it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Company company = (Company) it.getFirst();
        FieldVisibilityMap visibility;
        if (company == null) {
           visibility = null;
        } else {
            visibility = FieldVisibilityMap.Companion.fromMap(company.getProfileFieldsVisibility());
        }

        FieldVisibilityMap fieldVisibility = visibility;
        if (visibility == null) {
            fieldVisibility = FieldVisibilityMap.Companion.create();
        }

        return new Pair(it.getSecond(), fieldVisibility);
    }

    /**
     * This and the other ProfileGiveActions overrides below reject null arguments and forward them
     * unchanged to one ProfileActionsImpl method each: openBrowserLink here, then openAppLink,
     * openSecondaryLink, showProfile, giveRecognition, openPrimaryLink and openExternalLink.
     */
    @Override
    public void openHelp(Context context, String mobile) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.getDirectoryRouter().openBrowserLink(context, mobile);
    }

    @Override
    public void openLearnMore(Context context, String workPhone) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workPhone, "workPhone");
        this.getDirectoryRouter().openAppLink(context, workPhone);
    }

    @Override
    public void openPlainLink(Context context, String workPhone) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workPhone, "workPhone");
        this.getDirectoryRouter().openSecondaryLink(context, workPhone);
    }

    @Override
    public void giveRecognitionTo(Context context, User user) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(user, "user");
        this.getDirectoryRouter().showProfile(context, user);
    }

    @Override
    public void giveRecognition(Context context, User user) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(user, "user");
        this.getDirectoryRouter().giveRecognition(context, user);
    }

    @Override
    public void openSupport(Context context, String mobile) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.getDirectoryRouter().openPrimaryLink(context, mobile);
    }

    @Override
    public void openPrivacy(Context context, String email) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(email, "email");
        this.getDirectoryRouter().openExternalLink(context, email);
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // An empty query skips the request and asks the view to show its error state; with no
        // attached view, nothing happens.
        super.loadData();
        if (this.getQuery().length() > 0) {
            this.search();
        } else {
            HubView view = this.getView();
            if (view != null) {
                view.showError();
            }
        }

    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.ObdeRelSearch.INSTANCE;
    }

    /**
     * A Kotlin lazy initializer of arity zero that builds the ProfileActionsImpl from the injected
     * profile router.
     */
    private final class DirectoryRouterHolder extends Lambda<ProfileActionsImpl> implements Function0<ProfileActionsImpl> {
        DirectoryRouterHolder() {
            super(0);
        }

        public final ProfileActionsImpl invoke() {
            return new ProfileActionsImpl(ObdeRelSearchPresenter.this.getProfileRouter());
        }
    }
}
