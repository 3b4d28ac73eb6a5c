/*
 * Describes the BACS withdrawal option as a WalletMethod. It supplies fixed string resource ids
 * for its title, subtitle, description, transaction description and accessibility label, plus a
 * padlock icon, and takes its availability from the wallet's bank-account flag.
 */
package wallet.ui;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import app.checks.NullChecks;

public final class BacsMethod implements WalletMethod {

    @Override
    public AndroidImage getIcon() {
        // The icon is the padlock-circle drawable paired with the primary colour resource; the
        // other constructor arguments are fixed values passed straight through.
        return new ImageRes(R.drawable.ic_padlock_circle, new ColorRes(R.color.primary), false, null, 0, 24, null);
    }

    @Override
    public int getTransactionDescription() {
        return R.string.fragment_wallet_transactions_bacs_description;
    }

    @Override
    public int getSubtitle() {
        return R.string.fragment_wallet_withdraw_bacs_card_subtitle;
    }

    @Override
    public boolean isAvailable(Wallet wallet) {
        // Guards the wallet through NullChecks before reading it; the option counts as available
        // exactly when isBankAccountInfoPresent is true.
        NullChecks.checkParameterNotNull(wallet, "wallet");
        return wallet.isBankAccountInfoPresent();
    }

    @Override
    public int getContentDescription() {
        return R.string.accessibility_wallet_transactions_bacs;
    }

    @Override
    public int getDescription() {
        return R.string.fragment_wallet_withdraw_bacs_card_desc;
    }

    @Override
    public int getTitle() {
        return R.string.fragment_wallet_withdraw_bacs_card_title;
    }
}
