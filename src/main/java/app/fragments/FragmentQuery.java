/*
 * Finds fragments of one exact class within an activity's or a fragment's tree. of or create fixes
 * the class. forActivity or forFragment then builds a FragmentSource whose factory makes a
 * FragmentIterable over the right manager. getAll filters that walk by class and caches the
 * result; mapAll and mapFirst in BaseQuery work on that cached list.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import checks.NonNullChecker;

import java.util.List;

import kotlin.collections.CollectionsKt;

import logging.LogTags;

import kotlin.jvm.functions.Function1;

public class FragmentQuery<T> {

    private interface SourceFactory<T> {
        FragmentIterable create();
    }

    // returns all fragments of given type in particular container
    private static class FragmentSource<T> extends BaseQuery<T> {

        private SourceFactory<T> factory;
        private List<T> cache;
        private Class<T> type;

        private Boolean isInstance(Object o) {
            // Exact class equality: subclasses of type are not matched.
            return o.getClass() == type;
        }

        @Override
        public List<T> getAll() {
            // Filled on the first call only; later calls return the same list even if fragments
            // were added or removed since.
            if (cache == null) {
                cache = (List<T>) (List<?>) CollectionsKt.filter(factory.create(), it -> isInstance(it));
            }
            return cache;
        }

        private static FragmentIterable managerOf(FragmentActivity activity) {
            return new FragmentIterable(activity.getSupportFragmentManager());
        }

        private static FragmentIterable managerOf(Fragment fragment) {
            // Uses the manager the root fragment belongs to, so the walk covers its siblings and
            // their children too.
            return new FragmentIterable(fragment.getFragmentManager());
        }

        private FragmentSource(FragmentActivity activity, Class<T> type) {
            super(type);
            this.type = type;

            NonNullChecker.checkNotNull(activity, "Activity is null");

            factory = () -> managerOf(activity);
        }

        private FragmentSource(Fragment fragment, Class<T> type) {
            super(type);
            this.type = type;

            // Climbs to the topmost parent; the identity check stops a fragment that returns
            // itself as parent from looping forever.
            while (fragment.getParentFragment() != null &&
                    fragment.getParentFragment() != fragment) {
                fragment = fragment.getParentFragment();
            }

            Fragment root = fragment;
            factory = () -> managerOf(root);
        }
    }

    private static abstract class BaseQuery<T> implements Query<T> {

        private Class<T> type;

        @Override
        public <P> Iterable<P> mapAll(Function1<? super T, ? extends P> mapper) {

            // Null results from the mapper are dropped, so the Iterable can be shorter than the
            // match list.
            return CollectionsKt.filterNotNull(CollectionsKt.map(getAll(), mapper));
        }

        @Override
        public <P> P mapFirst(Function1<? super T, ? extends P> mapper) {
            P result = null;

            List<T> fragments = getAll();
            // More than one match only logs a warning; the first match is still used.
            if (fragments.size() > 1) {
                LogTags.warn("Multiple fragments found for type %s", type.toString());
            }

            T found = CollectionsKt.firstOrNull(fragments);
            if (found != null) {
                result = mapper.invoke(found);
            }

            return result;
        }

        private BaseQuery(Class<T> type) {
            this.type = type;
        }
    }

    public static <T> FragmentQuery<T> of(Class<T> clazz) {
        return create(clazz);
    }

    public static <T> FragmentQuery<T> create(Class<T> clazz) {
        return new FragmentQuery<T>(clazz);
    }

    private Class<T> type;

    private FragmentQuery(Class<T> type) {
        this.type = type;
    }

    public Query<T> forFragment(Fragment fragment) {
        return new FragmentSource<>(fragment, type);
    }

    public Query<T> forActivity(FragmentActivity activity) {
        return new FragmentSource<>(activity, type);
    }
}
