package loadinglist;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that runs extra work around its own bind: beforeBind first, afterBind last.
 */
public interface BindableItem {

    void beforeBind(RecyclerView.ViewHolder holder, int position);

    void afterBind(RecyclerView.ViewHolder holder, int position);
}
