/*
 * Fills a transaction details screen for one WalletTransaction, which must be set through
 * setTransaction before onAttach; each read of the field throws an uninitialized-property error
 * while it is null. onAttach pushes the state colour, title, state dialog, state text, date and
 * formatted amount to the view through TransactionFormatter. It then branches on the transaction
 * type to a helper that sets the amount heading and extra lines. Finally it shows or hides the
 * action message, based on the state and the canQuery flag. Most view calls are guarded by a null
 * check on getView, so they are skipped after detach.
 */
package app.wallet.presenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.core.CurrencyFormat;
import com.lanmelix.android.lifeworksdata.wallet.models.WalletCashback;
import com.lanmelix.android.lifeworksdata.wallet.models.WalletWithdraw;
import com.lanmelix.android.lifeworksdata.wallet.responses.TransactionData;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;
import com.lanmelix.android.wallet.mvp.views.WalletStatusView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.errors.ErrorPresenter;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

import javax.inject.Inject;

import app.presenter.DisposablePresenter;

import formatting.HtmlFormatter;

import kotlin.jvm.internal.Intrinsics;

import wallet.ui.TransactionFormatter;

public final class TransactionDetailsPresenter extends DisposablePresenter<WalletStatusView> {
    /**
     * Derives colours, texts, icons and action labels from the transaction state; the constructor
     * rejects a null instance, so it is always present afterwards.
     */
    private final TransactionFormatter transactionDetailsHelper;
    /**
     * Null until setTransaction runs; every read goes through
     * throwUninitializedPropertyAccessException when it is still null.
     */
    private WalletTransaction walletTransaction;

    @Inject
    public TransactionDetailsPresenter(TransactionFormatter walletTransactionDetailsHelper, CompositeDisposable compositeDisposable, ErrorPresenter errorHandler) {
        // The disposable container and error handler go only to the DisposablePresenter base; the
        // checks after the super call throw on any null argument.
        super(compositeDisposable, errorHandler);
        Intrinsics.checkNotNullParameter(walletTransactionDetailsHelper, "walletTransactionDetailsHelper");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.transactionDetailsHelper = walletTransactionDetailsHelper;
    }

    /**
     * Used for MANUAL transactions: sets the credit-amount heading, then hides loading and
     * dismisses the dialog, each through a fresh getView lookup.
     */
    private final void showCreditAmount() {
        WalletStatusView walletStatusView = getView();
        if (walletStatusView != null) {
            walletStatusView.showTitle(new StringRes(R.string.fragment_wallet_transaction_details_credit_amount));
        }
        WalletStatusView walletStatusView2 = getView();
        if (walletStatusView2 != null) {
            walletStatusView2.hideLoading();
        }
        WalletStatusView walletStatusView3 = getView();
        if (walletStatusView3 != null) {
            walletStatusView3.dismissDialog();
        }
    }

    /**
     * Fallback for a null or unmatched transaction type: clears the heading with EmptyString and
     * closes loading and the dialog, as the credit branch does.
     */
    private final void showNoAmount() {
        WalletStatusView walletStatusView = getView();
        if (walletStatusView != null) {
            walletStatusView.showTitle(EmptyString.EMPTY);
        }
        WalletStatusView walletStatusView2 = getView();
        if (walletStatusView2 != null) {
            walletStatusView2.hideLoading();
        }
        WalletStatusView walletStatusView3 = getView();
        if (walletStatusView3 != null) {
            walletStatusView3.dismissDialog();
        }
    }

    /**
     * Used for WITHDRAW transactions. If the data payload is not a WalletWithdraw, nothing is
     * shown, and loading and the dialog are left as they were.
     */
    private final void showWithdrawAmount() {
        WalletTransaction walletTransaction2 = this.walletTransaction;
        if (walletTransaction2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("walletTransaction");
            walletTransaction2 = null;
        }
        TransactionData details = walletTransaction2.getData();
        WalletWithdraw walletWithdraw = details instanceof WalletWithdraw ? (WalletWithdraw) details : null;
        if (walletWithdraw != null) {
            WalletStatusView walletStatusView = getView();
            if (walletStatusView != null) {
                walletStatusView.showTitle(new StringRes(R.string.fragment_wallet_transaction_details_withdraw_amount));
            }
            WalletStatusView walletStatusView2 = getView();
            if (walletStatusView2 != null) {
                walletStatusView2.hideLoading();
            }
            WalletStatusView walletStatusView3 = getView();
            if (walletStatusView3 != null) {
                walletStatusView3.dismissDialog();
            }
        }
    }

