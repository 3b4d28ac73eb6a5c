/*
 * Fallback WalletMethod for types the factory does not match. It is never available, shows a plain
 * compartment-colour fill as its icon, and uses the blank-space string for all its texts except
 * the transaction description, which is the unknown-transaction string.
 */
package wallet.ui;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

public class UnknownMethod implements WalletMethod {

    @Override
    public AndroidImage getIcon() {
        return new ImageColorRes(new ColorRes(R.color.compartment));
    }

    @Override
    public int getTransactionDescription() {
        return R.string.fragment_wallet_transactions_unknown_transaction;
    }

    @Override
    public int getSubtitle() {
        return R.string.dictionary_empty_space;
    }

    @Override
    public boolean isAvailable(Wallet wallet) {
        // The wallet is ignored, so even a null wallet gives false.
        return false;
    }

    @Override
    public int getContentDescription() {
        return R.string.dictionary_empty_space;
    }

    @Override
    public int getDescription() {
        return R.string.dictionary_empty_space;
    }

    @Override
    public int getTitle() {
        return R.string.dictionary_empty_space;
    }
}
