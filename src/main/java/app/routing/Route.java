package app.routing;

import android.net.Uri;

import kotlin.text.StringsKt;

public enum Route {

  ROUTE_BASE_SOCIAL("base-uri-for-work-stack"),
  ROUTE_FEED("feed"),
  ROUTE_FEED_CREATE_POST("feed/new-post"),
  ROUTE_FEED_GIVE_RECOGNITION("feed/give-recognition"),
  ROUTE_FEED_POST("feed/*"),
  ROUTE_COLLEAGUE_DIRECTORY("directory"),
  ROUTE_LEADERBOARD("leaderboard"),
  ROUTE_PROFILE_BASE("profile"),
  ROUTE_PROFILE("profile/*"),
  ROUTE_IN_APP_NOTIFICATION("inappnotifications"),

  //**** COMMUNITY APP ROUTES ****//
  ROUTE_COMMUNITY("community"),

  //**** CINEMA APP ROUTES ****//
  ROUTE_CINEMAS("cinemas"),
  ROUTE_CINEMA_CODES("cinemas/codes"),
  ROUTE_CINEMA_DETAIL("cinemas/*"),

  //**** OFFERS ROUTES ****//
  ROUTE_OFFERS("offers"),
  ROUTE_OFFERS_COLLEAGUE("offers/colleague"),
  ROUTE_COLLEAGUE_OFFER_SEARCH("offers/colleague/search", "query"),
  ROUTE_INSTORE_OFFER_SEARCH("offers/in-store/search", "query"),
  ROUTE_OFFERS_TIERING_REWARDS("offers/tiering-rewards"),
  ROUTE_OFFERS_IN_STORE("offers/in-store"),
  ROUTE_OFFERS_TIER_REWARD_DETAIL("offers/tiering-rewards/*"),
  ROUTE_OFFERS_COLLEAGUE_DETAIL("offers/colleague/*"),
  ROUTE_OFFERS_IN_STORE_DETAIL("offers/in-store/*"),

  //**** GIFTCARD APP ROUTES ****//
  ROUTE_GIFTCARDS("gift-cards"),
  ROUTE_GIFTCARDS_SEARCH("gift-cards/search", "query"),
  ROUTE_GIFT_CARD_CODES("gift-cards/codes"),
  ROUTE_GIFTCARD_DETAIL("gift-cards/*"),

  //**** SHOP ONLINE APP ROUTES ****//
  ROUTE_SHOP_ONLINE("shop"),
  ROUTE_SHOP_ONLINE_SEARCH("shop/search", "query"),
  ROUTE_SHOP_ONLINE_FEATURED("shop/retailers/category/featured"),
  ROUTE_SHOP_ONLINE_POPULAR("shop/retailers/category/popular"),
  ROUTE_SHOP_ONLINE_OFFERS_FEATURED("shop/offers/category/featured"),
  ROUTE_SHOP_ONLINE_OFFERS_POPULAR("shop/offers/category/popular"),
  ROUTE_SHOP_ONLINE_CATEGORY("shop/retailers/category/*"),
  ROUTE_SHOP_ONLINE_RETAILER("shop/retailers/*"),
  ROUTE_SHOP_ONLINE_PRODUCT_COMPARE("shop/products/compare/*"),

  //**** RESTAURANT APP ROUTES ****//
  ROUTE_RESTAURANTS("restaurants"),
  ROUTE_RESTAURANT_DETAIL("restaurants/*"),

  //**** PERKS ROUTES ****//
  ROUTE_PERKS("perks", null, "perks-home-page"),
  ROUTE_PERKS_CATEGORIES("perks/categories", null, "perks-home-page/categories"),

  //**** EAP APP ROUTES ****//
  ROUTE_EAP("eap", null, "life", "employee-assistance", "health-coaching", "chat"),
  ROUTE_EAP_EMPLOYEE("eap/employee"),
  ROUTE_EAP_HEALTH_COACHING("health-coaching"),
  ROUTE_EAP_LIVE_CHAT("chat"),
  ROUTE_EAP_HOME("life/employee-assistance", null, "employee-assistance"),
  ROUTE_EAP_SEARCH("life/employee-assistance/search", "query"),
  /**
   * "**" takes every remaining path segment as an argument; a single "*" takes exactly one.
   */
  ROUTE_EAP_ARTICLE("employee-assistance/articles/**", null, "life/employee-assistance/articles/**"),
  ROUTE_EAP_CATEGORY("employee-assistance/categories/**", null, "life/employee-assistance/categories/**"),
  ROUTE_EAP_HWR("life/hwr/**", null, "life/hwr"),

