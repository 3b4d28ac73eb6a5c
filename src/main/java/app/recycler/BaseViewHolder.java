/*
 * Base holder for the older recycler adapter: subclasses implement bind, and setClickListener
 * forwards each tap with the adapter position. The position is read at tap time, so a moved row
 * reports its current index.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NonNullChecker;

@Deprecated
public abstract class BaseViewHolder<TYPE> extends RecyclerView.ViewHolder implements ItemBinder<TYPE> {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    private void dispatchClick(PositionClickListener listener, View v) {
        listener.onClick(v, getBindingAdapterPosition());
    }

    public void setClickListener(final PositionClickListener listener) {
        NonNullChecker.requireNonNull(itemView);
        itemView.setOnClickListener(v -> dispatchClick(listener, v));
    }

    public boolean isClickable() {
        return true;
    }

}
