/*
 * RecyclerView helpers. forEachViewHolder walks the attached child views, turns each one into its
 * holder through findViewHolder, and pairs it with the LoadingRecyclerAdapter item at the holder's
 * binding position before calling the action. The other helpers strip every item decoration and
 * attach a LoadingRecyclerAdapter with initial items.
 */
package app.ui.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

import items.ListItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewKt {
    /**
     * Returns null rather than throwing, for any exception raised by getChildViewHolder.
     */
    public static final RecyclerView.ViewHolder findViewHolder(RecyclerView recyclerView, View view) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(view, "child");
        try {
            return recyclerView.getChildViewHolder(view);
        } catch (Exception ignored) {
            // the view is not a direct child of this RecyclerView
            return null;
        }
    }

    /**
     * Only children currently attached are visited, not every item in the list, and nothing
     * happens unless the adapter is a LoadingRecyclerAdapter.
     */
    public static final void forEachViewHolder(RecyclerView recyclerView, Function2<? super RecyclerView.ViewHolder, ? super ListItem<?>, Unit> action) {
        ListItem listItem;
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        LoadingRecyclerAdapter loadingRecyclerAdapter = null;
        if (adapter instanceof LoadingRecyclerAdapter) {
            loadingRecyclerAdapter = (LoadingRecyclerAdapter) adapter;
        }
        if (loadingRecyclerAdapter != null) {
            int i = 0;
            int childCount = recyclerView.getChildCount();
            if (childCount > 0) {
                while (true) {
                    int next = i + 1;
                    View childAt = recyclerView.getChildAt(i);
                    Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                    RecyclerView.ViewHolder holder = findViewHolder(recyclerView, childAt);
                    if (holder != null) {
                        List items = loadingRecyclerAdapter.getItems();
                        // getOrNull turns an out-of-range position into null, so a holder at
                        // NO_POSITION (-1), or past the end of a 3-item list, is skipped, as is
                        // every holder when the item list is null.
                        if (!(items == null || (listItem = (ListItem) CollectionsKt.getOrNull(items, holder.getBindingAdapterPosition())) == null)) {
                            ((Function2) action).invoke(holder, listItem);
                        }
                    }
                    if (next >= childCount) {
                        return;
                    }
                    i = next;
                }
            }
        }
    }

    public static final void clearItemDecorations(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // Always removes index 0, so the shrinking count cannot skip any decoration.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    public static final void bindAdapter(RecyclerView recyclerView, LoadingRecyclerAdapter loadingRecyclerAdapter, List<? extends ListItem<?>> list) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(loadingRecyclerAdapter, "yourAdapter");
        // Items are applied only when a different adapter is attached; if this adapter is already
        // set, the list is ignored. A null list attaches the adapter without touching its loading
        // state or items.
        if (!Intrinsics.areEqual(recyclerView.getAdapter(), loadingRecyclerAdapter)) {
            recyclerView.setAdapter(loadingRecyclerAdapter);
            if (list != null) {
                loadingRecyclerAdapter.startLoadingState(false);
                loadingRecyclerAdapter.setItems((List) list, true);
            }
        }
    }
}
