/*
 * Searches groups by the query text and shows each page as tappable cards separated by dividers. A
 * mode chosen once from hub data decides what a tap does. Navigate mode opens the group's feed
 * through FeedRouter, while select mode returns the group to the caller under SELECTED_GROUP_KEY
 * and closes. loadData cancels earlier work, pairs the profile with the company, fetches a page of
 * groups for the profile's id, turns it into cards, advances the pagination and renders. refresh
 * resets the offset first, and the injected fields are read through getters that throw while
 * unset.
 */
package app.feed.group;

import android.content.Context;

import app.company.CompanyRepository;
import app.company.model.CompanyInfo;
import app.components.DividerComponent;
import app.groups.GroupsRepository;
import app.image.NorriToCallback;
import app.tracking.DividerItems;

import autoclose.SearchPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedSearchParams;
import com.lanmelix.android.lifeworksdata.groups.responses.GroupsWrapper;
import com.lanmelix.android.lifeworksdata.groups.responses.SubscribableGroup;
import com.lanmelix.android.lifeworksdata.user.responses.Group;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import feed.GroupSubscribeCard;

import data.cache.ObservableCache;

import formatting.HtmlFormatter;

import norrito.factory.BaseComponent;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spacing.Margin;

import user.UserDataManager;

/**
 * SearchPresenter supplies the query, pagination, result count and rendering used below.
 */
public final class GroupSearchPresenter extends SearchPresenter<HubView> {


    /**
     * The key serves twice: its presence in hub data turns on select mode, and it keys the group
     * in the result map that select mode hands back.
     */
    private static final String SELECTED_GROUP_KEY = "com.lanmelix.android.feed.norrito.presenters.GroupSearchHubPresenter;SELECTED_GROUP_KEY";

    /**
     * This field and the three below are filled by GroupSearchMembersInjector and read only
     * through their getters.
     */
    @Inject
    public GroupsRepository groupsDataManager;

    @Inject
    public UserDataManager userDataManager;

    @Inject
    public CompanyRepository companyDataManager;

    @Inject
    public FeedRouter feedRouter;

    // selecting a group for the caller when the key is passed in, otherwise navigating to it
    private final Lazy<GroupSearchMode> modeLazy = LazyKt.lazy(new Function0<GroupSearchMode>() {
        @Override
        public final GroupSearchMode invoke() {
            // The mode is decided on the first getMode call and kept after that, so later hub-data
            // changes don't switch it. Only the key's presence counts, not its value.
            return getHubData().containsKey(SELECTED_GROUP_KEY)
                    ? new SelectGroupMode()
                    : new NavigateToGroupMode();
        }
    });
    /**
     * One instance lives as long as the presenter, so whatever it holds from loadProfileAndCompany
     * is shared by every load and page.
     */
    private final ObservableCache<Pair<Profile, Company>> profileCompanySubject = new ObservableCache();

    static {
        // Creates and discards a Companion, which has no state or methods.
        new Companion(null);
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.GroupsSearch.INSTANCE;
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        // Passes this presenter to the visitor, which selects its overload for
        // GroupSearchPresenter.
        injector.visit(this);
    }

