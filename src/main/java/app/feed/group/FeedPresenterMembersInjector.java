/*
 * Static setters that write each dependency of a GroupsPresenter straight into its field, one
 * setter per field, with no null checks or validation. Nothing here orders the calls. Each setter
 * just has to run before the presenter first uses the field it fills, and calling one again
 * replaces the earlier value.
 */
package app.feed.group;

import app.company.CompanyRepository;
import app.groups.GroupsRepository;

import com.lanmelix.android.feed.routing.FeedRouter;

import norrito.factory.NorriToComposer;

import paging.Paginator;

import user.UserDataManager;

public final class FeedPresenterMembersInjector {
   public static void injectGroupsDataManager(GroupsPresenter o, GroupsRepository  groupsDataManger) {
         o.groupsDataManager = groupsDataManger;
   }


/**
 * The Paginator argument goes into the queryPaginator field.
 */
public static void injectDataSource(GroupsPresenter o, Paginator  paginator) {
         o.queryPaginator = paginator;
   }


public static void injectFeedRouter(GroupsPresenter o, FeedRouter  feedRouter) {
         o.feedRouter = feedRouter;
   }


/**
 * Stores the NorriToComposer in the norriToComposer field.
 */
public static void injectAdapterBuilder(GroupsPresenter o, NorriToComposer  adapterBuilder) {
         o.norriToComposer = adapterBuilder;
   }


public static void injectCompanyDataManager(GroupsPresenter o, CompanyRepository  companyDataManager) {
         o.companyDataManager = companyDataManager;
   }


public static void injectUserDataManager(GroupsPresenter o, UserDataManager  userDataManager) {
         o.userDataManager = userDataManager;
   }
}
