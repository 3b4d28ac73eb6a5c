/*
 * Keeps a back-navigation history for each bottom navigation section and keeps the bottom bar, the
 * menu controller and a listener in step with it. The bar calls onSelected and onReselected. The
 * host records shown screens through setCurrentItemAndTag and addTagToStack, and drives going back
 * through canGoBack and onBackPressed. All history lives in the shared NavigationStack, where the
 * most recently used section sits first and each section keeps its tags newest first. attach must
 * run before events arrive, since it registers this object with the bar and empties the history;
 * several methods throw if no current section has been set.
 */
package app.navigation3;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.BottomNavigationItem;
import app.routing.UriRouter;
import com.lanmelix.android.navigation.widgets.LifeworksBottomNavigationView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import logging.LogTags;
import logging.Logger;
import menu.MenuController;

public final class NavigationSectionListener implements LifeworksBottomNavigationView.NavigationItemListener {
    /**
     * Routes a section that has no history yet; a false result from navigate makes onSelected
     * restore the previous selection.
     */
    private final MenuController router;
    private final NavigationStack stack;
    /**
     * Nullable and replaced by each attach; every callback is skipped while it is null.
     */
    private Listener listener;
    /**
     * Null until the first selection, setCurrentItemAndTag or back press; most reads below throw
     * an uninitialized-property exception rather than continue with null.
     */
    private BottomNavigationItem currentItem;
    private LifeworksBottomNavigationView bottomNavView;

    public NavigationSectionListener(MenuController mNavigationRouter, NavigationStack mNavigationStack) {
        super();
        Intrinsics.checkNotNullParameter(mNavigationRouter, "mNavigationRouter");
        Intrinsics.checkNotNullParameter(mNavigationStack, "mNavigationStack");
        this.router = mNavigationRouter;
        this.stack = mNavigationStack;
    }

    public final void attach(LifeworksBottomNavigationView lifeworksBottomNavigationView, Listener listener) {
        Intrinsics.checkNotNullParameter(lifeworksBottomNavigationView, "lifeworksBottomNavigationView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.bottomNavView = lifeworksBottomNavigationView;
        LifeworksBottomNavigationView navView = this.bottomNavView;
        if (navView != null) {
            navView.setListener((LifeworksBottomNavigationView.NavigationItemListener)this);
        }

        // Every attach starts from an empty history, so tags recorded for an earlier view do not
        // carry over.
        this.stack.clear2();
    }

    public final void detach(LifeworksBottomNavigationView lifeworksBottomNavigationView, Listener listener) {
        Intrinsics.checkNotNullParameter(lifeworksBottomNavigationView, "lifeworksBottomNavigationView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Identity checks mean a late detach for an older view or listener leaves a newer
        // attachment in place.
        if (this.listener == listener) {
            this.listener = null;
        }

        if (this.bottomNavView == lifeworksBottomNavigationView) {
            this.bottomNavView = null;
        }

    }

    /**
     * Records tag as the newest screen of the current section: push2 puts it on that section's
     * stack, creating the stack if needed, and moves the section to the front. Example: history
     * [A:[a1]] with current section B and tag b1 becomes [B:[b1], A:[a1]]. Requires a current
     * section.
     */
    public final void addTagToStack(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        BottomNavigationItem item = this.currentItem;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
        }

        String res = item.getTag();
        LogTags logTags = LogTags.LOG;
        StringBuilder builder = (new StringBuilder()).append("addTagToStack called with BottomNavigationItem ");
        item = this.currentItem;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
        }

        String message = builder.append(item.name()).append(", res is ").append(res).append(" and tag is ").append(tag).toString();
        Logger.debug(logTags, message);
        NavigationStack navigationStack = this.stack;
        item = this.currentItem;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
        }

