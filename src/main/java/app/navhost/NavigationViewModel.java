/*
 * ViewModel that owns one NavigationStore and a tag-to-Destination map, so both live as long as
 * the ViewModel does.
 */
package app.navhost;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NavigationViewModel extends ViewModel {

    private final NavigationStore navigator;
    /**
     * Insertion-ordered and handed out live by its getter, so callers change it directly.
     */
    private final Map<String, Destination> destinationsByTag;

    public NavigationViewModel() {
        navigator = new NavigationStore();
        destinationsByTag = new LinkedHashMap<>();
    }

    public final Map<String, Destination> getDestinationsByTag() {
        return destinationsByTag;
    }

    public final NavigationStore getNavigator() {
        return navigator;
    }
}
