/*
 * Static setters that assign a GroupMemberCountFormatter and a UserDataManager into the matching
 * fields of a GroupAboutPresenter, with no null checks.
 */
package app.feed.group;

import feed.messages.GroupMemberCountFormatter;

import user.UserDataManager;

public final class GroupAboutMembersInjector {
  public static void injectGroupHeaderHelper(GroupAboutPresenter o, GroupMemberCountFormatter feedGroupHeaderHelper) {
    o.feedGroupHeaderHelper = feedGroupHeaderHelper;
  }


  public static void injectUserDataManager(GroupAboutPresenter o, UserDataManager  userDataManager) {
    o.userDataManager = userDataManager;
   }
}