  ROUTE_WELLBEING_HUB("wellbeing"),
  ROUTE_PROGRAMS("programs"),

  ROUTE_MORE("more"),

  //**** WALLET ROUTES ****//
  ROUTE_WALLET("wallet"),
  ROUTE_WALLET_TRANSACTION("wallet/transactions"),
  ROUTE_WALLET_WITHDRAWS("wallet/withdraws"),

  //**** TIERING APP ROUTES ****//
  ROUTE_TIERING("tiering"),
  ROUTE_CUSTOM_ACTIVITIES("tiering/custom-activity/*"),

  //**** ASSESSMENTS APP ROUTES ****//
  ROUTE_ASSESSMENTS("assessments"),
  ROUTE_ASSESSMENTS_CATEGORY_DETAIL("assessments/category"),
  ROUTE_ASSESSMENT_DETAIL("assessments/*"),

  //**** CHALLENGE ROUTE ****//
  ROUTE_CHALLENGE("challenges"),
  ROUTE_CHALLENGE_JOIN_STEPS("challenges/join-steps"),
  ROUTE_CHALLENGE_JOIN_HABITS("challenges/join-habits"),
  ROUTE_CHALLENGE_CORPORATE("challenges/corporate"),
  ROUTE_CHALLENGE_INDIVIDUAL_RESULT("challenges/individual/*/result"),
  ROUTE_CHALLENGE_INDIVIDUAL_DETAILS("challenges/individual/*"),
  ROUTE_CHALLENGE_CORPORATE_RESULT("challenges/corporate/*/result"),
  ROUTE_CHALLENGE_CORPORATE_DETAIL("challenges/corporate/*"),

  //**** REWARDS APP ROUTES ****//
  ROUTE_REWARDS_CODES("spot-rewards/codes"),
  ROUTE_REWARDS("spot-rewards"),
  ROUTE_FAMILY("dependant-accounts"),
  ROUTE_PENSION_AND_BENEFITS("pension-and-benefits"),

  //**** SIGNUP ****//
  ROUTE_SIGNUP("signup"),
  ROUTE_SIGNUP_INVITATION("signup/invitation", "code"),

  //**** AUTH ****//
  ROUTE_LOGIN("auth"),
  ROUTE_LOGIN_WITH_ONE_TIME_TOKEN("auth/*"),

  //**** LIMITED ACCOUNT ****//
  ROUTE_LIMITED_ACCOUNT("limited-account");

  private final String route;

  private final String queryParameterName;
  /**
   * Null, not empty, for routes declared without alternatives; matchesEntry checks for null.
   */
  private final String[] alternativeRouteNames;

  Route(String route) {
    // A null varargs argument is passed as the array itself, which leaves alternativeRouteNames
    // null.
    this(route, null, null);
  }

  Route(String route, String queryParameterName) {
    this(route, queryParameterName, null);
  }

  Route(String route, String queryParameterName, String... alternativeRouteNames) {
    this.route = route;
    this.queryParameterName = queryParameterName;
    this.alternativeRouteNames = alternativeRouteNames;
  }

  public final String[] getAlternativeRouteNames() {
    return alternativeRouteNames;
  }

  /**
   * Inserts {@code id} into position of wildcard * in route.
   *
   * @return route containing specified ID.
   */
  public final String fillWildcard(String id) {
    return route.replace("*", id);
  }

    /**
     * Convert the enum value to an Uri for use with Android.
     *
     * ex.: {@code ROUTE_FEED} becomes {@code "wa://feed"}
     *
     * @return the corresponding {@link Uri} instance
     */
    public final Uri toSchemeUri() {
      Uri parse = Uri.parse("wa://" + route);
      return parse;
    }

  /**
   * Null when the route takes no query parameter; otherwise that parameter's value, or "", is
   * appended as the last argument.
   */
  public final String getQueryParameterName() {
    return queryParameterName;
  }

    public final String getRoutePath() {
      return route;
    }

    /**
     * Convert the enum value to an Uri for use with Android.
     *
     * ex.: {@code ROUTE_FEED} becomes {@code "feed"}
     *
     * @return the corresponding {@link Uri} instance
     */
    public final Uri toUri() {
      // Relative uri with no scheme; UriRouter reads its path segments to take stack arguments
      // from the pattern itself.
      Uri parse = Uri.parse(route);
      return parse;
    }

  /**
   * Checks whether provided uri can be routed to using the uri associated with this enum.
   */
  public final boolean matches(String uri) {
      return StringsKt.equals(uri, route, true);
    }

}