    @Override
    public void refresh() {
        // Resets the offset before the base refresh, so the reload does not continue from where
        // nextPage left it.
        getPagination().restoreDefaultOffset();
        super.refresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Clearing the composite disposes any load still running, so results for an older query
        // can't render after this one.
        getCompositeDisposable().clear();
        // An empty query is an error only in navigate mode. Select mode goes on and searches with
        // an empty term.
        if (getQuery().length() == 0 && !getMode().isSelectMode()) {
            HubView view = getView();
            if (view != null) {
                view.showError();
            }
            return;
        }
        // Each load zips the profile and company pair with one groups response fetched for the
        // profile's id. The search term and the current page are applied to the request
        // parameters.
        getCompositeDisposable().add(
                loadProfileAndCompany().flatMap(pair -> Observable.zip(
                        Observable.just(pair),
                        getGroupsDataManager().fetchGroups(((Profile) pair.getFirst()).getId(), getPagination().withPaging(new FeedSearchParams().withSearchTerm(getQuery()).build())).toObservable(),
                        (cachedData, groups) -> {
                            Intrinsics.checkNotNullParameter(cachedData, "cachedData");
                            Intrinsics.checkNotNullParameter(groups, "groups");
                            return new Pair<>(cachedData, groups);
                        }))
                .doOnNext(pair -> this.updateResultCountFromPaging(((LifeWorksResponse) pair.getSecond()).getPaging()))
                .flatMap(pair -> {
                    // Here pair.getFirst() is the profile and company pair, and pair.getSecond()
                    // is the groups response.
                    List<SubscribableGroup> groups = ((GroupsWrapper) ((LifeWorksResponse) pair.getSecond()).getBody()).getGroups();
                    // A null group list counts as empty, so an empty page still renders and
                    // advances the offset. The profile's group id is passed along so the user's own
                    // group can be labelled.
                    Group profileGroup = ((Profile) ((Pair) pair.getFirst()).getFirst()).getGroup();
                    return Observable.fromIterable(buildGroupItems(groups == null ? CollectionsKt.<SubscribableGroup>emptyList() : groups, profileGroup == null ? null : profileGroup.getId()))
                            .toList()
                            .toObservable()
                            .map(it -> {
                                LifeWorksPaging paging = ((LifeWorksResponse) pair.getSecond()).getPaging();
                                // A response without paging counts as the last page. Otherwise
                                // isLastPage decides the flag passed to renderNorriToComposer.
                                return new Pair<>(it, paging == null ? Boolean.TRUE : Boolean.valueOf(paging.isLastPage()));
                            });
                })
                .subscribe(pair -> {
                    // Only a successful response moves to the next page, and it does so before
                    // rendering. An error goes to onError and leaves the offset where it was.
                    getPagination().nextPage();
                    renderNorriToComposer(addComposables((List) pair.getFirst()), (Boolean) pair.getSecond());
                }, e -> this.onError(e))
        );
    }

    /**
     * Builds one GroupSubscribeCard per group, in response order, and then DividerItems places
     * divider rows among them using DefaultRowFactory.
     */
    private List<ListItem> buildGroupItems(List<SubscribableGroup> groups, String yourGroupId) {
        // Sized to the group count, since groups is a List and so always reports its size.
        List<BaseComponent> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (SubscribableGroup group : groups) {
            // A null id becomes an empty card id, while the your-group check below compares the
            // raw id.
            String groupId = group.getId();
            // A group without a logo shows the generic group icon. With a logo, a grey rounded
            // rectangle is the placeholder and fallback. The "your group" label appears only when
            // the group id equals the profile's group id.
            items.add(new GroupSubscribeCard(
                    groupId == null ? "" : groupId,
                    group.getLogoImage() != null
                            ? new ImageUrl(new ImageUrlBuilder(group.getLogoImage(),
                            ImageUrlCropMode.Fit.INSTANCE,
                            null,
                            null,
                            null, 28, null),
                            com.lanmelix.android.R.drawable.drawable_grey_rounded_rectangle,
                            com.lanmelix.android.R.drawable.drawable_grey_rounded_rectangle, false, null, 24, null)
                            : new ImageRes(com.lanmelix.android.R.drawable.ic_group_circle, null, false, null, 0, 30, null),
                    HtmlFormatter.fromText(group.getName()),
                    HtmlFormatter.fromText(group.getDescription()),
                    Intrinsics.areEqual(group.getId(), yourGroupId) ? new StringRes(com.lanmelix.android.R.string.group_your_group) : EmptyString.EMPTY,
                    false, null, new NorriToCallback(group, new Function1<Context, Unit>() {
                @Override
                public Unit invoke(Context it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A tap wraps the SubscribableGroup in a new Group and goes through openGroup,
                    // so the current mode decides what happens next.
                    GroupSearchPresenter.this.openGroup(it, new Group(group));
                    return Unit.INSTANCE;
                }
            }), 96, null));
        }
        // Each divider row is built by DefaultRowFactory from the string that withDividers passes
        // it.
        return DividerItems.INSTANCE.withDividers(items, false, false, 0, -1, DefaultRowFactory.INSTANCE);
    }

