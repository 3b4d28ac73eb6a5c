/*
 * Maps a WalletMethodType to a new WalletMethod on each call, using UnknownMethod for every type
 * except BACS and PAYPAL.
 */
package wallet.ui;

import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethodType;

public class WalletMethodFactory {

    public static WalletMethod forType(WalletMethodType type) {
        switch (type) {
            case BACS:
                return new BacsMethod();
            case PAYPAL:
                return new PaypalMethod();
            default:
                return new UnknownMethod();
        }
    }
}
