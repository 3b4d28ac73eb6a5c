/*
 * Static helpers that write collaborators straight into a UserRecognitionsFragment's fields. They
 * keep no state and do no null checks, so whichever call last runs for a field decides its value.
 */
package app.achievements;

import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.userprofile.routing.ProfileRouter;

import norrito.factory.NorriToComposer;

import rendering.MessageComponentRenderer;

import paging.Paginator;

import user.UserDataManager;

/**
 * Field setters for UserRecognitionsFragment. Each overwrites one field as given. setUser fills
 * queryPaginator and setDataSource fills norriToComposer.
 */
public final class FeedFieldInjector {
  public static void setFeedRouter(UserRecognitionsFragment field, FeedRouter target) {
    field.feedRouter = target;
  }

  public static void setDataSource(UserRecognitionsFragment field, NorriToComposer target) {
    field.norriToComposer = target;
  }

  /**
   * Despite the method name, this fills messageComponentRenderer.
   */
  public static void setPresenter(UserRecognitionsFragment field, MessageComponentRenderer
      target) {
    field.messageComponentRenderer = target;
  }

  public static void setProfileRouter(UserRecognitionsFragment field, ProfileRouter target) {
    field.profileRouter = target;
  }

  public static void setUser(UserRecognitionsFragment field, Paginator target) {
    field.queryPaginator = target;
  }

  /**
   * Fills userDataManager; nothing in these setters fixes an order between them.
   */
  public static void setTarget(UserRecognitionsFragment field, UserDataManager target) {
    field.userDataManager = target;
  }
}