    private Observable<Pair<Profile, Company>> loadProfileAndCompany() {
        // Both lookups must succeed for the pair to appear, and a failure in either reaches
        // onError in loadData. The zipped source goes through profileCompanySubject.cache on every
        // call.
        return profileCompanySubject.cache(Single.zip(
                getUserDataManager().observeProfile(),
                getCompanyDataManager().getCachedCompany(),
                (Profile profile, Company company) -> {
                    Intrinsics.checkNotNullParameter(profile, "a");
                    Intrinsics.checkNotNullParameter(company, "b");
                    return new Pair<>(profile, company);
                })
                .toObservable());
    }

    /**
     * Like the other getters, this throws Kotlin's UninitializedPropertyAccessException while the
     * field is unset, and the return null is never reached.
     */
    public final CompanyRepository getCompanyDataManager() {
        CompanyRepository companyRepository = this.companyDataManager;
        if (companyRepository != null) {
            return companyRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("companyDataManager");
        return null;
    }

    public final FeedRouter getFeedRouter() {
        FeedRouter feedRouter = this.feedRouter;
        if (feedRouter != null) {
            return feedRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feedRouter");
        return null;
    }

    public final GroupsRepository getGroupsDataManager() {
        GroupsRepository groupsRepository = this.groupsDataManager;
        if (groupsRepository != null) {
            return groupsRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("groupsDataManger");
        return null;
    }

    public final UserDataManager getUserDataManager() {
        UserDataManager userDataManager = this.userDataManager;
        if (userDataManager != null) {
            return userDataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
        return null;
    }

    private GroupSearchMode getMode() {
        // The first call creates the mode from hub data.
        return (GroupSearchMode) this.modeLazy.getValue();
    }

    /**
     * Clears the shown list first, then hands the group to the mode, which either opens its feed
     * or returns it and closes.
     */
    public void openGroup(Context context, CompanyInfo companyInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(companyInfo, "group");

        HubView view = getView();
        if (view != null) {
            view.clearContent();
        }
        this.getMode().openGroup(context, companyInfo);
    }

    /**
     * A stateless singleton that turns a string into a divider row, with the surface background,
     * the contour colour and a perks_divider_margin margin.
     */
    static final class DefaultRowFactory extends Lambda<DividerComponent> implements Function1<String, DividerComponent> {
        public static final DefaultRowFactory INSTANCE = new DefaultRowFactory();

        @Override
        public final DividerComponent invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new DividerComponent(it, new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.surface)),
                    new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.divider_color_contour)),
                    new Margin.Only(new DimenRes(com.lanmelix.android.R.dimen.perks_divider_margin), null, null, null, 14, null));
        }

        DefaultRowFactory() {
            // Arity 1, matching the single parameter of invoke.
            super(1);
        }
    }

    /**
     * Has two implementations, NavigateToGroupMode and SelectGroupMode, and getMode picks one per
     * presenter.
     */
    private interface GroupSearchMode {

        boolean isSelectMode();

        void openGroup(Context context, CompanyInfo companyInfo);
    }

    private final class NavigateToGroupMode implements GroupSearchMode {

        public NavigateToGroupMode() {
        }

        @Override
        public boolean isSelectMode() {
            // Navigate mode needs a query, so loadData shows an error for an empty one.
            return false;
        }

        @Override
        public void openGroup(Context context, CompanyInfo group) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(group, "group");
            // Wraps the group in a new Group before routing to its feed.
            getFeedRouter().goToFeedGroup(context, new Group(group));
        }


    }

    private final class SelectGroupMode implements GroupSearchMode {

        public SelectGroupMode() {
        }

        @Override
        public boolean isSelectMode() {
            // Select mode may search with an empty query.
            return true;
        }

        @Override
        public void openGroup(Context context, CompanyInfo group) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(group, "group");
            HubView view = GroupSearchPresenter.this.getView();
            if (view != null) {
                // Sets result code -1 with a one-entry map from SELECTED_GROUP_KEY to a new Group
                // built from the tapped group.
                view.setResult(-1, MapsKt.mapOf(new Pair<>(GroupSearchPresenter.SELECTED_GROUP_KEY, new Group(group))));
            }
            // The result is set before the view closes, and each step is skipped when no view is
            // attached.
            HubView currentView = GroupSearchPresenter.this.getView();
            if (currentView != null) {
                currentView.close();
            }
        }
    }

    /**
     * Holds no members and exists only as the instance created in the static block.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
