/*
 * Contract for a withdrawal method: string resource ids for its texts, an icon, and whether a
 * given wallet can use it.
 */
package wallet.ui;

import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;

public interface WalletMethod {

    AndroidImage getIcon();

    int getTransactionDescription();

    int getSubtitle();

    boolean isAvailable(Wallet wallet);

    int getContentDescription();

    int getDescription();

    int getTitle();
}
