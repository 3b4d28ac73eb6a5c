/*
 * Keeps a bottom navigation view in step with which items are enabled and which one is selected.
 * refresh walks every BottomNavigationItem value, adds enabled items up to four and then one MORE
 * entry, and removes disabled ones before it settles the selection. visibleItems mirrors what has
 * been added to the view, in the order of adding. selectedItem is shared by the public setters and
 * the selection logic.
 */
package app.navigation2;

import android.net.Uri;
import android.util.Pair;

import app.navigation.BottomNavigationItem;

import com.lanmelix.android.navigation.widgets.LifeworksBottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class BottomNavigationPresenter {
    private String deepLinkHost;
    private BottomNavigationItem selectedItem;
    private final LifeworksBottomNavigationView view;
    private List<BottomNavigationItem> visibleItems;

    public BottomNavigationPresenter(LifeworksBottomNavigationView lifeworksBottomNavigationView) {
        this.view = lifeworksBottomNavigationView;
        this.visibleItems = new ArrayList();
    }

    /**
     * Only the host part of the link is kept. A null link, or any exception while parsing, leaves
     * the host null, and a null host turns off deep-link based selection.
     */
    public final void setDeepLinkHost(String link) {
        String host;
        if (link == null) {
            host = null;
        } else {
            try {
                host = Uri.parse(link).getHost();
            } catch (Exception unused) {
                host = null;
            }
        }
        this.deepLinkHost = host;
    }

    public final void setSelectedItem(BottomNavigationItem bottomNavigationItem) {
        this.selectedItem = bottomNavigationItem;
    }

    /**
     * A null argument re-selects the current item instead of clearing it, so select(null) only
     * repeats the view's highlight.
     */
    public final void select(BottomNavigationItem bottomNavigationItem) {
        if (bottomNavigationItem == null) {
            bottomNavigationItem = this.selectedItem;
        }
        this.selectedItem = bottomNavigationItem;
        this.view.selectItem(bottomNavigationItem, false);
    }

    public final void refresh() {
        for (BottomNavigationItem bottomNavigationItem : BottomNavigationItem.values()) {
            if (bottomNavigationItem.isEnabled()) {
                addItem(bottomNavigationItem);
            } else {
                removeItem(bottomNavigationItem);
            }
        }
        updateSelection();
    }

    public final void setActiveItem(BottomNavigationItem bottomNavigationItem) {
        this.selectedItem = bottomNavigationItem;
        refresh();
    }

    private final void updateSelection() {
        BottomNavigationItem bottomNavigationItem = this.selectedItem;
        if (bottomNavigationItem != null) {
            if (bottomNavigationItem.isEnabled()) {
                this.view.selectItem(this.selectedItem, false);
                return;
            }
        }
        // Reached when nothing is selected or when the selected item is now disabled. The
        // replacement is stored and passed to the view with true instead of false.
        BottomNavigationItem findNextItem = findNextItem();
        this.selectedItem = findNextItem;
        this.view.selectItem(findNextItem, true);
    }

    private final BottomNavigationItem findNextItem() {
        String host = this.deepLinkHost;
        // The host is used only when hasDeepLinkHost is true, which needs a non-empty host and no
        // selected item. A disabled selection therefore falls back to the visible list even when a
        // host is set.
        if (host != null && hasDeepLinkHost()) {
            // first: the item for the host, second: whether the host matched an item
            Pair pair = BottomNavigationItem.Companion.fromHost(host);
            if ((Boolean) pair.second && !((BottomNavigationItem) pair.first).getLocked().invoke().booleanValue()) {
                return (BottomNavigationItem) pair.first;
            }
        }
        for (BottomNavigationItem bottomNavigationItem : this.visibleItems) {
            if (!bottomNavigationItem.getLocked().invoke().booleanValue()) {
                return bottomNavigationItem;
            }
        }
        // Thrown when every visible item is locked or no item is visible, so refresh fails instead
        // of leaving the selection empty.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    private final void addItem(BottomNavigationItem bottomNavigationItem) {
        if (this.visibleItems.contains(bottomNavigationItem)) {
            this.view.updateItemTitle(bottomNavigationItem);
        } else if (this.visibleItems.size() < 4) {
            this.view.addItem(bottomNavigationItem);
            this.visibleItems.add(bottomNavigationItem);
        } else if (!this.visibleItems.contains(BottomNavigationItem.MORE)) {
            this.view.addItem(BottomNavigationItem.MORE);
            this.visibleItems.add(BottomNavigationItem.MORE);
        }
    }

    private final boolean hasDeepLinkHost() {
        boolean isEmpty;
        String host = this.deepLinkHost;
        boolean hasHost = true;
        if (host == null || host.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty || this.selectedItem != null) {
            hasHost = false;
        }
        return hasHost;
    }

    private final void removeItem(BottomNavigationItem bottomNavigationItem) {
        this.view.removeItemById(bottomNavigationItem.getItemId());
        this.visibleItems.remove(bottomNavigationItem);
    }
}
