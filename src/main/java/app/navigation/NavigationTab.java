/*
 * Enumerates navigation destinations, each paired with an optional Route fixed at declaration.
 * Only twelve of the thirty-four constants carry a route, such as WALLET and LEADERBOARD; the
 * rest, such as NONE, PROFILE and MORE, hold null, so callers of getRoute must handle null.
 */
package app.navigation;

import app.routing.Route;

public enum NavigationTab {
  NONE(null),
  AUTH(null),
  IN_APP_NOTIFICATION(null),
  EMPLOYEE_ASSISTANCE(Route.ROUTE_EAP_EMPLOYEE),
  LIVE_CHAT(null),
  PELVILIN_ACTIVITY(null),
  SELF_ASSESSMENT(null),
  CHALLENGES(null),
  TIERING(null),
  TIERING_WELLBEING_REWARDS(null),
  GIVE_RECOGNITION(null),
  NEWS_FEED(null),
  GROUP_FEED(null),
  COLLEAGUE_DIRECTORY(Route.ROUTE_COLLEAGUE_DIRECTORY),
  LEADERBOARD(Route.ROUTE_LEADERBOARD),
  SOCIAL_HUB(null),
  WELLBEING(null),
  PERKS_HOME(null),
  PERKS_CATEGORIES(null),
  SHOP_ONLINE(null),
  RESTAURANTS(Route.ROUTE_RESTAURANTS),
  CINEMAS(Route.ROUTE_CINEMAS),
  CINEMA_CODES(Route.ROUTE_CINEMA_CODES),
  GIFT_CARDS(Route.ROUTE_GIFTCARDS),
  INSTORE_OFFERS(null),
  COLLEAGUE_OFFERS(null),
  WALLET(Route.ROUTE_WALLET),
  SPOT_REWARDS(Route.ROUTE_REWARDS),
  NOTIFICATIONS(Route.ROUTE_IN_APP_NOTIFICATION),
  PROFILE(null),
  SETTINGS(null),
  MORE(null),
  FEED_NEW_POST(Route.ROUTE_FEED_CREATE_POST),
  FEED_GIVE_RECOGNITION(Route.ROUTE_FEED_GIVE_RECOGNITION);

  /**
   * Assigned only in the constructor and never changed afterwards; it is null for every constant
   * declared with null.
   */
  private Route route;

  private NavigationTab(Route route) {
    this.route = route;
  }

  /**
   * Returns null for routeless constants; for example, GIFT_CARDS gives ROUTE_GIFTCARDS, while
   * SETTINGS gives null.
   */
  public final Route getRoute() {
    return this.route;
  }
}
