/*
 * Builds the Groups hub list. loadData zips the profile with the cached company, fetches one page
 * of groups for the profile's id and keeps the named groups sorted by ProfileGroupComparator. It
 * then emits a Your groups section (the profile's own group plus subscribed ones), followed by an
 * All groups section of the rest with GroupCardFactory dividers. The injected NorriToComposer and
 * Paginator are shared state: refreshHub and onError clear the composer, and the paginator
 * advances after each successful fetch and is reset by refresh. After rendering, a search toolbar
 * action is set on the view.
 */
package app.feed.group;

import android.content.Context;
import android.view.Gravity;

import autoclose.NorriToPresenter;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import querymap.EmptyQueryParams;
import com.lanmelix.android.lifeworksdata.groups.responses.GroupsWrapper;
import com.lanmelix.android.lifeworksdata.groups.responses.SubscribableGroup;
import com.lanmelix.android.lifeworksdata.user.responses.Group;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.company.CompanyRepository;

import app.text3.CollectionKt;
import app.text3.StringUtilsKt;

import feed.GroupSubscribeCard;

import formatting.HtmlFormatter;

import app.groups.GroupsRepository;

import norrito.factory.BaseComponent;
import norrito.factory.NorriToComposer;

import app.image.NorriToCallback;

import injection.ComponentVisitor;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.SortedSet;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import feed.messages.ProfileGroupComparator;

import paging.Paginator;

import spacing.Margin;
import spacing.Padding;

import ui.toolbar.ToolbarMenuItem;

import app.tracking.DividerItems;

