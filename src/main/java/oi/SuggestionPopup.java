package oi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.components.UserSuggestionViewModel;
import items.DataLoader;
import items.ListItem;

/**
 * The list of user suggestions shown in a popup under the line being typed in the text field it is anchored to. While
 * pagination is on, reaching the end of the list asks the data loader for more; a query that
 * finds nobody shows a "no results" line instead of the list.
 */
public final class SuggestionPopup {

    private final View anchor;
    private final PopupWindow popupWindow;
    private final RecyclerView listView;
    private final TextView noResultsView;
    private final LoadingRecyclerAdapter adapter;
    private DataLoader dataLoader;
    private boolean loading;
    private boolean paginationEnabled;

    public SuggestionPopup(Context context, View anchor) {
        this.anchor = anchor;
        adapter = new LoadingRecyclerAdapter((parent, viewType) -> new UserSuggestionViewModel.UserSuggestionsViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)));
        listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The next page is asked for once the user scrolls down to the last item (a layout
                // reports no scroll), one request at a time.
                if (dy > 0 && paginationEnabled && !loading && dataLoader != null
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loading = true;
                    dataLoader.loadData();
                }
            }
        });
        noResultsView = new TextView(context);
        noResultsView.setText(R.string.dictionary_generic_no_results_message);
        noResultsView.setVisibility(View.GONE);
        FrameLayout content = new FrameLayout(context);
        content.setBackgroundResource(R.color.background_color_surface);
        content.addView(listView);
        content.addView(noResultsView);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so typing stays in the anchored field while the popup is open.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
    }

    public void setDataLoader(DataLoader dataLoader) {
        this.dataLoader = dataLoader;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setItems(List<UserSuggestionViewModel> items, boolean endReached) {
        noResultsView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        adapter.setItems(new ArrayList<ListItem>(items), endReached);
    }

    /**
     * The items set next replace the list's, instead of being added under them.
     */
    public void clearItems() {
        adapter.startLoadingState(true);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * With pagination on, scrolling to the end of the list asks the data loader for the next
     * page; off, it asks for nothing more.
     */
    public void setPaginationEnabled(boolean enabled) {
        this.paginationEnabled = enabled;
    }

    public void showNoResults() {
        listView.setVisibility(View.GONE);
        noResultsView.setVisibility(View.VISIBLE);
        show();
    }

    public void show() {
        if (!popupWindow.isShowing()) {
            // Under the line being typed: the field may be much taller than its text.
            TextView field = (TextView) anchor;
            int lineBottom = field.getLayout().getLineBottom(field.getLayout().getLineForOffset(field.getSelectionStart()));
            popupWindow.showAsDropDown(anchor, 0, field.getTotalPaddingTop() + lineBottom - field.getScrollY() - field.getHeight());
        }
    }

    public void hide() {
        popupWindow.dismiss();
    }
}