    /**
     * Used for CASHBACK transactions with a WalletCashback payload; any other payload leaves the
     * view untouched.
     */
    private final void showCashbackAmount() {
        WalletTransaction walletTransaction2 = this.walletTransaction;
        // Marker recording whether showHint ran; a null cashback details object or a missing view
        // both leave it null.
        Unit unit = null;
        if (walletTransaction2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("walletTransaction");
            walletTransaction2 = null;
        }
        TransactionData details = walletTransaction2.getData();
        WalletCashback walletCashback = details instanceof WalletCashback ? (WalletCashback) details : null;
        if (walletCashback != null) {
            WalletStatusView walletStatusView = getView();
            if (walletStatusView != null) {
                walletStatusView.showTitle(new StringRes(R.string.fragment_wallet_transaction_details_cashback_earned));
            }
            // A purchase amount above zero shows the retry control. When the purchase currency
            // code resolves to a CurrencyFormat, it also shows that amount formatted as HTML in
            // the warning line. An unknown code keeps the retry control but skips the warning. An
            // amount of 0.0 takes the else branch and only hides loading.
            if (walletCashback.getPurchaseAmount() > 0.0d) {
                WalletStatusView walletStatusView2 = getView();
                if (walletStatusView2 != null) {
                    walletStatusView2.showRetry();
                }
                CurrencyFormat currency = CurrencyFormat.fromCode(walletCashback.getPurchaseCurrency());
                if (currency != null) {
                    WalletStatusView walletStatusView3 = getView();
                    if (walletStatusView3 != null) {
                        walletStatusView3.showWarning(HtmlFormatter.fromHtml(currency.format(walletCashback.getPurchaseAmount())));
                    }
                }
            } else {
                WalletStatusView walletStatusView4 = getView();
                if (walletStatusView4 != null) {
                    walletStatusView4.hideLoading();
                }
            }
            // The message is cleared before the text from walletCashback.format is shown as the
            // hint.
            if (walletCashback.getCashbackDetails() != null) {
                WalletStatusView walletStatusView5 = getView();
                if (walletStatusView5 != null) {
                    walletStatusView5.clearMessage();
                }
                WalletStatusView walletStatusView6 = getView();
                if (walletStatusView6 != null) {
                    walletStatusView6.showHint(HtmlFormatter.fromHtml(walletCashback.format()));
                    unit = Unit.INSTANCE;
                }
            }
            // Dismiss the dialog when no cashback details were shown
            if (unit == null) {
                WalletStatusView walletStatusView7 = getView();
                if (walletStatusView7 != null) {
                    walletStatusView7.dismissDialog();
                }
            }
        }
    }

    /**
     * Must run before onAttach or the id click handler. It rejects null and replaces any earlier
     * transaction, but values already on screen change only on the next onAttach.
     */
    public final void setTransaction(WalletTransaction walletTransaction) {
        Intrinsics.checkNotNullParameter(walletTransaction, "walletTransaction");
        this.walletTransaction = walletTransaction;
    }

