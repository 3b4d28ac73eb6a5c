/*
 * Iterates breadth-first over every added fragment of a FragmentManager and all their nested child
 * fragments, lazily through Kotlin's AbstractIterator. The queue starts with the manager's
 * top-level fragments. Each computeNext polls one, appends its added children and yields it. A
 * null manager gives an empty iteration.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.text3.CollectionKt;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import kotlin.collections.AbstractIterator;
import kotlin.collections.CollectionsKt;

public class FragmentIterable implements Iterable<Fragment> {

    private FragmentManager fragmentManager;

    public FragmentIterable(FragmentManager manager) {
        this.fragmentManager = manager;
    }

    @Override
    public Iterator<Fragment> iterator() {
        return new AbstractIterator<Fragment>() {

            private Queue<Fragment> pending = new LinkedList<>();

            {
                if (fragmentManager != null) {
                    addFragments(fragmentManager.getFragments());
                }
            }

            private void addFragments(List<Fragment> fragments) {
                if (fragments != null) {
                    // Builds a new list of the queue plus the new children, so null and not-added
                    // fragments never enter the queue.
                    pending = new LinkedList<>(CollectionKt.concat(pending, CollectionsKt.filter(fragments, (f) -> isAttached(f))));
                }
            }

            private static Boolean isAttached(Fragment f) {
                return f != null && f.isAdded();
            }

            @Override
            protected void computeNext() {
                Fragment current = pending.poll();
                if (current != null) {
                    FragmentManager manager = current.getChildFragmentManager();
                    if (manager != null) {
                        addFragments(manager.getFragments());
                        setNext(current);
                    }
                } else {
                    // An empty queue means every level has been visited.
                    done();
                }
            }
        };
    }
}
