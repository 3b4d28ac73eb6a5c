package app.routing;

import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;

import app.navigation4.Action;
import app.navigation4.Dispatch;
import app.navigation4.LoginRequired;

import com.lanmelix.android.limitedaccountupsell.routing.UpsellRouter;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import app.deeplink.DeepLinkPreserver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import logging.Logger2;

import app.navigation.NavigationTab;

import app.routing.resolve.RoutingResolver;
import app.routing.resolve.UriMatcherKt;

import app.routing2.Router;

import appcore.AuthTokenStore;

/**
 * Resolves a uri to a router and picks the matching dispatch method. It then collects the methods
 * of that method's back stack, calls the first one and queues the rest.
 */
public class UriRouter {

  private Map<Route, Router> routers;
  private RouterFunctionHandler functionHandler;
  private RouteExpander routeExpander;
  private DeepLinkPreserver notFoundHandler;
  private UpsellRouter upsellRouter;
  private AuthTokenStore sessionManager;
  private RoutingResolver routeMatcher;

  public UriRouter(Map<Route, Router> routers, AuthTokenStore sessionManager,
                   DeepLinkPreserver notFoundHandler,
                   RoutingResolver routeMatcher,
                   UpsellRouter upsellRouter) {
    this.routers = routers;
    this.upsellRouter = upsellRouter;

    functionHandler = RouterFunctionHandler.getInstance();
    routeExpander = new RouteExpander();
    this.sessionManager = sessionManager;
    this.notFoundHandler = notFoundHandler;
    this.routeMatcher = routeMatcher;
  }

  private boolean matchesEntry(Uri uri, Map.Entry<Route, Router> entry) {
    List<String> pathSegments = getPathSegments2(uri);
    if (!pathSegments.isEmpty()) {
      if (entry.getKey().matches(pathSegments.get(0))) {
        return true;
      }

      //if alternative route names are specified try to match them
      if (entry.getKey().getAlternativeRouteNames() != null) {
        for (String alternativeRoute : entry.getKey().getAlternativeRouteNames()) {
          List<String> alternativePathSegments = getPathSegments2(Uri.parse(alternativeRoute));
          if (!alternativePathSegments.isEmpty() && alternativePathSegments.get(0).equalsIgnoreCase(pathSegments.get(0))) {
            return true;
          }
        }
      }
    }
    return false;
  }

  private Class<? extends Router> findRouterClass(Uri uri) {
    for (Map.Entry<Route, Router> entry : routers.entrySet()) {
      if (matchesEntry(uri, entry)) {
        try {
          // The router's first implemented interface is taken as its definition; a router with no
          // interfaces throws here and yields null. When several entries match, the routers map's
          // iteration order decides.
          return (Class<? extends Router>) entry.getValue().getClass().getInterfaces()[0];
        } catch (Exception ignored) {
          return null;
        }
      }
    }
    return null;
  }

  /**
   * Adds an entry for each dispatch method whose route is in the expanded stack and shares an
   * originator. It then follows that method's own stack recursively.
   */
  private void collectMethods(
    Map<String, UriRoutingInfo> methods, Class<?> routerClass, Route[] currentStack,
    NavigationTab[] originator) {
    List<Class<?>> classes = new ArrayList<>();

    classes.add(routerClass);

    Class<?>[] ifaces = routerClass.getInterfaces();
    for (Class<?> iface : ifaces) {
      if (Router.class.isAssignableFrom(iface)) {
        classes.add(iface);
      }
    }

    Route[] expandedCurrentStack = routeExpander.expand(currentStack);
    for (Class<?> clazz : classes) {
      for (Method method : clazz.getDeclaredMethods()) {
        if (method.isAnnotationPresent(Dispatch.class) && isAccessible(method, null)) {
          Dispatch dispatch = method.getAnnotation(Dispatch.class);
          Route route = dispatch.value();
          NavigationTab[] setOriginator = dispatch.originator();

          for (Route stackRoute : expandedCurrentStack) {
            if (stackRoute.equals(route) && hasCommonOriginator(originator, setOriginator)) {
              Dispatch classDispatch = clazz.getAnnotation(Dispatch.class);
              UriRoutingInfo
                routingInfo =
                new UriRoutingInfo(routers.get(classDispatch.value()), method,
                                   extractArgs(route, route.toUri())
                );
              // Keys are lower-cased paths; resolveRoute's TreeMap never treats two keys as equal,
              // so repeated paths all stay.
              methods.put(route.getRoutePath().toLowerCase(Locale.getDefault()), routingInfo);
              collectMethods(methods, clazz, dispatch.stack(), dispatch.originator());
            }
          }
        }
      }
    }
  }

