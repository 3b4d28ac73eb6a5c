/*
 * Turns a wallet transaction and its state into display values: a title, a long-form date, an
 * optional action label, and a colour, icon, body text and heading for each transaction state.
 * Titles depend on the transaction type and, for cashback and withdrawals, on the typed data
 * payload; withdraw titles go through WalletMethodFactory to reuse each payment method's
 * transaction description. The state-based methods are independent lookups over the same
 * TransactionState values and share no state, so they can be called in any order.
 */
package wallet.ui;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.lifeworksdata.wallet.models.WalletCashback;
import com.lanmelix.android.lifeworksdata.wallet.models.WalletWithdraw;
import com.lanmelix.android.lifeworksdata.wallet.responses.TransactionData;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethodType;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.checks.NullChecks;
import app.date.DateUtils;
import formatting.HtmlFormatter;
import icons.IconResource;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

public final class TransactionFormatter {

    /**
     * Injectable no-argument constructor; the formatter holds no fields, so one instance can serve
     * every caller.
     */
    @Inject
    public TransactionFormatter() {
    }

    /**
     * Builds the row title by type. Cashback shows the HTML-formatted purchase name, withdraw
     * shows the method's transaction description, manual shows the dictionary_lifeworks string,
     * and any other type falls back to the unknown-transaction string. Cashback and withdraw turn
     * a mismatched payload or a null field into EmptyString, so every branch returns a non-null
     * value.
     */
    public final AndroidString getTitleText(final WalletTransaction walletTransaction) {
        NullChecks.checkParameterNotNull(walletTransaction, "walletTransaction");

        AndroidString androidString;
        if (walletTransaction.getTransactionType() == WalletTransaction.TransactionType.CASHBACK) {
            WalletCashback cashback = null;
            final TransactionData data = walletTransaction.getData();
            // The payload is typed only by this instanceof test; a cashback transaction whose data
            // is some other TransactionData leaves cashback null and ends as EmptyString.
            if (data instanceof WalletCashback) {
                cashback = (WalletCashback) data;
            }

            if (cashback == null) {
                androidString = null;
            } else {
                final String purchaseName = cashback.getPurchaseName();
                // A null purchase name also falls through to EmptyString at the next step, as does
                // a null result from HtmlFormatter.
                androidString = purchaseName == null ? null : HtmlFormatter.format(purchaseName);
            }

            androidString = androidString == null ? EmptyString.INSTANCE : androidString;
        } else if (walletTransaction.getTransactionType() == WalletTransaction.TransactionType.WITHDRAW) {
            WalletWithdraw withdraw = null;
            final TransactionData data = walletTransaction.getData();
            if (data instanceof WalletWithdraw) {
                withdraw = (WalletWithdraw) data;
            }

            if (withdraw == null) {
                androidString = null;
            } else {
                final String method = withdraw.getMethod();
                // The stored method id is resolved to a WalletMethodType and then to a
                // WalletMethod. For example, an id that fromId maps to PAYPAL yields
                // PaypalMethod's transaction description, while any type other than BACS or PAYPAL
                // lands on UnknownMethod's unknown-transaction string.
                androidString = method == null ? null : new StringRes(WalletMethodFactory.forType(WalletMethodType.fromId(method)).getTransactionDescription());
            }

            androidString = androidString == null ? EmptyString.INSTANCE : androidString;
        } else if (walletTransaction.getTransactionType() == WalletTransaction.TransactionType.MANUAL) {
            androidString = new StringRes(R.string.dictionary_lifeworks);
        } else {
            androidString = new StringRes(R.string.fragment_wallet_transactions_unknown_transaction);
        }

        return androidString;
    }

