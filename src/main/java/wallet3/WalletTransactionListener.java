/*
 * Callback a transaction row invokes with its transaction when tapped.
 */
package wallet3;

import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;

public interface WalletTransactionListener {
    void onWalletTransactionClick(WalletTransaction transaction);
}