  private Method findMatchingMethod(List<Method> routeMethods, Uri uri) {
    if (!routeMethods.isEmpty()) {
      // Each candidate's list index is its match code, so the returned code maps straight back to
      // routeMethods; filtered-out methods leave gaps.
      UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
      for (int i = 0; i < routeMethods.size(); i++) {
        Method routeMethod = routeMethods.get(i);
        if (isAllowedForLoginState(routeMethod) && isAccessible(routeMethod, uri)) {
          Dispatch dispatch = routeMethod.getAnnotation(Dispatch.class);
          UriMatcherKt.addWildcardRoute(uriMatcher, dispatch.value(), uri, i);
        }
      }
      int match = uriMatcher.match(normalizeUri(uri));
      if (match != UriMatcher.NO_MATCH) {
        return routeMethods.get(match);
      }
    }
    return null;
  }

  private static String[] extractArgs(Route route, Uri uri) {
    List<String> methodSegments = getPathSegments2(uri);
    List<String> patternSegments = Uri.parse(route.getRoutePath()).getPathSegments();
    List<String> args = new ArrayList<>();
    if (patternSegments.contains("**")) {
      for (int i = patternSegments.indexOf("**"); i < methodSegments.size(); i++) {
        args.add(methodSegments.get(i));
      }
      if (args.isEmpty()) {
        args.add("");
      }
    } else {
      for (int i = 0; i < patternSegments.size(); i++) {
        if (patternSegments.get(i).equalsIgnoreCase("*")) {
          args.add(methodSegments.get(i));
        }
      }
    }

    if (route.getQueryParameterName() != null) {
      String value = uri.getQueryParameter(route.getQueryParameterName());
      if (value == null) {
        args.add("");
      } else {
        args.add(value);
      }
    }

    // Returning null rather than an empty array leaves UriRoutingInfo with no detail info, so a
    // plain RouterFunctionImpl is used.
    if (args.isEmpty()) {
      return null;
    } else {
      return args.toArray(new String[args.size()]);
    }
  }

  private static List<String> getPathSegments2(Uri routePath) {
    return normalizeUri(routePath).getPathSegments();
  }

  private Map<String, UriRoutingInfo> resolveRoute(
    Class<? extends Router> clazz,
    Uri uri,
    NavigationTab originator) {
    Map<String, UriRoutingInfo>
      routingMethod =
      new TreeMap<>(new Comparator<String>() {
        @Override
        public int compare(String o1, String o2) {
          return -1;
        }
      });

    List<Method> routeMethods = getRouteMethods(clazz, originator);
    Method matchingMethod = findMatchingMethod(routeMethods, uri);
    if (matchingMethod != null) {
      Dispatch dispatch = matchingMethod.getAnnotation(Dispatch.class);
      Dispatch classDispatch = matchingMethod.getDeclaringClass().getAnnotation(Dispatch.class);
      Route route = dispatch.value();
      UriRoutingInfo
        routingInfo =
        new UriRoutingInfo(routers.get(classDispatch.value()), matchingMethod,
                           extractArgs(route, uri)
        );
      routingMethod.put(route.getRoutePath().toLowerCase(Locale.getDefault()), routingInfo);
      collectMethods(routingMethod, clazz, dispatch.stack(), dispatch.originator());
    } else {
      //if user is not logged in, save the deep link
      notFoundHandler.setDeepLink(uri);
      // Only wa deep links opened without a token are saved.
      if (notFoundHandler.isWaDeepLink() && !sessionManager.hasToken()) {
        notFoundHandler.save();
      }
    }
    return routingMethod;
  }

