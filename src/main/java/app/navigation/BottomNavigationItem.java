package app.navigation;

import android.util.Pair;

import app.navigation4.Dispatch;
import app.routing.Route;
import app.routing2.Router;

import com.lanmelix.android.R;

import feature.FeatureFlag;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * The tabs of the launcher's bottom navigation, in the order they take the bar's slots. Each tab
 * reads its title, its landing route, whether it is on and whether it is locked from its supplier
 * every time, so the bar follows the feature flags as they change. At most four tabs are shown;
 * MORE is always there and lists the enabled tabs that did not fit.
 */
public enum BottomNavigationItem {
    FEED(1, 0, R.drawable.ic_create_a_post_shortcut, FeedLabelSupplier.INSTANCE, FeedRouteSupplier.INSTANCE,
            new IsEnabledReference(FeatureFlag.FEED), FeedEnabledSupplier.INSTANCE),
    SOCIAL(2, 1, R.drawable.ic_group, CommunityLabelSupplier.INSTANCE, CommunityRouteSupplier.INSTANCE,
            SocialTabVisibilitySupplier.INSTANCE, AlwaysFalseSupplier.INSTANCE),
    LIFE(3, 2, R.drawable.ic_employee_assistance_shortcut, LifeTabLabelSupplier.INSTANCE, EapRouteSupplier.INSTANCE,
            EapTabVisibilitySupplier.INSTANCE, DisabledFlagSupplier.INSTANCE),
    PERKS(4, 3, R.drawable.ic_gift, PerksLabelSupplier.INSTANCE, PerksRouteSupplier.INSTANCE,
            HasPerksProgramSupplier.INSTANCE, SinglePerksCategoryCheck.INSTANCE),
    WELLBEING(5, 4, R.drawable.ic_heart, TabIndexSupplier.INSTANCE, WellbeingRouteSupplier.INSTANCE,
            HasWellbeingProgramSupplier.INSTANCE, SingleWellbeingProgramCheck.INSTANCE),
    MORE(6, 5, R.drawable.ic_more, MoreLabelSupplier.INSTANCE, MoreRouteSupplier.INSTANCE,
            () -> true, HiddenFlagSupplier.INSTANCE);

    /**
     * The number of tabs the bar shows before MORE takes the last slot.
     */
    private static final int MAX_TABS = 4;

    public static final Companion Companion = new Companion();

    private final int itemId;
    private final int order;
    private final int iconRes;
    private final Function0<Integer> title;
    private final Function0<Pair<Route, String>> destination;
    private final Function0<?> enabled;
    private final Function0<Boolean> locked;

    BottomNavigationItem(int itemId, int order, int iconRes, Function0<Integer> title,
            Function0<Pair<Route, String>> destination, Function0<?> enabled, Function0<Boolean> locked) {
        this.itemId = itemId;
        this.order = order;
        this.iconRes = iconRes;
        this.title = title;
        this.destination = destination;
        this.enabled = enabled;
        this.locked = locked;
    }

    /**
     * The id of the tab's menu item, which is also the id of its view in the bar.
     */
    public final int getItemId() {
        return itemId;
    }

