package app.routing;

import app.navigation.BottomNavigationItem;

/**
 * Resolves the placeholder ROUTE_BASE_SOCIAL in a dispatch stack to the screen the social
 * section starts from right now: the community tab while it has a slot in the bottom navigation,
 * otherwise the feed.
 */
final class RouteExpander {

    Route[] expand(Route[] stack) {
        Route[] expanded = stack.clone();
        for (int i = 0; i < expanded.length; i++) {
            if (expanded[i] == Route.ROUTE_BASE_SOCIAL) {
                expanded[i] = BottomNavigationItem.getVisibleItems().contains(BottomNavigationItem.SOCIAL)
                        ? Route.ROUTE_COMMUNITY
                        : Route.ROUTE_FEED;
            }
        }
        return expanded;
    }
}