        navigationStack.push2(item, tag);
        // Notified after the push so it sees the updated history.
        if (this.listener != null) {
            Listener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onStackChanged();
            }
        }

    }

    /**
     * Switches to the given section and tag without going through the bar's selection callback.
     * The bar is told to show the section, then the tag is recorded as that section's newest
     * entry.
     */
    public final void setCurrentItemAndTag(BottomNavigationItem currentNavigation, String tag) {
        Intrinsics.checkNotNullParameter(currentNavigation, "currentNavigation");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.currentItem = currentNavigation;
        LogTags logTags = LogTags.LOG;
        StringBuilder builder = (new StringBuilder()).append("addTagToStack called with BottomNavigationItem ");
        BottomNavigationItem item = this.currentItem;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
        }

        Logger.debug(logTags, builder.append(item.name()).append(" and tag ").append(tag).toString());
        if (this.bottomNavView != null) {
            LifeworksBottomNavigationView navView = this.bottomNavView;
            if (navView != null) {
                BottomNavigationItem selectedItem = this.currentItem;
                if (selectedItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
                }

                navView.updateAfterNotification(selectedItem);
            }
        }

        NavigationStack navigationStack = this.stack;
        item = this.currentItem;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
        }

        // removeTag wipes the section's tags only when tag is its oldest entry, so returning to a
        // root screen restarts the section at one entry. Example: [t3, t2, t1] with tag t1 becomes
        // [], then addTagToStack makes it [t1]. With tag t2 nothing is removed and t2 is pushed
        // again on top, giving [t2, t3, t2, t1].
        navigationStack.removeTag(item, tag);
        this.addTagToStack(tag);
    }

    /**
     * The section a tag passed to the listener belongs to.
     */
    public final BottomNavigationItem getCurrentItem() {
        return this.currentItem;
    }

    /**
     * The tag shown last in the current section, or null before any.
     */
    public final String getCurrentTag() {
        // Takes the section at the front of the history rather than looking up currentItem; the
        // newest tag sits at the head of its deque.
        NavigationStack.NavigationStackItem item = this.stack.getStacks().peekFirst();
        return item != null ? item.getTagStack().peekFirst() : null;
    }

    /**
     * True only when the current section itself holds two or more tags, so history in other
     * sections does not count, unlike NavigationStack.canPop. Example: [A:[a2, a1], B:[b1]] with A
     * current gives true, while [A:[a1], B:[b1]] gives false even though a back press would still
     * switch to B.
     */
    public final boolean canGoBack() {
        boolean empty = this.stack.isEmpty();
        if (!empty) {
            NavigationStack navigationStack = this.stack;
            BottomNavigationItem item = this.currentItem;
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
            }

            if (navigationStack.getStackSize(item) > 1) {
                return true;
            }
        }
        return false;
    }

    public final void navigateToUri(UriRouter uriRouter) {
        Intrinsics.checkNotNullParameter(uriRouter, "uriRouter");
        this.router.setNavigator(uriRouter);
    }

    /**
     * Steps back one entry. pop drops the front section's newest tag, or the whole section if it
     * held one tag, and returns the section now at the front. Example: [A:[a1], B:[b2, b1]] drops
     * A, makes B current and selects tag b2. When only a single tag or nothing remains, the
     * history is emptied and the listener gets onStackEmpty.
     */
    public final void onBackPressed() {
        if (this.stack.canPop()) {
            NavigationStack.NavigationStackItem navigationStackItem = this.stack.pop();
            BottomNavigationItem navItem = navigationStackItem.getNavItem();
            Intrinsics.checkNotNullExpressionValue(navItem, "navigationStackItem.associatedNavItem");
            this.currentItem = navItem;
            if (this.listener != null) {
                Listener currentListener = this.listener;
                if (currentListener != null) {
                    String firstTag = (String) navigationStackItem.getTagStack().peekFirst();
                    Intrinsics.checkNotNullExpressionValue(firstTag, "navigationStackItem.fragmentTagStack.peekFirst()");
                    currentListener.onTagSelected(firstTag);
                }
            }

            // Keeps the bar's highlighted section matching the section restored by the pop.
            if (this.bottomNavView != null) {
                LifeworksBottomNavigationView navView = this.bottomNavView;
                if (navView != null) {
                    navView.setSelectedItem(navigationStackItem.getNavItem());
                }
            }

            if (this.listener != null) {
                Listener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onStackChanged();
                }
            }
        } else {
            this.stack.clear2();
            if (this.listener != null) {
                Listener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onStackEmpty();
                }
            }
        }

    }

    /**
     * Called by the bar for a newly chosen section. A section with history is moved to the front
     * and its newest tag goes to the listener. A section without history is routed through the
     * menu controller instead.
     */
    @Override
    public void onSelected(AppCompatActivity activity, BottomNavigationItem item) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(item, "item");
        BottomNavigationItem previousItem;
        // Kept so that a failed navigation can undo the selection.
        if (this.currentItem != null) {
            previousItem = this.currentItem;
            if (previousItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
            }
        } else {
            previousItem = null;
        }

        this.currentItem = item;
        NavigationStack navigationStack = this.stack;
        BottomNavigationItem selectedItem = this.currentItem;
        if (selectedItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
            selectedItem = null;
        }

        NavigationStack.NavigationStackItem broughtToTopItem = navigationStack.bringToTop(selectedItem);
        if (broughtToTopItem == null) {
            LogTags logTags = LogTags.LOG;
            StringBuilder builder = (new StringBuilder()).append("onSectionSelected called with BottomNavigationItem ");
            selectedItem = this.currentItem;
            if (selectedItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
                selectedItem = null;
            }

            StringBuilder withName = builder.append(selectedItem.name()).append(" and tag ");
            selectedItem = this.currentItem;
            if (selectedItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
                selectedItem = null;
            }

            builder = withName.append(selectedItem.getTag()).append(" and route ");
            selectedItem = this.currentItem;
            if (selectedItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
                selectedItem = null;
            }

            String message = builder.append(selectedItem.getRoute().getRoutePath()).toString();
            Logger.debug(logTags, message);
            MenuController menuController = this.router;
            BottomNavigationItem routeItem = this.currentItem;
            if (routeItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
                routeItem = null;
            }

            // If the route is not handled, currentItem goes back to the previous section and the
            // bar is reset to it. With no previous section, previousItem falls back to the new
            // item, so that item stays selected.
            if (!menuController.navigate(activity, routeItem.getRoute())) {
                if (previousItem == null) {
                    previousItem = this.currentItem;
                    if (previousItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
                        previousItem = null;
                    }
                }

                this.currentItem = previousItem;
                LifeworksBottomNavigationView navView = this.bottomNavView;
                if (navView != null) {
                    BottomNavigationItem restoredItem = this.currentItem;
                    if (restoredItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
                        restoredItem = null;
                    }

                    navView.setSelectedItem(restoredItem);
                }
            }
        } else {
            Logger.debug(LogTags.LOG, "onSectionSelected and onBackToPreviousFragment called with NavigationStack " + broughtToTopItem + " and first fragment tag : " + broughtToTopItem.getTagStack().peekFirst());
            if (this.listener != null) {
                Listener currentListener = this.listener;
                if (currentListener != null) {
                    String firstTag = (String) broughtToTopItem.getTagStack().peekFirst();
                    Intrinsics.checkNotNullExpressionValue(firstTag, "broughtToTopItem.fragmentTagStack.peekFirst()");
                    currentListener.onTagSelected(firstTag);
                }
            }
        }

        // Reached on every path, so the listener hears of a change even when the history was only
        // reordered or left as it was.
        if (this.listener != null) {
            Listener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onStackChanged();
            }
        }

    }

    /**
     * Called when the selected section is chosen again; its tags are reset to the oldest one.
     * Example: [c, b, a] becomes [a] and the listener gets onTagSelected("a") and then
     * onStackChanged. If the section already held only [a], the listener gets onReselected
     * instead.
     */
    @Override
    public void onReselected() {
        LogTags logTags = LogTags.LOG;
        BottomNavigationItem item = this.currentItem;
        Unit handled = null;
        String itemName;
        if (item != null) {
            itemName = item.name();
        } else {
            itemName = "not initialised";
        }

        Logger.debug(logTags, "onSectionReselected, mCurrentBottomNavigationItem is " + itemName);
        // The root tag comes from the front section, while popTag resets the stack found for
        // currentItem; with an empty history nothing is reset.
        NavigationStack.NavigationStackItem currentStackItem = (NavigationStack.NavigationStackItem)this.stack.getStacks().peekFirst();
        if (currentStackItem != null) {
            NavigationStack navigationStack = this.stack;
            BottomNavigationItem selectedItem = this.currentItem;
            if (selectedItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentBottomNavigationItem");
                selectedItem = null;
            }

            String lastTag = (String) currentStackItem.getTagStack().getLast();
            if (navigationStack.popTag(selectedItem, lastTag)) {
                if (this.listener != null) {
                    Listener currentListener = this.listener;
                    if (currentListener != null) {
                        currentListener.onReselected();
                    }

                    handled = Unit.INSTANCE;
                }
            } else {
                if (this.listener != null) {
                    Listener currentListener = this.listener;
                    if (currentListener != null) {
                        String firstTag = (String) currentStackItem.getTagStack().getFirst();
                        Intrinsics.checkNotNullExpressionValue(firstTag, "currentStackItem.fragmentTagStack.first");
                        currentListener.onTagSelected(firstTag);
                    }
                }

                if (this.listener != null) {
                    Listener currentListener = this.listener;
                    if (currentListener != null) {
                        currentListener.onStackChanged();
                    }

                    handled = Unit.INSTANCE;
                }
            }
        }

        // handled stays null when the history is empty or no listener is attached; an error is
        // then logged and nothing is thrown.
        if (handled == null) {
            RuntimeException exception = new RuntimeException("onSectionReselected, fragmentTagStack.peekFirst() was null");
            Logger.error(logTags, exception);
        }

    }

    /**
     * Callbacks to the host, each made synchronously inside the method that triggered it and
     * skipped while no listener is attached.
     */
    public interface Listener {
        void onStackChanged();

        void onTagSelected(String tag);

        void onReselected();

        /**
         * Called when a back press finds nothing left to pop, after the history has been cleared.
         */
        void onStackEmpty();
    }
}
