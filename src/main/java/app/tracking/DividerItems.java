/*
 * Interleaves divider components into lists of BaseComponent, either directly through withDividers
 * or as an RxJava Function built by toFunction that applies the same settings to every list it
 * receives. Each divider is produced by calling the supplied factory with a string id derived from
 * a neighbouring item's component id. The static $default methods fill in omitted arguments from a
 * bit mask before delegating, and withSeparators offers a simpler per-item variant driven by a
 * header count.
 */
package app.tracking;

import norrito.factory.BaseComponent;

import app.components.DividerComponent;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import norrito.factory.ListItem;

/**
 * Holds no state, so the single INSTANCE is shared by all callers.
 */
public final class DividerItems {
    public static final DividerItems INSTANCE = new DividerItems();

    private DividerItems() {
    }

    /**
     * Each set bit of defaultMask replaces one argument with its default: 1 sets addPreDivider to
     * false, 2 sets addPostDivider to false, 4 sets dividerFrom to -1, 8 sets dividerTo to -1; the
     * factory is always passed through.
     */
    public static Function toFunction$default(DividerItems dividerItems, boolean addPreDivider, boolean addPostDivider, int dividerFrom, int dividerTo, Function1 dividerItemPredicate, int defaultMask, Object marker) {
        if ((defaultMask & 1) != 0) {
            addPreDivider = false;
        }

        if ((defaultMask & 2) != 0) {
            addPostDivider = false;
        }

        if ((defaultMask & 4) != 0) {
            dividerFrom = -1;
        }

        if ((defaultMask & 8) != 0) {
            dividerTo = -1;
        }

        return dividerItems.toFunction(addPreDivider, addPostDivider, dividerFrom, dividerTo, dividerItemPredicate);
    }

    /**
     * Same defaulting as toFunction$default shifted by one bit because items comes first: bit 1 is
     * not read, 2 and 4 clear the pre and post flags, 8 and 16 set dividerFrom and dividerTo to
     * -1.
     */
    public static List withDividers$default(DividerItems dividerItems, List items, boolean addPreDivider, boolean addPostDivider, int dividerFrom, int dividerTo, Function1 dividerItemPredicate, int defaultMask, Object marker) {
        if ((defaultMask & 2) != 0) {
            addPreDivider = false;
        }

        if ((defaultMask & 4) != 0) {
            addPostDivider = false;
        }

        if ((defaultMask & 8) != 0) {
            dividerFrom = -1;
        }

        if ((defaultMask & 16) != 0) {
            dividerTo = -1;
        }

        return dividerItems.withDividers(items, addPreDivider, addPostDivider, dividerFrom, dividerTo, dividerItemPredicate);
    }

    /**
     * Body of the lambda returned by toFunction; the null checks name the captured factory and the
     * incoming list before delegating to withDividers.
     */
    private static final List applyDividers(boolean addPreDivider,
                                            boolean addPostDivider,
                                            int dividerFrom,
                                            int dividerTo,
                                            Function1<? super String, DividerComponent> divider,
                                            List<? extends BaseComponent> items) {
        Intrinsics.checkNotNullParameter(divider, "$dividerItemPredicate");
        Intrinsics.checkNotNullParameter(items, "it");
        return INSTANCE.withDividers(
                items,
                addPreDivider,
                addPostDivider,
                dividerFrom,
                dividerTo,
                divider
        );
    }

    /**
     * The returned Function captures all five settings, so one instance can be reused across
     * emissions; each call builds a fresh list.
     */
    public final Function<List<BaseComponent>, List<ListItem>> toFunction(
            final boolean addPreDivider,
            final boolean addPostDivider,
            final int dividerFrom,
            final int dividerTo,
            final Function1<? super String, DividerComponent> dividerItemPredicate) {
        Intrinsics.checkNotNullParameter(dividerItemPredicate, "dividerItemPredicate");
        return list -> applyDividers(
                addPreDivider,
                addPostDivider,
                dividerFrom,
                dividerTo,
                dividerItemPredicate,
                list
        );
    }

    public final List<ListItem> withDividers(final List<? extends BaseComponent> items,
                                             final boolean addPreDivider,
                                             boolean addPostDivider,
                                             int dividerFrom,
                                             int dividerTo,
                                             final Function1<? super String, DividerComponent> dividerItemPredicate) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(dividerItemPredicate, "dividerItemPredicate");
        List<ListItem> itemsWithDivider = new ArrayList<>();
        // An empty input returns an empty list even when pre or post dividers are requested, since
        // both need a first or last item for their ids.
        boolean hasItems = !items.isEmpty();
        if (hasItems) {
            if (addPreDivider) {
                BaseComponent firstItem = CollectionsKt.first(items);
                // Ids are the component id plus a suffix: PreDivider before the first item,
                // Divider after an inner item, PostDivider after the last.
                DividerComponent preDivider = dividerItemPredicate.invoke(Intrinsics.stringPlus(firstItem.getComponentId(), "PreDivider"));
                itemsWithDivider.add(preDivider);

            }

            int nextIndex = 0;
            Iterator<? extends BaseComponent> iterator = items.iterator();

            while (iterator.hasNext()) {
                BaseComponent item = iterator.next();
                int index = nextIndex++;
                itemsWithDivider.add(item);
                // Dividers go between items, limited to the [dividerFrom, dividerTo] index range (-1 = unbounded)
                if (index < items.size() - 1 && (index >= dividerFrom || dividerFrom == -1) && (index <= dividerTo || dividerTo == -1)) {
                    // Example: four items A to D with dividerFrom 1 and dividerTo -1 give A, B,
                    // divider, C, divider, D; index 3 gets none because it is last, and both
                    // bounds are inclusive.
                    DividerComponent divider = dividerItemPredicate.invoke(Intrinsics.stringPlus(item.getComponentId(), "Divider"));
                    itemsWithDivider.add(divider);
                }
            }

            if (addPostDivider) {
                BaseComponent lastItem = CollectionsKt.last(items);
                DividerComponent postDivider = dividerItemPredicate.invoke(Intrinsics.stringPlus(lastItem.getComponentId(), "PostDivider"));
                itemsWithDivider.add(postDivider);
            }

        }
        return itemsWithDivider;
    }

    /**
     * Each item followed by a separator, except the first headerCount items and, unless
     * addSeparatorAfterLast, the last one. A separator's id is its item's id plus "Separator".
     */
    public static List<ListItem> withSeparators(final List<? extends ListItem> items,
                                                final boolean addSeparatorAfterLast,
                                                final int headerCount,
                                                final Function1<? super String, DividerComponent> separatorFactory) {
        // Example: items A, B, C with headerCount 1 and addSeparatorAfterLast false give A, B,
        // BSeparator, C; a headerCount of zero or less lets every non-last item get one.
        List<ListItem> result = new ArrayList<>();
        for (int index = 0; index < items.size(); index++) {
            ListItem item = items.get(index);
            result.add(item);
            boolean last = index == items.size() - 1;
            if (index >= headerCount && (!last || addSeparatorAfterLast)) {
                // Items that are not BaseComponent get a positional id such as Item2, giving
                // Item2Separator.
                String id = item instanceof BaseComponent ? ((BaseComponent) item).getComponentId() : "Item" + index;
                result.add(separatorFactory.invoke(id + "Separator"));
            }
        }
        return result;
    }
}
