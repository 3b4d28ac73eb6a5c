package app.ui.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;

import iw.t_2;

import java.util.List;

import jw.s_2;

import items.ListItem;

import tw.p_2;

import uw.o_2;

public final class RecyclerViewKt {
    /**
     * Lets callers pass any view. A view that does not belong to this RecyclerView gives null
     * instead of an exception.
     */
    public static final RecyclerView.ViewHolder findViewHolder(RecyclerView recyclerView, View view) {
        o_2.f(recyclerView, "<this>");
        o_2.f(view, "child");
        try {
            return recyclerView.getChildViewHolder(view);
        } catch (Exception ignored) {
            // the view is not a direct child of this RecyclerView
            return null;
        }
    }

    /**
     * Visits only the children attached right now, not every adapter item. Does nothing unless the
     * adapter is a LoadingRecyclerAdapter.
     */
    public static final void forEachViewHolder(RecyclerView recyclerView, p_2<? super RecyclerView.ViewHolder, ? super ListItem<?>, t_2> action) {
        ListItem listItem;
        o_2.f(recyclerView, "<this>");
        o_2.f(action, "action");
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
                    o_2.e(childAt, "getChildAt(index)");
                    RecyclerView.ViewHolder findViewHolder = findViewHolder(recyclerView, childAt);
                    if (findViewHolder != null) {
                        List items = loadingRecyclerAdapter.getItems();
                        // A null item list, or a null item at the holder's binding adapter
                        // position, skips that holder without calling the action.
                        if (!(items == null || (listItem = (ListItem) s_2.b0(items, findViewHolder.getBindingAdapterPosition())) == null)) {
                            ((p_2) action).invoke(findViewHolder, listItem);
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
        o_2.f(recyclerView, "<this>");
        // Always removes index 0 because the count drops after each removal. Stepping upward by
        // index would skip decorations.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    public static final void bindAdapter(RecyclerView recyclerView, LoadingRecyclerAdapter loadingRecyclerAdapter, List<? extends ListItem<?>> list) {
        o_2.f(recyclerView, "<this>");
        o_2.f(loadingRecyclerAdapter, "yourAdapter");
        // Passing the adapter that is already set does nothing, so repeated binds never reset its
        // items. A null list sets the adapter but leaves its items and loading state as they were.
        if (!o_2.b(recyclerView.getAdapter(), loadingRecyclerAdapter)) {
            recyclerView.setAdapter(loadingRecyclerAdapter);
            if (list != null) {
                loadingRecyclerAdapter.startLoadingState(false);
                loadingRecyclerAdapter.setItems((List) list, true);
            }
        }
    }
}