    public final int getOrder() {
        return order;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getTitleRes() {
        return title.invoke();
    }

    public final boolean isEnabled() {
        return Boolean.TRUE.equals(enabled.invoke());
    }

    /**
     * A locked tab stays in the bar but is never picked as the landing tab.
     */
    public final Function0<Boolean> getLocked() {
        return locked;
    }

    /**
     * Whether the tab has a slot in the bar right now.
     */
    public final boolean isVisible() {
        return getVisibleItems().contains(this);
    }

    /**
     * The route the tab opens.
     */
    public final Route getRoute() {
        return destination.invoke().first;
    }

    public final Route getDestination() {
        return getRoute();
    }

    /**
     * The class name of the tab's landing screen, used as its fragment tag.
     */
    public final String getTag() {
        return destination.invoke().second;
    }

    public final String getLogName() {
        return name() + " (" + getTag() + ")";
    }

    /**
     * The tabs that have a slot: the first four enabled tabs, then MORE.
     */
    public static List<BottomNavigationItem> getVisibleItems() {
        List<BottomNavigationItem> items = new ArrayList<>();
        for (BottomNavigationItem item : values()) {
            if (item != MORE && item.isEnabled() && items.size() < MAX_TABS) {
                items.add(item);
            }
        }
        items.add(MORE);
        return items;
    }

    /**
     * The tab that shows the route's screen, for the bar to highlight and for the screen to go on that tab's
     * stack; second tells whether a tab's own screen answered. A tab of the bar shows its landing route and the
     * routes that open its landing screen on another of its pages: the Community screen opened on its directory
     * or leaderboard, the Life screen opened as the assistance home or on a health article. Every other route goes
     * under the tab its stack leads to: the route its @Dispatch opens it over (as UriRouter opens that one below
     * it), followed to a tab's route (a gift card over gift cards, gift cards over Perks: Perks). A route whose
     * stack leads to More (the wallet, rewards, notifications), to no tab or to a tab with no slot in the bar
     * (More lists it, e.g. the wellbeing hub) is shown under MORE, so a tab never holds another tab's screen.
     */
    public static Pair<BottomNavigationItem, Boolean> fromRoute(Route route) {
        for (BottomNavigationItem item : getVisibleItems()) {
            if (item != MORE && (item.getRoute() == route || item.opensOnAnotherPage(route))) {
                return new Pair<>(item, true);
            }
        }
        Route stack = stackOf(route);
        if (stack != null) {
            return new Pair<>(fromRoute(stack).first, false);
        }
        return new Pair<>(MORE, MORE.getRoute() == route);
    }

    /**
     * The app's routers by route (DaggerAppComponent hands over its map), whose @Dispatch methods name the
     * route each screen is opened over.
     */
    public static Provider<Map<Route, Router>> routers;

    /**
     * The route the route's @Dispatch opens it over (the first of its stack), or null where it names none.
     */
    private static Route stackOf(Route route) {
        for (Router router : routers == null ? Collections.<Router>emptyList() : routers.get().values()) {
            for (Class<?> type : router.getClass().getInterfaces()) {
                for (Method method : type.getMethods()) {
                    Dispatch dispatch = method.getAnnotation(Dispatch.class);
                    if (dispatch != null && dispatch.value() == route && dispatch.stack().length > 0 && dispatch.stack()[0] != route) {
                        return dispatch.stack()[0];
                    }
                }
            }
        }
        return null;
    }

    /**
     * Whether the route opens this tab's landing screen on another of its pages (the same screen class, so the
     * same fragment tag as the tab's).
     */
    private boolean opensOnAnotherPage(Route route) {
        switch (this) {
            case SOCIAL:
                return route == Route.ROUTE_COLLEAGUE_DIRECTORY || route == Route.ROUTE_LEADERBOARD;
            case LIFE:
                return route == Route.ROUTE_EAP_HOME || route == Route.ROUTE_EAP_HWR;
            default:
                return false;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The tab a link's host belongs to: the one whose route starts with that host, as
         * wa://feed does for FEED. Second tells whether a tab matched.
         */
        public final Pair<BottomNavigationItem, Boolean> fromHost(String host) {
            for (BottomNavigationItem item : values()) {
                String firstSegment = item.getRoute().getRoutePath().split("/")[0];
                if (firstSegment.equalsIgnoreCase(host)) {
                    return new Pair<>(item, true);
                }
            }
            return new Pair<>(MORE, false);
        }

        /**
         * The enabled tabs that did not get a slot; the MORE tab lists them.
         */
        public final List<BottomNavigationItem> getItems() {
            List<BottomNavigationItem> visible = getVisibleItems();
            List<BottomNavigationItem> items = new ArrayList<>();
            for (BottomNavigationItem item : values()) {
                if (item.isEnabled() && !visible.contains(item)) {
                    items.add(item);
                }
            }
            return items;
        }
    }

    public static final class Lookup {
        private Lookup() {
        }

        /**
         * The tab with the given menu item id, or null for an id that is no tab's.
         */
        public static BottomNavigationItem fromId(int itemId) {
            for (BottomNavigationItem item : values()) {
                if (item.itemId == itemId) {
                    return item;
                }
            }
            return null;
        }
    }
}
