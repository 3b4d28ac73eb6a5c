/*
 * Pairs a wallet transaction with the kind of row it is drawn as: a section header or a
 * transaction item.
 */
package wallet3;

import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;

public class WalletListItem {

    public WalletListItem(WalletTransaction transaction, ViewType type) {
        this.transaction = transaction;
        viewType = type;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public WalletTransaction getTransaction() {
        return transaction;
    }

    private WalletTransaction transaction;
    private ViewType viewType;

    public enum ViewType {
        HEADER, ITEM;

        /**
         * The index is the enum ordinal, so HEADER is 0 and ITEM is 1. fromIndex reverses getIndex
         * and throws ArrayIndexOutOfBoundsException for any other number. Reordering the constants
         * changes both mappings together.
         */
        public static ViewType fromIndex(int index) {
            return ViewType.values()[index];
        }

        public int getIndex() {
            return ordinal();
        }
    }

}
