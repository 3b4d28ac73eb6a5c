/*
 * Stores back-navigation history as a deque of sections, most recent first. Each section holds a
 * deque of screen tags, with the newest at the head and the root tag at the tail. Sections match
 * by equals on their navigation item. Helpers that find a section with removal re-add it at the
 * front, which is how a section becomes the most recent.
 */
package app.navigation3;

import app.navigation.BottomNavigationItem;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

import javax.annotation.Nullable;

public class NavigationStack {
    private final Deque<NavigationStackItem> stacks;

    static class NavigationStackItem {
        private final Deque<String> tagStack;
        private final BottomNavigationItem navItem;

        private void resetTags(String tag) {
            tagStack.clear();
            tagStack.add(tag);
        }

        BottomNavigationItem getNavItem() {
            return navItem;
        }

        Deque<String> getTagStack() {
            return tagStack;
        }

        private NavigationStackItem(BottomNavigationItem item, String tag) {
            super();
            this.tagStack = (Deque)(new ArrayDeque());
            this.navItem = item;
            // add puts the first tag at the tail and push2 later prepends, so the tail stays the
            // root tag.
            this.tagStack.add(tag);
        }
    }

    /**
     * Linear search from the front; returns null when nothing matches, and with remove set also
     * takes the match out so the caller can re-insert it.
     */
    @Nullable
    private NavigationStackItem findStack(BottomNavigationItem navItem, boolean remove) {
        Iterator iterator = this.stacks.iterator();

        NavigationStack.NavigationStackItem item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }

            item = (NavigationStack.NavigationStackItem)iterator.next();
        } while(!item.getNavItem().equals(navItem));

        if (remove) {
            this.stacks.remove(item);
        }

        return item;
    }

    /**
     * Example: [A:[a1]] then push2(B, b1) gives [B:[b1], A:[a1]]; then push2(A, a2) gives [A:[a2,
     * a1], B:[b1]].
     */
    void push2(BottomNavigationItem navItem, String tag) {
        NavigationStack.NavigationStackItem item = this.findStack(navItem, true);
        if (item == null) {
            item = new NavigationStack.NavigationStackItem(navItem, tag);
        } else {
            item.getTagStack().push(tag);
        }

        this.stacks.addFirst(item);
    }

    public void clear2() {
        this.stacks.clear();
    }

    public void removeTag(BottomNavigationItem navItem, String tag) {
        NavigationStack.NavigationStackItem item = this.findStack(navItem, false);
        // Only the root tag clears the stack; the section keeps its place with zero tags until
        // something is pushed to it.
        if (item != null && item.getTagStack().contains(tag) && ((String) item.getTagStack().getLast()).equals(tag)) {
            item.getTagStack().clear();
        }

    }

    @Nullable
    NavigationStackItem bringToTop(BottomNavigationItem navItem) {
        NavigationStack.NavigationStackItem item = this.findStack(navItem, true);
        if (item != null) {
            this.stacks.addFirst(item);
        }

        return item;
    }

    public Deque<NavigationStackItem> getStacks() {
        return stacks;
    }

    /**
     * Callers check canPop first. A front section with one tag is dropped and the new front
     * section is returned; otherwise only its newest tag is removed and the same section is
     * returned.
     */
    NavigationStack.NavigationStackItem pop() {
        NavigationStack.NavigationStackItem item = (NavigationStack.NavigationStackItem)this.stacks.peekFirst();
        if (item.getTagStack().size() == 1) {
            this.stacks.removeFirst();
            item = (NavigationStack.NavigationStackItem)this.stacks.peekFirst();
        } else {
            item.getTagStack().removeFirst();
        }

        return item;
    }

    int getStackSize(BottomNavigationItem navItem) {
        Iterator iterator = this.stacks.iterator();

        NavigationStack.NavigationStackItem item;
        do {
            if (!iterator.hasNext()) {
                return 0;
            }
            item = (NavigationStack.NavigationStackItem)iterator.next();
        } while(!item.getNavItem().equals(navItem));

        return item.tagStack.size();
    }

    /**
     * Resets the section to the single given tag and returns whether it had at most one tag
     * beforehand; the section must be present.
     */
    boolean popTag(BottomNavigationItem navItem, String tag) {
        NavigationStack.NavigationStackItem item = this.findStack(navItem, false);
        boolean wasSingle = item.getTagStack().size() <= 1;
        item.resetTags(tag);
        return wasSingle;
    }

    public boolean isEmpty() {
        return this.stacks.isEmpty();
    }

    /**
     * Example: [A:[a1], B:[b1]] or [A:[a2, a1]] gives true, while [A:[a1]] or an empty history
     * gives false.
     */
    boolean canPop() {
        if (this.stacks.size() > 1) {
            return true;
        } else {
            boolean hasMoreTags;
            if (this.stacks.size() == 1) {
                hasMoreTags = ((NavigationStack.NavigationStackItem)this.stacks.peekFirst()).getTagStack().size() > 1;
            } else {
                hasMoreTags = false;
            }

            return hasMoreTags;
        }
    }

    public NavigationStack() {
        super();
        this.stacks = (Deque)(new ArrayDeque());
    }
}
