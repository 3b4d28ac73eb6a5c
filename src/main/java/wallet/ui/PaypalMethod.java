/*
 * Describes the PayPal withdrawal option as a WalletMethod, with fixed string resource ids and the
 * PayPal drawable as its icon; it is offered only when the wallet carries a PayPal email.
 */
package wallet.ui;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;

import app.text3.StringUtilsKt;

public class PaypalMethod implements WalletMethod {

    @Override
    public AndroidImage getIcon() {
        return new ImageRes(R.drawable.ic_pp_paypal);
    }

    @Override
    public int getTransactionDescription() {
        return R.string.fragment_wallet_transactions_paypal_description;
    }

    @Override
    public int getSubtitle() {
        return R.string.fragment_wallet_withdraw_paypal_card_subtitle;
    }

    @Override
    public boolean isAvailable(Wallet wallet) {
        // nullToEmpty turns a missing email into an empty string, so a null email and an empty
        // email both give false, while any non-empty email gives true.
        return !StringUtilsKt.nullToEmpty(wallet.getPaypalEmail()).isEmpty();
    }

    @Override
    public int getContentDescription() {
        return R.string.accessibility_wallet_transactions_paypal;
    }

    @Override
    public int getDescription() {
        return R.string.fragment_wallet_withdraw_paypal_card_desc;
    }

    @Override
    public int getTitle() {
        return R.string.fragment_wallet_withdraw_paypal_card_title;
    }
}