    @Override
    public void onAttach() {
        // Each block re-reads the field and re-checks the view. A view that detaches midway turns
        // the remaining view calls into no-ops, while the field reads still throw if no
        // transaction was set.
        WalletStatusView walletStatusView = getView();
        // Filled only in the else branch near the end, where it feeds the canQuery read.
        WalletTransaction walletTransaction2 = null;
        if (walletStatusView != null) {
            TransactionFormatter transactionFormatter = this.transactionDetailsHelper;
            WalletTransaction walletTransaction3 = this.walletTransaction;
            if (walletTransaction3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletTransaction");
                walletTransaction3 = null;
            }
            WalletTransaction.TransactionState state = walletTransaction3.getState();
            Intrinsics.checkNotNullExpressionValue(state, "walletTransaction.state");
            // The background colour depends only on the transaction state.
            walletStatusView.setBackgroundColor(transactionFormatter.getStateColor(state));
        }
        WalletStatusView walletStatusView2 = getView();
        if (walletStatusView2 != null) {
            TransactionFormatter transactionFormatter2 = this.transactionDetailsHelper;
            WalletTransaction walletTransaction4 = this.walletTransaction;
            if (walletTransaction4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletTransaction");
                walletTransaction4 = null;
            }
            walletStatusView2.showDescription(transactionFormatter2.getTitleText(walletTransaction4));
        }
        WalletStatusView walletStatusView3 = getView();
        if (walletStatusView3 != null) {
            TransactionFormatter transactionFormatter3 = this.transactionDetailsHelper;
            WalletTransaction walletTransaction5 = this.walletTransaction;
            if (walletTransaction5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletTransaction");
                walletTransaction5 = null;
            }
            WalletTransaction.TransactionState state2 = walletTransaction5.getState();
            Intrinsics.checkNotNullExpressionValue(state2, "walletTransaction.state");
            // The dialog title and icon come from the same state value.
            walletStatusView3.showDialog(transactionFormatter3.getStateTitle(state2), transactionFormatter3.getStateIcon(state2));
        }
        WalletStatusView walletStatusView4 = getView();
        if (walletStatusView4 != null) {
            TransactionFormatter transactionFormatter4 = this.transactionDetailsHelper;
            WalletTransaction walletTransaction6 = this.walletTransaction;
            if (walletTransaction6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletTransaction");
                walletTransaction6 = null;
            }
            WalletTransaction.TransactionState state3 = walletTransaction6.getState();
            Intrinsics.checkNotNullExpressionValue(state3, "walletTransaction.state");
            walletStatusView4.showError(transactionFormatter4.getStateText(state3));
        }
        WalletStatusView walletStatusView5 = getView();
        if (walletStatusView5 != null) {
            TransactionFormatter transactionFormatter5 = this.transactionDetailsHelper;
            WalletTransaction walletTransaction7 = this.walletTransaction;
            if (walletTransaction7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletTransaction");
                walletTransaction7 = null;
            }
            walletStatusView5.showSubtitle(transactionFormatter5.getDateText(walletTransaction7));
        }
        WalletStatusView walletStatusView6 = getView();
        if (walletStatusView6 != null) {
            WalletTransaction walletTransaction8 = this.walletTransaction;
            if (walletTransaction8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletTransaction");
                walletTransaction8 = null;
            }
            // The amount is converted to a double and formatted in the transaction's own currency,
            // then rendered as HTML; the currency is used without a null check.
            CurrencyFormat currency = walletTransaction8.getTransactionCurrency();
            Number amount = walletTransaction8.getAmount();
            Intrinsics.checkNotNullExpressionValue(amount, "walletTransaction.amount");
            walletStatusView6.showLabel(HtmlFormatter.fromHtml(currency.format(amount.doubleValue())));
        }
        WalletTransaction walletTransaction9 = this.walletTransaction;
        if (walletTransaction9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("walletTransaction");
            walletTransaction9 = null;
        }
        WalletTransaction.TransactionType transactionType = walletTransaction9.getTransactionType();
        // A null type is handled before the switch, because switching on a null enum throws
        // NullPointerException in Java; it gets the same empty heading as unmatched types.
        if (transactionType == null) {
            showNoAmount();
        } else {
            switch (transactionType) {
                case CASHBACK:
                    showCashbackAmount();
                    break;
                case WITHDRAW:
                    showWithdrawAmount();
                    break;
                case MANUAL:
                    showCreditAmount();
                    break;
                default:
                    showNoAmount();
                    break;
            }
        }
        TransactionFormatter transactionFormatter6 = this.transactionDetailsHelper;
        WalletTransaction walletTransaction10 = this.walletTransaction;
        if (walletTransaction10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("walletTransaction");
            walletTransaction10 = null;
        }
        WalletTransaction.TransactionState state4 = walletTransaction10.getState();
        Intrinsics.checkNotNullExpressionValue(state4, "walletTransaction.state");
        WalletTransaction walletTransaction11 = this.walletTransaction;
        if (walletTransaction11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("walletTransaction");
        } else {
            walletTransaction2 = walletTransaction11;
        }
        // canQuery is a boxed Boolean and is checked for null before being passed to the
        // formatter.
        Boolean canQuery = walletTransaction2.canQuery();
        Intrinsics.checkNotNullExpressionValue(canQuery, "walletTransaction.canQuery()");
        AndroidString actionText = transactionFormatter6.getActionText(state4, canQuery);
        // An EmptyString action means there is nothing to offer, and only the retry control is
        // hidden. Any other text is shown as a message and progress is hidden. Both return paths
        // then skip hideRetry.
        if (!(actionText instanceof EmptyString)) {
            WalletStatusView walletStatusView7 = getView();
            if (walletStatusView7 != null) {
                walletStatusView7.showMessage(actionText);
            }
            WalletStatusView walletStatusView8 = getView();
            if (walletStatusView8 != null) {
                walletStatusView8.hideProgress();
                return;
            }
            return;
        }
        WalletStatusView walletStatusView9 = getView();
        if (walletStatusView9 != null) {
            walletStatusView9.hideRetry();
        }
    }

    /**
     * These click handlers forward to the view and do nothing while it is detached.
     */
    public final void onRetryClicked() {
        WalletStatusView walletStatusView = getView();
        if (walletStatusView != null) {
            walletStatusView.showEmptyState();
        }
    }

    /**
     * Passes the transaction id to the view's showEmail; it throws for an unset transaction only
     * when a view is attached.
     */
    public final void onTransactionIdClicked() {
        WalletStatusView walletStatusView = getView();
        if (walletStatusView != null) {
            WalletTransaction walletTransaction2 = this.walletTransaction;
            if (walletTransaction2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletTransaction");
                walletTransaction2 = null;
            }
            String id = walletTransaction2.getId();
            Intrinsics.checkNotNullExpressionValue(id, "walletTransaction.id");
            walletStatusView.showEmail(id);
        }
    }

    public final void onHelpClicked() {
        WalletStatusView walletStatusView = getView();
        if (walletStatusView != null) {
            walletStatusView.showContent();
        }
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.WalletTransactionDetail.INSTANCE;
    }
}