    /**
     * Formats the parsed date in the device locale's long date style after passing it through
     * DateUtils.toUtc, then wraps the text with HtmlFormatter. The transaction must already carry
     * a parsed date; a null one is reported by checkValueNotNull under the name
     * walletTransaction.parsedDate.
     */
    public final AndroidString getDateText(final WalletTransaction walletTransaction) {
        NullChecks.checkParameterNotNull(walletTransaction, "walletTransaction");

        // The style argument 1 is DateFormat.LONG. A new DateFormat is created on each call, so no
        // DateFormat instance, which is not thread-safe, is shared between callers.
        final DateFormat dateInstance = DateFormat.getDateInstance(1, Locale.getDefault());
        final Date parsedDate = walletTransaction.getParsedDate();
        NullChecks.checkValueNotNull(parsedDate, "walletTransaction.parsedDate");
        return HtmlFormatter.format(dateInstance.format(DateUtils.toUtc(parsedDate)));
    }

    /**
     * Picks the call-to-action label: the query prompt only for TRACK when isQueried is true, the
     * claim prompt for DECLINED whatever isQueried is, and EmptyString otherwise. For example,
     * TRACK with isQueried false gives EmptyString, and TRACK_QUERIED also gives EmptyString
     * because only TRACK is tested.
     */
    public final AndroidString getActionText(final WalletTransaction.TransactionState walletTransactionState, final boolean isQueried) {
        NullChecks.checkParameterNotNull(walletTransactionState, "walletTransactionState");

        return walletTransactionState == WalletTransaction.TransactionState.TRACK && isQueried ? new StringRes(R.string.fragment_wallet_transaction_cashback_tracked_query)
                : walletTransactionState == WalletTransaction.TransactionState.DECLINED ? new StringRes(R.string.fragment_wallet_transaction_cashback_declined_claim) : EmptyString.INSTANCE;
    }

