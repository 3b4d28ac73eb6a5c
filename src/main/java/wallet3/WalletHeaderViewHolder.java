/*
 * Section header row of the wallet transaction list; bind shows only the year of the item's
 * transaction date, formatted in the device's default locale.
 */
package wallet3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmelix.android.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class WalletHeaderViewHolder extends BaseWalletViewHolder<WalletListItem> {
    public WalletHeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, R.layout.fragment_wallet_transaction_header, parent);
        titleView = itemView.findViewById(R.id.view_wallet_transaction_section_header_title);
        // The "yyyy" pattern keeps just the four-digit year, so every transaction from one year
        // gives the same header text.
        dateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    }

    @Override public void bind(WalletListItem item) {
        // Only the transaction's parsed date is read here; the item's view type is not.
        titleView.setText(dateFormat.format(item.getTransaction().getParsedDate()));
    }

    private final TextView titleView;
    private final SimpleDateFormat dateFormat;
}
