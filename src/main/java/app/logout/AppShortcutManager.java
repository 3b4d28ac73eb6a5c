/*
 * Builds the app's dynamic launcher shortcuts from per-tab visit counts. loadShortcuts copies the
 * counts from NavigationVisitCounter, gives three default tabs a count through addDefaultCounts,
 * and sorts the entries highest count first with ShortcutCountComparator. buildShortcuts then
 * walks that order and keeps up to MAX_SHORTCUTS entries that shortcutFor can turn into a
 * shortcut. updateShortcuts publishes the result, replacing the previous dynamic set, and
 * removeShortcuts clears it. Feature flags and visit counts are read on each call, so the
 * published set reflects their state at that moment.
 */
package app.logout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

import app.navigation.NavigationTab;
import app.navigation3.NavigationVisitCounter;
import app.routing.Route;
import com.lanmelix.android.R;
import feature.FeatureFlag;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class AppShortcutManager {
    /**
     * Caps how many shortcuts buildShortcuts keeps; it stops scanning once the list holds 3.
     */
    private final int MAX_SHORTCUTS = 3;
    /**
     * Count given to each default tab that has no visits, and the highest count a default tab
     * keeps; a non-default tab visited more than 10 times therefore ranks above all defaults.
     */
    private final int NUM_TOP_ACTIONS = 10;
    /**
     * Action set on every shortcut intent; the target is carried in the intent's data URI.
     */
    private final String SHORTCUT_ACTION = "com.lanmelix.android.ACTION_SHORTCUT";
    private final Context context;
    private final NavigationVisitCounter navigationVisitCounter;

    public AppShortcutManager(Context context, NavigationVisitCounter navigationVisitCounter) {
        this.context = context;
        this.navigationVisitCounter = navigationVisitCounter;
    }

    private final List<ShortcutInfoCompat> loadShortcuts() {
        // Works on a mutable copy, so the default counts added next are not written into the
        // counter's own map.
        Map actionCounts = MapsKt.toMutableMap(this.navigationVisitCounter.getVisitCounts());
        addDefaultCounts(actionCounts);
        // Most visited entries first
        List sortedCounts = CollectionsKt.sortedWith(actionCounts.entrySet(), new ShortcutCountComparator<>());
        return buildShortcuts(sortedCounts);
    }

    // Gives the default shortcuts a count of at most NUM_TOP_ACTIONS
    private final void addDefaultCounts(Map<NavigationTab, Integer> actionCounts) {
        // COLLEAGUE_DIRECTORY and GIVE_RECOGNITION follow the same rule: absent gives 10, above 10
        // is lowered to 10, and a count such as 4 is kept; for example, a recognition count of 25
        // becomes 10 and ties with the other defaults.
        if (actionCounts.containsKey(NavigationTab.COLLEAGUE_DIRECTORY)) {
            Integer colleaguesListViewCount = actionCounts.get(NavigationTab.COLLEAGUE_DIRECTORY);
            if (colleaguesListViewCount.intValue() > this.NUM_TOP_ACTIONS) {
                actionCounts.put(NavigationTab.COLLEAGUE_DIRECTORY, Integer.valueOf(this.NUM_TOP_ACTIONS));
            }
        } else {
            actionCounts.put(NavigationTab.COLLEAGUE_DIRECTORY, Integer.valueOf(this.NUM_TOP_ACTIONS));
        }
        if (actionCounts.containsKey(NavigationTab.GIVE_RECOGNITION)) {
            Integer recognitionCount = actionCounts.get(NavigationTab.GIVE_RECOGNITION);
            if (recognitionCount.intValue() > this.NUM_TOP_ACTIONS) {
                actionCounts.put(NavigationTab.GIVE_RECOGNITION, Integer.valueOf(this.NUM_TOP_ACTIONS));
            }
        } else {
            actionCounts.put(NavigationTab.GIVE_RECOGNITION, Integer.valueOf(this.NUM_TOP_ACTIONS));
        }
        // FEED_NEW_POST follows the same rule through an early return: it is left alone only when
        // present with a count of 10 or less, and every other case falls through to the put below;
        // any step added later in this method must go above this block.
        if (actionCounts.containsKey(NavigationTab.FEED_NEW_POST)) {
            Integer newPostCount = actionCounts.get(NavigationTab.FEED_NEW_POST);
            if (newPostCount.intValue() <= this.NUM_TOP_ACTIONS) {
                return;
            }
        }
        actionCounts.put(NavigationTab.FEED_NEW_POST, Integer.valueOf(this.NUM_TOP_ACTIONS));
    }

    private final List<ShortcutInfoCompat> buildShortcuts(List<? extends Map.Entry<? extends NavigationTab, Integer>> actionCounts) {
        ArrayList<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        for (Map.Entry<? extends NavigationTab, Integer> next : actionCounts) {
            // The limit is checked before each entry, and a tab that yields no shortcut takes no
            // slot, so a disabled top tab lets the fourth-ranked enabled tab fill the third slot.
            if (shortcuts.size() >= this.MAX_SHORTCUTS) {
                break;
            }
            NavigationTab key = next.getKey();
            ShortcutInfoCompat shortcut = shortcutFor(key);
            if (shortcut != null) {
                shortcuts.add(shortcut);
            }
        }
        return shortcuts;
    }

    private final ShortcutInfoCompat shortcutFor(NavigationTab tab) {
        // Each case pairs a tab with the flag that gates it, a label, an icon and a route; CINEMAS
        // and CINEMA_CODES share the CINEMAS flag and icon. A tab with no case returns null and is
        // skipped by buildShortcuts.
        switch (tab) {
            case FEED_NEW_POST:
                return buildShortcut(FeatureFlag.FEED_POST.isEnabled(), R.string.dialog_post_exit_title, R.drawable.ic_create_a_post_shortcut, Route.ROUTE_FEED_CREATE_POST);
            case GIVE_RECOGNITION:
                return buildShortcut(FeatureFlag.RECOGNITION.isEnabled(), R.string.carousel_app_intro_give_recognition_title, R.drawable.ic_give_recognition_shortcut, Route.ROUTE_FEED_GIVE_RECOGNITION);
            case COLLEAGUE_DIRECTORY:
                return buildShortcut(FeatureFlag.COLLEAGUE_DIRECTORY.isEnabled(), R.string.carousel_app_intro_colleague_directory_title, R.drawable.ic_search_colleagues_shortcut, Route.ROUTE_COLLEAGUE_DIRECTORY);
            case LEADERBOARD:
                return buildShortcut(FeatureFlag.RECOGNITION_LEADERBOARD.isEnabled(), R.string.activity_tabbed_navigation_tab_leaderboard, R.drawable.ic_leaderboard_shortcut, Route.ROUTE_LEADERBOARD);
            case RESTAURANTS:
                return buildShortcut(FeatureFlag.RESTAURANT.isEnabled(), R.string.dictionary_restaurants, R.drawable.ic_restaurants_shortcut, Route.ROUTE_RESTAURANTS);
            case CINEMAS:
                return buildShortcut(FeatureFlag.CINEMAS.isEnabled(), R.string.navigation_group_title_main_cinemas, R.drawable.ic_cinemas_shortcut, Route.ROUTE_CINEMAS);
            case CINEMA_CODES:
                return buildShortcut(FeatureFlag.CINEMAS.isEnabled(), R.string.fragment_cinema_codes_title, R.drawable.ic_cinemas_shortcut, Route.ROUTE_CINEMA_CODES);
            case GIFT_CARDS:
                return buildShortcut(FeatureFlag.GIFT_CARDS.isEnabled(), R.string.fragment_checkout_timeout_dialog_gift_cards_supplement, R.drawable.ic_gift_cards_shortcut, Route.ROUTE_GIFTCARDS);
            case WALLET:
                return buildShortcut(FeatureFlag.WALLET.isEnabled(), R.string.navigation_group_title_main_wallet, R.drawable.ic_wallet_shortcut, Route.ROUTE_WALLET);
            case SPOT_REWARDS:
                return buildShortcut(FeatureFlag.SPOT_REWARDS.isEnabled(), R.string.dictionary_spot_rewards, R.drawable.ic_rewards_shortcut, Route.ROUTE_REWARDS);
            case EMPLOYEE_ASSISTANCE:
                return buildShortcut(FeatureFlag.EMPLOYEE_ASSISTANCE.isEnabled(), R.string.dictionary_employee_assistance, R.drawable.ic_employee_assistance_shortcut, Route.ROUTE_EAP_EMPLOYEE);
            case NOTIFICATIONS:
                return buildShortcut(FeatureFlag.VIRTUAL_ALWAYS_ON.isEnabled(), R.string.settings_profile_settings_title_notifications, R.drawable.ic_notifications_shortcut, Route.ROUTE_IN_APP_NOTIFICATION);
            default:
                return null;
        }
    }

    /**
     * Returns null when featureConfig is false. The shortcut id is "tag_" plus the localized
     * label, so it follows the label text in the current language rather than the tab. The data
     * URI is the shortcut_intent_filter_data string, then "://", then the route path.
     */
    private final ShortcutInfoCompat buildShortcut(boolean featureConfig, int labelRes, int iconRes, Route route) {
        Boolean boolValueOf = Boolean.valueOf(featureConfig);
        if (!boolValueOf.booleanValue()) {
            boolValueOf = null;
        }
        if (boolValueOf == null) {
            return null;
        }
        boolValueOf.booleanValue();
        return new ShortcutInfoCompat.Builder(this.context, "tag_" + this.context.getString(labelRes)).setShortLabel(this.context.getString(labelRes)).setIcon(IconCompat.createWithResource(this.context, iconRes)).setIntent(new Intent(this.SHORTCUT_ACTION, Uri.parse(this.context.getString(R.string.shortcut_intent_filter_data) + "://" + route.getRoutePath()))).build();
    }

    /**
     * setDynamicShortcuts replaces all of the app's existing dynamic shortcuts with this list, so
     * a tab missing from the list is removed.
     */
    public final void updateShortcuts() {
        ShortcutManagerCompat.setDynamicShortcuts(this.context, loadShortcuts());
    }

    /**
     * Removes every dynamic shortcut this app has published, whatever the current visit counts or
     * flags.
     */
    public final void removeShortcuts() {
        ShortcutManagerCompat.removeAllDynamicShortcuts(this.context);
    }

    /**
     * Holds no state; the public constructor just delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