import user.UserDataManager;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupsPresenter extends NorriToPresenter<HubView> {
  /**
   * Page cursor shared by two methods: loadData builds each request from it and calls nextPage on
   * success, and refresh restores the default offset.
   */
  public @Inject
  Paginator queryPaginator;
  public @Inject
  FeedRouter feedRouter;
  /**
   * Accumulates the list's components; refreshHub and onError clear it, and loadData appends to it
   * before calling renderNorriToComposer.
   */
  public @Inject
  NorriToComposer norriToComposer;
  public @Inject
  UserDataManager userDataManager;
  public @Inject
  CompanyRepository companyDataManager;
  public @Inject
  GroupsRepository groupsDataManager;

  @Override protected void refreshHub(boolean isRefreshRequested, boolean isReloadRequested) {
    // Emptied before the base refresh so the following load starts from no components rather than
    // adding to the previous ones.
    getNorriToComposer().clear();
    super.refreshHub(isRefreshRequested, isReloadRequested);
  }

  @Override public void onError(Throwable throwable) {
    // Partly built components are discarded before the base class handles the error.
    getNorriToComposer().clear();
    super.onError(throwable);
  }

  @Override public void handleAction(ComponentVisitor visitor) {
    visitor.visit(this);
  }

  @Override public void loadData() {
    // ObjectRef is a mutable holder, needed because lambdas can capture only effectively final
    // locals. It carries the raw response from the map step to the subscriber and stays null until
    // a fetch succeeds.
    final ObjectRef<LifeWorksResponse<GroupsWrapper>> response = new ObjectRef<>();
    // clear disposes the earlier subscription, so a load still in flight cannot add components
    // after this one begins.
    getCompositeDisposable().clear();
    // zip emits only when both the profile and the cached company succeed; if either fails, the
    // error reaches onError through subscribe.
    Single<Pair<Profile, Company>> profileCompanyZip = Single.zip(getUserDataManager().getProfile(),
        getCompanyDataManager().getCachedCompany(), GroupsPresenter::zipProfileAndCompany);
    Single<Pair<Profile, SortedSet<SubscribableGroup>>> groupsProfileZip = profileCompanyZip
        .flatMap((Pair<Profile, Company> it) -> {
          Profile profile = it.getFirst();
          // Requests the paginator's current page, with paging added to otherwise empty query
          // params. nextPage runs only on success, so a failed request leaves the cursor where it
          // was.
          return getGroupsDataManager().fetchGroups(profile.getId(), getQueryPaginator()
              .withPaging(new EmptyQueryParams().getParams()))
              .doOnSuccess(groupsWrapperLifeWorksResponse -> GroupsPresenter.this.getQueryPaginator().nextPage())
              .map((LifeWorksResponse<GroupsWrapper> groupsWrapperLifeWorksResponse) -> {
                // Kept for the subscriber, which needs the paging data that the sorted set drops.
                response.element = groupsWrapperLifeWorksResponse;
                List<SubscribableGroup> all = groupsWrapperLifeWorksResponse.getBody().getGroups();
                // A null group list is treated as empty, which ends as an empty set and no cards.
                if (all == null) {
                  all = new ArrayList<>();
                }
                // Only groups that have a name are listed
                List<SubscribableGroup> named = new ArrayList<>();
                for (SubscribableGroup group : all) {
                  if (StringUtilsKt.isNotNullOrEmpty(group.getName())) {
                    named.add(group);
                  }
                }
                // toSortedSet orders the groups by ProfileGroupComparator for this profile; when
                // the comparator returns 0 for two groups, only one entry is kept.
                return CollectionsKt.toSortedSet(named, new ProfileGroupComparator(profile));
              })
              .map(sortedGroups -> new Pair<>(profile, sortedGroups));
        });
    getCompositeDisposable().add(groupsProfileZip
        .subscribe((Pair<Profile, SortedSet<SubscribableGroup>> pair) -> {
          getNorriToComposer().addComponents(buildYourGroupItems(pair.getFirst(), pair.getSecond()));
          NorriToComposer composer = getNorriToComposer();
          // The same flag that decides the Your groups title is handed to addHeader together with
          // the All groups title.
          boolean showAll = hasVisibleGroups(pair.getFirst(), pair.getSecond());
          composer.addHeader(showAll, new TextComponent("AllGroupsTitle",
              new StringRes(R.string.group_list_all_groups),
              new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1,
                  Gravity.START, false, null, 24, null),
              null, null, null, null, null, new Padding.All(R.dimen.xsmall),
              null, true, null, null, null, null, null, null, 0, null, 523000, null));
          // Only groups left out of Your groups are wrapped here, and GroupCardFactory.INSTANCE
          // builds each divider.
          getNorriToComposer().addComponents(DividerItems.INSTANCE.withDividers(
              buildGroupItems(pair.getFirst(), pair.getSecond()), false, false, 0, -1,
              GroupCardFactory.INSTANCE));
          LifeWorksResponse<GroupsWrapper> body = response.element;
          // The list counts as complete when the response or its paging is missing, or when paging
          // reports the last page; for example, a response with no paging object passes true.
          renderNorriToComposer(getNorriToComposer(), body == null || body.getPaging() == null
              || body.getPaging().isLastPage());
          HubView view = getView();
          // getView can return null, so the toolbar is set only when a view exists; the list holds
          // just the search item.
          if (view != null) {
            view.showList(CollectionsKt.listOf(buildSearchAction()));
          }
        }, this::onError));
  }

  /**
   * Adds the title only when hasVisibleGroups holds, then one card for each group that is the
   * profile's own or subscribed, in set order. Example: with profile group g1 and groups g1
   * unsubscribed, g2 subscribed and g3 neither, the result is title, g1, g2, and g3 goes to
   * buildGroupItems.
   */
  private List<BaseComponent> buildYourGroupItems(Profile profile,
      SortedSet<SubscribableGroup> groups) {
    ArrayList<BaseComponent> list = new ArrayList<>();
    boolean showAll = hasVisibleGroups(profile, groups);
    CollectionKt.addIf(list, showAll,
        new TextComponent("YourGroupsTitle", new StringRes(R.string.group_list_your_groups),
            new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1,
                Gravity.START, false, null, 24, null), null, null,
            null, null, null,
            new Padding.All(R.dimen.xsmall), null, true, null,
            null, null, null, null, null, 0, null, 523000, null));
    // When the profile has no group, the id is compared with null, so a group whose own id is null
    // also counts as the profile's group here.
    for (SubscribableGroup group : groups.stream().filter(group -> Objects.equals(group.getId(),
        profile.getGroup() == null ? null : profile.getGroup().getId()) || group.isSubscribed())
        .collect(Collectors.toList())) {
      // Declared inside the loop so each instance captures that iteration's group; tapping a card
      // routes to its own group through FeedRouter.goToFeedGroup.
      final class OpenGroupAction extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Context, Unit> {
        OpenGroupAction() {
          super(1);
        }

        @Override public Unit invoke(Context it) {
          getFeedRouter().goToFeedGroup(it, new Group(group));
          return Unit.INSTANCE;
        }
      }
      // A null id becomes an empty string. A logo gives an ImageUrl with Fit crop and grey rounded
      // placeholders; without one, the ic_group_circle icon is used. The label is group_your_group
      // only for the profile's own group and EmptyString for subscribed ones.
      GroupSubscribeCard groupSubscribeCard = new GroupSubscribeCard(group.getId() == null ? ""
          : group.getId(), group.getLogoImage() != null ? new ImageUrl(
          new ImageUrlBuilder(group.getLogoImage(), ImageUrlCropMode.Fit.INSTANCE, null, null, null,
              28, null), R.drawable.drawable_grey_rounded_rectangle,
          R.drawable.drawable_grey_rounded_rectangle, false, null, 24, null)
          : new ImageRes(R.drawable.ic_group_circle, null, false, null, 0, 30, null),
          HtmlFormatter.formatTitle(group.getName()),
          HtmlFormatter.formatDescription(group.getDescription()),
          Objects.equals(group.getId(), profile.getGroup() == null ? null : profile.getGroup().getId())
              ? new StringRes(R.string.group_your_group) : EmptyString.EMPTY, true, new Margin.Only(new DimenRes(R.dimen.xsmall), null,
              new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall), 2, null),
          new NorriToCallback<kotlin.jvm.functions.Function1<Context, Unit>>(group, new OpenGroupAction()));
      list.add(groupSubscribeCard);
    }
    return list;
  }

  /**
   * Its filter is the exact complement of buildYourGroupItems's filter, so each listed group gets
   * one card in one section. Where Your groups cards pass a label, true and a Margin, these pass
   * null, false and null.
   */
  private List<BaseComponent> buildGroupItems(Profile profile,
      SortedSet<SubscribableGroup> groups) {
    ArrayList<BaseComponent> list = new ArrayList<>();
    for (SubscribableGroup group : groups.stream().filter(
        group -> !Objects.equals(group.getId(), profile.getGroup() == null ? null : profile.getGroup().getId())
            && !group.isSubscribed())
        .collect(Collectors.toList())) {
      final class OpenGroupAction extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Context, Unit> {
        OpenGroupAction() {
          super(1);
        }

        @Override public Unit invoke(Context it) {
          getFeedRouter().goToFeedGroup(it, new Group(group));
          return Unit.INSTANCE;
        }
      }
      GroupSubscribeCard groupSubscribeCard = new GroupSubscribeCard(group.getId() == null ? ""
          : group.getId(), group.getLogoImage() != null ? new ImageUrl(
          new ImageUrlBuilder(group.getLogoImage(), ImageUrlCropMode.Fit.INSTANCE, null, null, null,
              28, null), R.drawable.drawable_grey_rounded_rectangle,
          R.drawable.drawable_grey_rounded_rectangle, false, null, 24, null)
          : new ImageRes(R.drawable.ic_group_circle, null, false, null, 0, 30, null),
          HtmlFormatter.formatTitle(group.getName()),
          HtmlFormatter.formatDescription(group.getDescription()), null, false, null,
          new NorriToCallback(group, new OpenGroupAction()), 80, null);
      list.add(groupSubscribeCard);
    }
    return list;
  }

  /**
   * Search toolbar item with a surface-tinted icon; its click handler routes to groups search
   * through FeedRouter, using the Context it is given.
   */
  private ToolbarMenuItem buildSearchAction() {
    ToolbarMenuItem it = new ToolbarMenuItem(R.id.action_search, R.string.dictionary_search);
    it.setIcon(new ImageRes(R.drawable.ic_search, new ColorRes(R.color.surface), false, null,
        0, 28, null));
    final class OpenSearchAction extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Context, Unit> {
      OpenSearchAction() {
        super(1);
      }

      @Override public Unit invoke(Context context) {
        getFeedRouter().goToGroupsSearch(context);
        return Unit.INSTANCE;
      }
    }
    it.setClickHandler(new OpenSearchAction());
    return it;
  }

  /**
   * Stops at the first group that is the profile's own or subscribed; an empty set gives false,
   * which leaves out the Your groups title.
   */
  private boolean hasVisibleGroups(Profile profile, SortedSet<SubscribableGroup> groups) {
    for (SubscribableGroup group : groups) {
      if (Objects.equals(group.getId(), profile.getGroup() == null ? null : profile.getGroup().getId())
          || group.isSubscribed()) {
        return true;
      }
    }
    return false;
  }

  @Override public void refresh() {
    // The offset is restored before the base refresh, so the reload requests from the default
    // offset instead of the next page.
    getQueryPaginator().restoreDefaultOffset();
    super.refresh();
  }

  @Override public AnalyticScreen getAnalyticsScreen() {
    return AnalyticScreen.Groups.INSTANCE;
  }

  private static Pair<Profile, Company> zipProfileAndCompany(Profile profile, Company company) {
    return new Pair<>(profile, company);
  }

  /**
   * If injection has not run, Intrinsics.throwUninitializedPropertyAccessException is called with the field name, and then `throw null` raises a
   * NullPointerException. The same applies to every getter below.
   */
  public final Paginator getQueryPaginator() {
    Paginator paginator = queryPaginator;
    if (paginator != null) {
      return paginator;
    }
    Intrinsics.throwUninitializedPropertyAccessException("queryPaginator");
    throw null;
  }

  public final FeedRouter getFeedRouter() {
    FeedRouter feedRouter = this.feedRouter;
    if (feedRouter != null) {
      return feedRouter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("feedRouter");
    throw null;
  }

  public final NorriToComposer getNorriToComposer() {
    NorriToComposer norriToComposer = this.norriToComposer;
    if (norriToComposer != null) {
      return norriToComposer;
    }
    Intrinsics.throwUninitializedPropertyAccessException("norriToComposer");
    throw null;
  }

  public final UserDataManager getUserDataManager() {
    UserDataManager userDataManager = this.userDataManager;
    if (userDataManager != null) {
      return userDataManager;
    }
    Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
    throw null;
  }

  public final CompanyRepository getCompanyDataManager() {
    CompanyRepository companyRepository = this.companyDataManager;
    if (companyRepository != null) {
      return companyRepository;
    }
    Intrinsics.throwUninitializedPropertyAccessException("companyDataManager");
    throw null;
  }

  public final GroupsRepository getGroupsDataManager() {
    GroupsRepository groupsRepository = this.groupsDataManager;
    if (groupsRepository != null) {
      return groupsRepository;
    }
    Intrinsics.throwUninitializedPropertyAccessException("groupsDataManager");
    throw null;
  }
}
