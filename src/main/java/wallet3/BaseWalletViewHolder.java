/*
 * Inflates the given layout with the parent's layout params but without attaching it, then hands
 * the view to BaseViewHolder.
 */
package wallet3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.recycler.BaseViewHolder;

public abstract class BaseWalletViewHolder<T> extends BaseViewHolder<T> {
    public BaseWalletViewHolder(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        super(inflater.inflate(layoutId, parent, false));
    }
}
