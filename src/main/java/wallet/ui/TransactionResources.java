/*
 * Holds static lookup tables and helpers for transaction display. It maps each transaction state
 * to a filled circle icon and each transaction type to a heading string id, and gives a
 * transaction label that is either a string resource id or the raw purchase name. The tables are
 * built once in the static initializer and only read afterwards; withdraw labels go through
 * WalletMethodFactory, as TransactionFormatter.getTitleText does.
 */
package wallet.ui;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.lifeworksdata.wallet.models.WalletCashback;
import com.lanmelix.android.lifeworksdata.wallet.models.WalletWithdraw;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethodType;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import java.util.HashMap;
import java.util.Map;

public class TransactionResources {

    /**
     * Has an entry for the same eleven states that TransactionFormatter.getStateIcon handles, with
     * matching colour groups; for example, FAILED and REJECTED both use ic_close_circle on
     * alert_light.
     */
    private static final Map<WalletTransaction.TransactionState, AndroidImage> stateIcons;
    private static final Map<WalletTransaction.TransactionType, Integer> typeTitles;
    static {
        // Double-brace initialisation: each map is an anonymous HashMap subclass filled by its own
        // instance initializer.
        stateIcons = new HashMap<WalletTransaction.TransactionState, AndroidImage>() {{
            put(WalletTransaction.TransactionState.CLAIM_RAISED, new ImageRes(R.drawable.ic_claim_raised_circle, new ColorRes(R.color.primary_ultra_light), false));
            put(WalletTransaction.TransactionState.CONFIRM, new ImageRes(R.drawable.ic_tick_circle, new ColorRes(R.color.verified_light), false));
            put(WalletTransaction.TransactionState.CONFIRMED, new ImageRes(R.drawable.ic_tick_circle, new ColorRes(R.color.verified_light), false));
            put(WalletTransaction.TransactionState.FAILED, new ImageRes(R.drawable.ic_close_circle, new ColorRes(R.color.alert_light), false));
            put(WalletTransaction.TransactionState.DECLINED, new ImageRes(R.drawable.ic_error_circle, new ColorRes(R.color.alert_light), false));
            put(WalletTransaction.TransactionState.REJECTED, new ImageRes(R.drawable.ic_close_circle, new ColorRes(R.color.alert_light), false));
            put(WalletTransaction.TransactionState.REQUESTED, new ImageRes(R.drawable.ic_clock_filled, new ColorRes(R.color.tertiary), false));
            put(WalletTransaction.TransactionState.TRACK, new ImageRes(R.drawable.ic_clock_filled, new ColorRes(R.color.tertiary), false));
            put(WalletTransaction.TransactionState.TRACK_QUERIED, new ImageRes(R.drawable.ic_query_circle, new ColorRes(R.color.query_light), false));
            put(WalletTransaction.TransactionState.CREDIT, new ImageRes(R.drawable.ic_tick_circle, new ColorRes(R.color.verified_light), false));
            // NONE maps to an ImageRes with resource id 0, which Android treats as no resource, so
            // the state has an entry but no drawable.
            put(WalletTransaction.TransactionState.NONE, new ImageRes(0));
        }};
        typeTitles = new HashMap<WalletTransaction.TransactionType, Integer>() {{
            put(WalletTransaction.TransactionType.CASHBACK, R.string.fragment_wallet_transaction_type_cashback);
            put(WalletTransaction.TransactionType.WITHDRAW, R.string.fragment_wallet_transaction_type_withdraw);
            put(WalletTransaction.TransactionType.MANUAL, R.string.fragment_wallet_transaction_type_credit);
            put(WalletTransaction.TransactionType.NONE, R.string.dictionary_empty_space);
        }};
    }

    /**
     * Returns an Integer string id for MANUAL, WITHDRAW and other types, but the purchase-name
     * String, passed through as is, for CASHBACK, so callers must check the runtime type. The
     * payload is cast without an instanceof test, so data that does not match the type throws
     * ClassCastException.
     */
    public static Object getTransactionLabel(WalletTransaction transaction) {
        switch (transaction.getTransactionType()) {
            case MANUAL: return R.string.dictionary_lifeworks;
            case CASHBACK: return ((WalletCashback)transaction.getData()).getPurchaseName();
            case WITHDRAW:
                final String method = ((WalletWithdraw) transaction.getData()).getMethod();
                return getMethodTitle(WalletMethodType.fromId(method));
            default: return R.string.fragment_wallet_transactions_unknown_transaction;
        }
    }

    /**
     * Delegates to the factory, so a type other than BACS or PAYPAL yields UnknownMethod's
     * unknown-transaction string id.
     */
    public static int getMethodTitle(WalletMethodType type) {
        return WalletMethodFactory.forType(type).getTransactionDescription();
    }

    /**
     * Returns the table's own instance, so repeated calls for one state return the same object; a
     * state with no entry gives null.
     */
    public static AndroidImage getIconForState(WalletTransaction.TransactionState state) {
        return stateIcons.get(state);
    }

    /**
     * Unboxes the map value, so a type with no entry, or a null type, throws NullPointerException
     * instead of returning a default.
     */
    public static int getTypeTitle(final WalletTransaction.TransactionType type) {
        return typeTitles.get(type);
    }
}
