package app.routing;

import java.util.ArrayList;
import java.util.List;

import app.navigation.BottomNavigationItem;

/**
 * Resolves the placeholder ROUTE_BASE_SOCIAL ("base-uri-for-work-stack") in a dispatch stack: while the community
 * tab has a slot in the bottom navigation the social screens are its roots and nothing goes below them (the community
 * screen itself stacks on the placeholder, so it can't stand for the community screen); otherwise they open over the
 * work feed.
 */
final class RouteExpander {

    Route[] expand(Route[] stack) {
        boolean communityTab = BottomNavigationItem.getVisibleItems().contains(BottomNavigationItem.SOCIAL);
        List<Route> expanded = new ArrayList<>();
        for (Route route : stack) {
            if (route != Route.ROUTE_BASE_SOCIAL) {
                expanded.add(route);
            } else if (!communityTab) {
                expanded.add(Route.ROUTE_FEED);
            }
        }
        return expanded.toArray(new Route[0]);
    }
}