  /**
   * Removes "//" from the scheme specific part so that the route can be checked for validity.
   */
  private static Uri normalizeUri(Uri uri) {
    return Uri.parse(uri.getSchemeSpecificPart().replace("//", ""));
  }

  private List<Method> getRouteMethods(Class<? extends Router> clazz, NavigationTab originator) {
    List<Method> routeMethods = new ArrayList<>();
    for (Method method : clazz.getDeclaredMethods()) {
      if (hasOriginator(method, originator)) {
        routeMethods.add(method);
      }
    }
    // Ordinal order fixes each method's match code in findMatchingMethod.
    Collections.sort(routeMethods, (left, right) -> compareRoutes(left, right));
    return routeMethods;
  }

  private boolean isAllowedForLoginState(Method method) {

    if (method.isAnnotationPresent(LoginRequired.class)) {
      LoginRequired loginRequired = method.getAnnotation(LoginRequired.class);
      switch (loginRequired.value()) {
        case LOGGED_IN:
          return sessionManager.hasToken();
        case LOGGED_OUT:
          return !sessionManager.hasToken();
        case EITHER:
          return true;
        default:
          break;
      }
    }

    // Methods without LoginRequired, and any unhandled value, require a token.
    return sessionManager.hasToken();
  }

  private boolean hasOriginator(Method method, NavigationTab originator) {
    // route() passes NavigationTab.NONE, not null, so it only finds methods that list NONE.
    if (originator != null) {
      //only look for specified originator
      if (method.isAnnotationPresent(Dispatch.class)) {
        Dispatch dispatch = method.getAnnotation(Dispatch.class);
        NavigationTab[] setOriginator = dispatch.originator();
        for (NavigationTab currentOriginator : setOriginator) {
          if (currentOriginator.equals(originator)) {
            return true;
          }
        }
      }
      return false;
    } else {
      //look for any methods with Dispatch annotation
      return method.isAnnotationPresent(Dispatch.class);
    }
  }

  private boolean isValidUri(Uri uri) {
    if (uri == null
        || uri.equals(Uri.EMPTY)
        || uri.getPath() == null
        || uri.getPath().isEmpty()
        || uri.getPathSegments().isEmpty()) {
      return false;
    }
    return true;
  }

  private static int compareRoutes(Method left, Method right) {
    Route l = left.getAnnotation(Dispatch.class).value();
    Route r = right.getAnnotation(Dispatch.class).value();

    return Integer.compare(l.ordinal(), r.ordinal());
  }

  private void logMissingMethod(Class<? extends Router> clazz, Uri uri) {
    Logger2.log("UriRouter "
      + "Could not find any method in Router " + clazz.getName() + " for uri: " + uri
    );
  }

  private void logMissingRouter(Uri uri) {
    Logger2.log("UriRouter Could not find router for uri: " + uri);
  }

  private boolean isAccessible(Method method, Uri uri) {
    Action action = method.getAnnotation(Action.class);

    RoutingResolver.AccessResult
      result =
      routeMatcher.resolveAnnotated(action, uri);

    // RequiresUpsell still counts as accessible, so the method gets matched and handleUpsell can
    // redirect afterwards.
    if (result instanceof RoutingResolver.AccessResult.Allowed
        || result instanceof RoutingResolver.AccessResult.RequiresUpsell) {
      return true;
    }

    return false;
  }