    /**
     * Maps each state to a background colour resource, and several states share one. DECLINED,
     * REJECTED and FAILED use alert_light; CONFIRM, CONFIRMED and CREDIT use verified_light; TRACK
     * and REQUESTED use tertiary.
     */
    public final AndroidColor getStateColor(final WalletTransaction.TransactionState walletTransactionState) {
        NullChecks.checkParameterNotNull(walletTransactionState, "walletTransactionState");

        final AndroidColor androidColor;
        switch (walletTransactionState) {
            case NONE:
                androidColor = new ColorRes(R.color.compartment);
                break;
            case TRACK:
                androidColor = new ColorRes(R.color.tertiary);
                break;
            case TRACK_QUERIED:
                androidColor = new ColorRes(R.color.query_light);
                break;
            case CONFIRM:
                androidColor = new ColorRes(R.color.verified_light);
                break;
            case CLAIM_RAISED:
                androidColor = new ColorRes(R.color.primary_ultra_light);
                break;
            case DECLINED:
                androidColor = new ColorRes(R.color.alert_light);
                break;
            case REJECTED:
                androidColor = new ColorRes(R.color.alert_light);
                break;
            case REQUESTED:
                androidColor = new ColorRes(R.color.tertiary);
                break;
            case CONFIRMED:
                androidColor = new ColorRes(R.color.verified_light);
                break;
            case FAILED:
                androidColor = new ColorRes(R.color.alert_light);
                break;
            case CREDIT:
                androidColor = new ColorRes(R.color.verified_light);
                break;
            // Reached only by a TransactionState constant with no case above, so a newly added
            // state throws here until a case is written; the same holds for getStateIcon,
            // getStateText and getStateTitle.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return androidColor;
    }

    /**
     * Chooses the small status icon for a state. Every state except NONE uses an ImageRes drawable
     * built with the same trailing arguments, and the drawables follow getStateColor's groups:
     * CONFIRM, CONFIRMED and CREDIT share ic_tick_outline, TRACK and REQUESTED share ic_clock, and
     * DECLINED and FAILED share ic_error_outline.
     */
    public final IconResource getStateIcon(final WalletTransaction.TransactionState walletTransactionState) {
        NullChecks.checkParameterNotNull(walletTransactionState, "walletTransactionState");

        final IconResource iconResource;
        switch (walletTransactionState) {
            case NONE:
                // NONE has no drawable, only a plain fill in the compartment colour, the same
                // colour getStateColor returns for NONE.
                iconResource = new ImageColorRes(new ColorRes(R.color.compartment));
                break;
            case TRACK:
                iconResource = new ImageRes(R.drawable.ic_clock, null, false, null, 0, 30, null);
                break;
            case TRACK_QUERIED:
                iconResource = new ImageRes(R.drawable.ic_query_outline, null, false, null, 0, 30, null);
                break;
            case CONFIRM:
                iconResource = new ImageRes(R.drawable.ic_tick_outline, null, false, null, 0, 30, null);
                break;
            case CLAIM_RAISED:
                iconResource = new ImageRes(R.drawable.ic_claim_raised_outline, null, false, null, 0, 30, null);
                break;
            case DECLINED:
                iconResource = new ImageRes(R.drawable.ic_error_outline, null, false, null, 0, 30, null);
                break;
            case REJECTED:
                iconResource = new ImageRes(R.drawable.ic_close_outline, null, false, null, 0, 30, null);
                break;
            case REQUESTED:
                iconResource = new ImageRes(R.drawable.ic_clock, null, false, null, 0, 30, null);
                break;
            case CONFIRMED:
                iconResource = new ImageRes(R.drawable.ic_tick_outline, null, false, null, 0, 30, null);
                break;
            case FAILED:
                iconResource = new ImageRes(R.drawable.ic_error_outline, null, false, null, 0, 30, null);
                break;
            case CREDIT:
                iconResource = new ImageRes(R.drawable.ic_tick_outline, null, false, null, 0, 30, null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return iconResource;
    }

    /**
     * Returns the explanatory body text for a state. NONE and CREDIT return EmptyString; the
     * cashback states use the cashback descriptions, and REQUESTED, CONFIRMED and FAILED use the
     * withdraw ones.
     */
    public final AndroidString getStateText(final WalletTransaction.TransactionState walletTransactionState) {
        NullChecks.checkParameterNotNull(walletTransactionState, "walletTransactionState");

        final AndroidString androidString;
        switch (walletTransactionState) {
            case NONE:
                androidString = EmptyString.INSTANCE;
                break;
            case TRACK:
                androidString = new StringRes(R.string.fragment_wallet_transaction_cashback_tracked_description);
                break;
            case TRACK_QUERIED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_cashback_tracked_queried_description);
                break;
            case CONFIRM:
                androidString = new StringRes(R.string.fragment_wallet_transaction_cashback_confirmed_description);
                break;
            case CLAIM_RAISED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_cashback_claim_raised_description);
                break;
            case DECLINED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_cashback_declined_description);
                break;
            case REJECTED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_cashback_final_decline_description);
                break;
            case REQUESTED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_withdraw_requested_description);
                break;
            case CONFIRMED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_withdraw_confirmed_description);
                break;
            case FAILED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_withdraw_failed_description);
                break;
            case CREDIT:
                androidString = EmptyString.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return androidString;
    }

    /**
     * Returns the heading that goes with getStateText's body. NONE is the only state with an empty
     * heading, since CREDIT, which is empty in getStateText, gets the manual-credit description
     * here.
     */
    public final AndroidString getStateTitle(final WalletTransaction.TransactionState walletTransactionState) {
        NullChecks.checkParameterNotNull(walletTransactionState, "walletTransactionState");

        final AndroidString androidString;
        switch (walletTransactionState) {
            case NONE:
                androidString = EmptyString.INSTANCE;
                break;
            case TRACK:
                androidString = new StringRes(R.string.fragment_wallet_transaction_cashback_tracked);
                break;
            case TRACK_QUERIED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_cashback_tracked_queried);
                break;
            case CONFIRM:
                androidString = new StringRes(R.string.fragment_wallet_transaction_cashback_confirmed);
                break;
            case CLAIM_RAISED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_cashback_claim_raised);
                break;
            case DECLINED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_cashback_declined);
                break;
            case REJECTED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_cashback_final_decline);
                break;
            case REQUESTED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_withdraw_requested);
                break;
            case CONFIRMED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_withdraw_confirmed);
                break;
            case FAILED:
                androidString = new StringRes(R.string.fragment_wallet_transaction_withdraw_failed);
                break;
            case CREDIT:
                androidString = new StringRes(R.string.fragment_wallet_transaction_details_manual_credit_description);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return androidString;
    }
}
