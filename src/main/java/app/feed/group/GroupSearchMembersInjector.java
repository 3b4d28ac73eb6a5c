/*
 * Static setters that write the groups repository, user data manager, company repository and
 * router into the fields of a GroupSearchPresenter, one field per method. They neither check for
 * null nor enforce an order, so each must run before the presenter's getter reads its field.
 */
package app.feed.group;

import app.company.CompanyRepository;
import app.groups.GroupsRepository;

import com.lanmelix.android.feed.routing.FeedRouter;

import user.UserDataManager;

public final class GroupSearchMembersInjector {
   public static void injectGroupsDataManager(GroupSearchPresenter o, GroupsRepository  groupsDataManager) {
         o.groupsDataManager = groupsDataManager;
   }


public static void injectUserDataManager(GroupSearchPresenter o, UserDataManager  userDataManager) {
         o.userDataManager = userDataManager;
   }


public static void injectCompanyDataManager(GroupSearchPresenter o, CompanyRepository  companyDataManager) {
         o.companyDataManager = companyDataManager;
   }


public static void injectFeedRouter(GroupSearchPresenter o, FeedRouter  feedRouter) {
         o.feedRouter = feedRouter;
   }
}