  private boolean hasCommonOriginator(
    NavigationTab[] cameFrom,
    NavigationTab[] requiredOriginator) {
    // An empty array on either side gives false.
    for (NavigationTab required : requiredOriginator) {
      for (NavigationTab originator : cameFrom) {
        if (required == originator) {
          return true;
        }
      }
    }
    return false;
  }

  private boolean handleUpsell(Context context, Uri uri,
                               Map<String, UriRoutingInfo> routerFunctions) {
    // The first function that requires upsell opens the upsell screen instead of routing; entries
    // are checked newest first.
    for (Map.Entry<String, UriRoutingInfo> functionMap : routerFunctions.entrySet()) {
      Method method = functionMap.getValue().getMethod();
      Action action = method.getAnnotation(Action.class);

      RoutingResolver.AccessResult
        result =
        routeMatcher.resolveAnnotated(action, uri);

      if (result instanceof RoutingResolver.AccessResult.RequiresUpsell) {
        Map<String, Object> extras = new HashMap<>();
        RoutingResolver.AccessResult.RequiresUpsell
          requiresUpsell =
          (RoutingResolver.AccessResult.RequiresUpsell) result;
        extras.put("FEATURE_BLOCKED_BY_UPSELL_ARG", requiresUpsell.getFeatureBlockedByUpsell());
        extras.put("ROUTE_TO_GO_AFTER_LOGIN_ARG", requiresUpsell.getRouteToGoAfterUpsellCompletion());
        upsellRouter.gotoUpsell(context, extras);
        return true;
      }
    }

    return false;
  }

  /**
   * Routes to the given uri using the {@link NavigationTab#NONE} originator.
   */
  public boolean route(Context context, Uri uri) {
    Logger2.log("UriRouter router uri: " + uri
    );
    return routeWithOriginator(context, uri, NavigationTab.NONE);
  }

  /**
   * same as {@link UriRouter#route(Context, Uri)} but only considers functions which are annotated with
   * the given originator. See {@link Dispatch} for more information.
   *
   * @param originator to use when resolving routing functions. See {@link
   *                   NavigationTab}
   */
  public boolean routeWithOriginator(Context context, Uri uri,
                                     NavigationTab originator) {
    Logger2.log("UriRouter router uri: " + uri
      + " and originator: " + originator.toString()
    );
    if (!isValidUri(normalizeUri(uri))) {
      return false;
    }
    Class<? extends Router> routerDefinition = findRouterClass(uri);
    if (routerDefinition != null) {
      Map<String, UriRoutingInfo>
        routerFunctions =
        resolveRoute(routerDefinition, uri, originator);

      if (routerFunctions.isEmpty()) {
        Logger2.log("UriRouter No routing methods found"
        );
        return false;
      }

      if (handleUpsell(context, uri, routerFunctions)) {
        // The upsell screen was shown instead; false tells the caller the uri itself was not
        // opened.
        return false;
      }

      Logger2.log("UriRouter Found methods: "
        + Arrays.toString(routerFunctions.values().toArray())
      );
      String uniqueKey = functionHandler.registerRouterFunctions(routerFunctions);

      Logger2.log("UriRouter Created unique key: " + uniqueKey);

      // Only the newest function runs now; the rest stay queued under uniqueKey until
      // handleArguments receives a Bundle carrying that key.
      RouterFunction fun = functionHandler.pollRouterFunction(uniqueKey);
      if (fun != null) {
        fun.call(context);
        return true;
      } else {
        logMissingMethod(routerDefinition, uri);
      }
    } else {
      logMissingRouter(uri);
    }
    return false;
  }


  public void openNavigation(Context context, Uri uri) {
    Logger2.log("UriRouter router uri: " + uri
    );
    // CLEAR_TOP with SINGLE_TOP reuses an existing NavigationActivity, clearing activities above
    // it, and hands it this uri as data.
    context.startActivity(
      new Intent(context, NavigationActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .setData(uri)
    );
  }
}
