/*
 * Adapts wallet list items to rows. Each item's ViewType ordinal becomes the adapter's view type,
 * and holder creation maps that number back to a header or a transaction holder. The listener
 * given here goes to every transaction holder; header holders get none.
 */
package wallet3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.recycler.ItemAdapter;

public class WalletTransactionAdapter extends ItemAdapter<WalletListItem, BaseWalletViewHolder<WalletListItem>> {

    public WalletTransactionAdapter(Context context, WalletTransactionListener listener) {
        // One inflater, taken from the context, is shared by every holder this adapter creates.
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override protected int getItemType(int position) {
        return getItem(position).getViewType().getIndex();
    }

    @Override
    protected BaseWalletViewHolder<WalletListItem> createItemViewHolder(ViewGroup parent, int viewType) {
        final WalletListItem.ViewType type = WalletListItem.ViewType.fromIndex(viewType);
        final BaseWalletViewHolder<WalletListItem> holder;
        switch (type) {
            case HEADER:
                holder = new WalletHeaderViewHolder(inflater, parent);
                break;
            case ITEM:
            default:
                // ITEM and the default branch both build a transaction row; an out-of-range number
                // already made fromIndex throw.
                holder = new WalletTransactionViewHolder(inflater, parent, listener);
                break;
        }
        return holder;
    }

    private final LayoutInflater inflater;
    private final WalletTransactionListener listener;
}
