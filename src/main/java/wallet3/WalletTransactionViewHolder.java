/*
 * Transaction row of the wallet list. bind fills icon, description, amount, date and subtitle from
 * the item's transaction and routes taps on the row to the listener. Views are looked up once in
 * the constructor and reused on every bind, and a null listener makes taps do nothing.
 */
package wallet3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;

import java.util.Date;

import app.date.DateUtils;
import wallet.ui.TransactionResources;

public class WalletTransactionViewHolder extends BaseWalletViewHolder<WalletListItem> {
    public WalletTransactionViewHolder(LayoutInflater inflater,
                                       ViewGroup parent,
                                       WalletTransactionListener listener) {
        super(inflater, R.layout.fragment_wallet_transaction_item, parent);

        this.listener = listener;

        iconView = itemView.findViewById(R.id.wallet_transaction_item_icon);
        descriptionView = itemView.findViewById(R.id.wallet_transaction_item_description);
        amountView = itemView.findViewById(R.id.wallet_transaction_item_amount);
        dateView = itemView.findViewById(R.id.wallet_transaction_item_date);
        subtitleView = itemView.findViewById(R.id.wallet_transaction_item_subtitle);
    }

    private void onItemClicked(WalletTransaction transaction, View view) {
        if (listener != null) {
            listener.onWalletTransactionClick(transaction);
        }
    }

    @Override public void bind(WalletListItem item) {
        final WalletTransaction transaction = item.getTransaction();
        // The icon depends only on the transaction's state.
        TransactionResources.getIconForState(transaction.getState()).applyToImageView(iconView);
        // An Integer label is read as a string resource id and resolved through the row's context;
        // any other object is shown via String.valueOf, so a null label becomes "null".
        Object label = TransactionResources.getTransactionLabel(transaction);
        String text = (label instanceof Integer) ? itemView.getContext().getString((int) label)
                : String.valueOf(label);
        descriptionView.setText(text);
        // The amount is formatted by the transaction's own currency from its double value.
        amountView.setText(transaction.getTransactionCurrency().format(transaction.getAmount().doubleValue()));
        dateView.setText(formatDate(transaction.getParsedDate()));
        subtitleView.setText(TransactionResources.getTypeTitle(transaction.getTransactionType()));
        // The click listener is set again on every bind, so a reused row reports the transaction
        // it currently shows.
        itemView.setOnClickListener((View view) -> onItemClicked(transaction, view));
    }

    public String formatDate(Date date) {
        // The date is converted to UTC before formatting as "d MMMM", giving day and full month
        // name with no year.
        return DateUtils.formatLocalized(DateUtils.toUtc(date), "d MMMM");
    }

    private final WalletTransactionListener listener;

    private final ImageView iconView;
    private final TextView descriptionView;
    private final TextView amountView;
    private final TextView dateView;
    private final TextView subtitleView;
}
