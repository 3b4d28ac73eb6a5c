/*
 * Builds and drives a settings list of the user's saved payment and withdrawal methods. loadData
 * fetches the profile, then the credit cards and wallet together, turns them into list items and
 * renders them. Each method row gets a click listener that opens a confirmation dialog; confirming
 * runs a callback that reaches a private removal method through the static access helpers. Each
 * removal pushes loading states into a per-method subject that the matching row was given,
 * refreshes the hub on success and reports errors. Subscriptions go into the shared composite
 * disposable, and both repositories must be injected before use.
 */
package app.settings;

import android.view.Gravity;
import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import android.content.Context;

import app.data.wallet.WalletRepository;

import app.image.NorriToCallback;
import app.image.StateBinding;

import autoclose.NorriToPresenter;

import checkout.components.PaymentMethodComponent;

import app.payment2.PaymentMethodBankAccount;
import app.payment2.PaymentMethodCreditCard;
import app.payment2.PaymentMethodGroup;
import app.payment2.PaymentMethodPayPal;

import app.logout.ObservableExtensionsKt;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.UserCreditCard;
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethodType;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import formatting.HtmlFormatter;

import injection.ComponentVisitor;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import spacing.Padding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import user.UserDataManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodsPresenter extends NorriToPresenter<HubView> {

    /**
     * Each loading-state subject is created on first use and then reused, so the row built in
     * buildPaymentMethodItems and the later removal call share the same subject.
     */
    private final Lazy payPalStateHandler$delegate = LazyKt.lazy(PayPalSubjectFactory.INSTANCE);
    private final Lazy creditCardStateHandler$delegate = LazyKt.lazy(CreditCardSubjectFactory.INSTANCE);
    private final Lazy bankAccountStateHandler$delegate = LazyKt.lazy(BankAccountSubjectFactory.INSTANCE);

    /**
     * Set from outside, see the injector class; read only through getUserDataManager, which throws
     * while it is null.
     */
    @Inject
    public UserDataManager userDataManager;
    @Inject
    public WalletRepository walletDataManager;

    /**
     * Static forwarders that let the callback and listener classes reach this presenter's private
     * methods; each simply delegates to the matching instance method.
     */
    public static final void access$onRemoveCreditCardRequested(PaymentMethodsPresenter presenter) {
        presenter.onRemoveCreditCardRequested();
    }

    public static final void access$onRemovePayPalRequested(PaymentMethodsPresenter presenter) {
        presenter.onRemovePayPalRequested();
    }

    public static final void access$showRemoveConfirmation(PaymentMethodsPresenter presenter, PaymentMethodGroup paymentMethodGroup, Function0<Unit> onConfirm) {
        presenter.showRemoveConfirmation(paymentMethodGroup, onConfirm);
    }

    public static final void access$removeBankAccount(PaymentMethodsPresenter presenter) {
        presenter.removeBankAccount();
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        // Rejects a null visitor before handing this presenter to it.
        Intrinsics.checkNotNullParameter(injector, "injector");
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // The profile is fetched first because the card lookup needs its id; cards and wallet are
        // then combined with zip, which emits once both succeed and errors if either fails. The
        // pair is turned into items, composed and rendered, and any failure along the chain goes
        // to onError instead.
        Disposable disposable = getUserDataManager().getProfile()
                .flatMap(profile -> Single.zip(
                        getUserDataManager().getCreditCards(profile.getId())
                                .map(response -> (List<UserCreditCard>) response.getBody()),
                        getWalletDataManager().getWallet()
                                .map(response -> (Wallet) response.getBody()),
                        (list, wallet) -> new Pair<>(list, wallet)))
                .map(pair -> buildPaymentMethodItems(pair))
                .subscribe(
                        items -> {
                            NorriToComposer composer = new NorriToComposer();
                            renderNorriToComposer(composer.compose(items), true);
                        },
                        error -> onError(error)
                );

        // Tracking the subscription in the composite disposable ties it to the presenter's other
        // subscriptions so they can be disposed together.
        ObservableExtensionsKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Builds rows in a fixed order: credit card section, then a withdrawal header if PayPal or a
     * bank account exists, then PayPal, then bank account, and finally a subheader inserted at
     * index 0 when anything was added. Example: no card and PayPal only gives [subheader,
     * withdrawal header, PayPal]; no methods at all gives an empty list with no subheader.
     */
    private List<ListItem> buildPaymentMethodItems(Pair<? extends List<UserCreditCard>, Wallet> response) {
        List<ListItem> items = new ArrayList<>();
        // Only the first card is considered; see hasCreditCard.
        boolean hasCreditCardPresent = hasCreditCard(response.getFirst());
        boolean payPalPresent = response.getSecond().isPayPalInfoPresent();
        boolean bankAccountPresent = response.getSecond().isBankAccountInfoPresent();

        if (hasCreditCardPresent) {
            items.add(buildMethodItem(PaymentMethodGroup.PAYMENT));

            // get(0) is reached only when hasCreditCard found a first card with a non-empty
            // partial number, so the list is known to be non-empty here.
            PaymentMethodCreditCard paymentMethodCreditCard = new PaymentMethodCreditCard(response.getFirst().get(0).getPartialNumber(), false, 2, null);

            // asks for confirmation before removing the credit card
            final class CreditCardClickListener extends Lambda implements Function1 {
                CreditCardClickListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    onClick((Context) o);
                    return Unit.INSTANCE;
                }

                public final void onClick(Context it) {
                    Intrinsics.checkNotNullParameter(it, "it");

                    // The credit card uses the PAYMENT group, which selects the payment-method
                    // wording in the dialog; removal only starts if the user confirms.
                    access$showRemoveConfirmation(PaymentMethodsPresenter.this, PaymentMethodGroup.PAYMENT, new CreditCardRemoveCallback(PaymentMethodsPresenter.this));
                }
            }

            //adding credit card section
            items.add(new PaymentMethodComponent(
                    "creditcard",
                    new StringRes(paymentMethodCreditCard.getTitle()),
                    new StringRes(R.string.payment_method_credit_card_ending_in, CollectionsKt.listOf(paymentMethodCreditCard.getInfo())),
                    paymentMethodCreditCard.getIcon(),
                    new NorriToCallback(
                            "creditcard",
                            new CreditCardClickListener()
                    ),
                    new StateBinding(getCompositeDisposable()),
                    new StateBinding(getCreditCardStateHandler()),
                    null,
                    128,
                    null));
        }

        // One withdrawal header covers both PayPal and bank account rows, so it is added once
        // before either.
        if(payPalPresent || bankAccountPresent) {
            items.add(buildMethodItem(PaymentMethodGroup.WITHDRAWAL));
        }

        if (payPalPresent) {
            String payPalEmail = response.getSecond().getPaypalEmail();
            // A missing email is shown as an empty string rather than failing.
            PaymentMethodPayPal paymentMethodPayPal = new PaymentMethodPayPal(payPalEmail != null ? payPalEmail : "", false, 2, null);

            // asks for confirmation before removing the PayPal account
            final class PayPalClickListener extends Lambda implements Function1 {
                PayPalClickListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    onClick((Context) o);
                    return Unit.INSTANCE;
                }

                public final void onClick(Context it) {
                    Intrinsics.checkNotNullParameter(it, "it");

                    // PayPal uses the WITHDRAWAL group, so the dialog shows the withdrawal-method
                    // wording; confirming runs PayPalRemoveCallback.
                    access$showRemoveConfirmation(PaymentMethodsPresenter.this, PaymentMethodGroup.WITHDRAWAL, new PayPalRemoveCallback(PaymentMethodsPresenter.this));
                }
            }

            // The row is given the PayPal subject, the same one onRemovePayPalRequested pushes
            // START_LOADING and STOP_LOADING into.
            items.add(new PaymentMethodComponent(
                    "paypal",
                    new StringRes(paymentMethodPayPal.getTitle()),
                    HtmlFormatter.toAndroidString(paymentMethodPayPal.getInfo()),
                    paymentMethodPayPal.getIcon(),
                    new NorriToCallback(
                            "paypal",
                            new PayPalClickListener()
                    ),
                    new StateBinding(getCompositeDisposable()),
                    new StateBinding(getPayPalStateHandler()),
                    null,
                    128,
                    null));
        }

        if(bankAccountPresent) {
            String bankAccountNumber = response.getSecond().getBankAccountNumber();
            // A missing account number becomes an empty string, as with the PayPal email.
            PaymentMethodBankAccount paymentMethodBankAccount = new PaymentMethodBankAccount(bankAccountNumber !=null ? bankAccountNumber : "", false, 2, null);

            // asks for confirmation before removing the bank account
            final class BankAccountClickListener extends Lambda implements Function1 {
                BankAccountClickListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    onClick((Context) o);
                    return Unit.INSTANCE;
                }

                public final void onClick(Context it) {
                    Intrinsics.checkNotNullParameter(it, "it");

                    // Bank accounts share the WITHDRAWAL wording with PayPal; confirming runs
                    // BankAccountRemoveCallback, which calls removeBankAccount.
                    access$showRemoveConfirmation(PaymentMethodsPresenter.this, PaymentMethodGroup.WITHDRAWAL, new BankAccountRemoveCallback(PaymentMethodsPresenter.this));
                }
            }

            // Given the bank account subject so removeBankAccount's loading states reach this row.
            items.add(new PaymentMethodComponent(
                    "bankaccount",
                    new StringRes(paymentMethodBankAccount.getTitle()),
                    HtmlFormatter.toAndroidString(paymentMethodBankAccount.getInfo()),
                    paymentMethodBankAccount.getIcon(),
                    new NorriToCallback(
                            "bankaccount",
                            new BankAccountClickListener()
                    ),
                    new StateBinding(getCompositeDisposable()),
                    new StateBinding(getBankAccountStateHandler()),
                    null,
                    128,
                    null));
        }

        // The subheader is skipped for an empty list, so a user with no methods gets an empty
        // result.
        if(!items.isEmpty()) {
            StringRes header = new StringRes(R.string.payment_methods_subheader);
            TextStyleModel style = new TextStyleModel(R.style.Text_Title_Light, R.color.label_color_mk1, 0, false, null, 28, null);
            Padding.All padding = new Padding.All(R.dimen.xsmall);

            // Inserted at index 0 after the sections are built, so it stays above them regardless
            // of which sections exist.
            items.add(0, new TextComponent("SubHeader", header, style, null, null, null, null, null, padding, null, false, null, null, null, null, null, null, 0, null, 524024, null));
        }

        return items;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        // Fixed screen identifier, independent of the data loaded.
        return AnalyticScreen.SettingsPaymentMethods.INSTANCE;
    }

    public final UserDataManager getUserDataManager() {
        UserDataManager userDataManager = this.userDataManager;
        if (userDataManager != null) {
            return userDataManager;
        }
        // Throws if the field has not been injected; the null return after it is never reached
        // because that call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
        return null;
    }

    public final WalletRepository getWalletDataManager() {
        WalletRepository walletRepository = this.walletDataManager;
        if (walletRepository != null) {
            return walletRepository;
        }
        // Same guard as getUserDataManager, for the wallet repository.
        Intrinsics.throwUninitializedPropertyAccessException("walletDataManager");
        return null;
    }

    private final PublishSubject<PaymentMethodComponent.LoadingState> getPayPalStateHandler() {
        // Returns the lazily created PayPal subject; every call after the first yields the same
        // instance.
        return (PublishSubject) this.payPalStateHandler$delegate.getValue();
    }

    private final PublishSubject<PaymentMethodComponent.LoadingState> getCreditCardStateHandler() {
        return (PublishSubject) this.creditCardStateHandler$delegate.getValue();
    }

    private final PublishSubject<PaymentMethodComponent.LoadingState> getBankAccountStateHandler() {
        return (PublishSubject) this.bankAccountStateHandler$delegate.getValue();
    }

    private final ListItem buildMethodItem(PaymentMethodGroup paymentMethodGroup){
        // Builds a section header; the group's title value, turned into a string, doubles as the
        // component id, so the payment and withdrawal headers get separate ids only if their
        // titles differ.
        return new TextComponent(String.valueOf(paymentMethodGroup.getTitle()),
                new StringRes(paymentMethodGroup.getTitle()),
                new TextStyleModel(R.style.Text_Title_SemiBold, R.color.label_color_mk1, Gravity.START, false, null, 24, null),
                null,
                null,
                null,
                null,
                null,
                new Padding.Only(R.dimen.xsmall, 0, R.dimen.xsmall, 0, 10, null),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                524024,
                null);
    }

    private final boolean hasCreditCard(List<UserCreditCard> creditCards) {
        // True only when the first card exists and has a non-null, non-empty partial number; an
        // empty list yields false, and later cards are ignored even if the first lacks a number.
        UserCreditCard mainCard = CollectionsKt.firstOrNull(creditCards);
        return mainCard != null && mainCard.getPartialNumber() != null && mainCard.getPartialNumber().length() > 0;
    }

    private void onRemoveCreditCardRequested() {
        // The profile is loaded first because deleteCreditCard needs the profile id.
        Disposable disposable = getUserDataManager().getProfile()
                .flatMapCompletable(new Function<Profile, CompletableSource>() {
                    @Override
                    public final CompletableSource apply(Profile profile) {
                        Intrinsics.checkNotNullParameter(profile, "it");
                        return getUserDataManager().deleteCreditCard(profile.getId());
                    }
                })
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object obj) {
                        onSubscribe((Disposable) obj);
                    }

                    public final void onSubscribe(Disposable disposable) {
                        // Signals the credit card row to start loading as soon as the deletion is
                        // subscribed, before any result arrives.
                        getCreditCardStateHandler().onNext(PaymentMethodComponent.LoadingState.START_LOADING);
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public final void run() {
                        // On success the hub is refreshed rather than a STOP_LOADING being
                        // emitted.
                        PaymentMethodsPresenter.this.refreshHub(true, true);
                    }
                },
                        new Consumer() {
                            @Override
                            public void accept(Object obj) {
                                onError((Throwable) obj);
                            }

                            public final void onError(Throwable th) {
                                // On failure the row is told to stop loading before the error is
                                // reported, so it does not stay in the loading state.
                                getCreditCardStateHandler().onNext(PaymentMethodComponent.LoadingState.STOP_LOADING);
                                PaymentMethodsPresenter.this.onError(th);
                            }
                        });
        // Guards against a null disposable before it is tracked.
        Intrinsics.checkNotNullExpressionValue(disposable, "userDataManager.profileF\u2026          }\n            )");
        ObservableExtensionsKt.addTo(disposable, getCompositeDisposable());
    }

    private void onRemovePayPalRequested() {
        // Deletes the wallet method identified by the PAYPAL type's id; the check below throws if
        // that id is null.
        String id = WalletMethodType.PAYPAL.getId();
        Intrinsics.checkNotNullExpressionValue(id, "PAYPAL.id");
        Disposable disposable = getWalletDataManager().deletePaymentMethod(id)
        .doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                onSubscribe((Disposable) obj);
            }

            public final void onSubscribe(Disposable disposable) {
                // Same loading sequence as the credit card removal, but on the PayPal subject.
                getPayPalStateHandler().onNext(PaymentMethodComponent.LoadingState.START_LOADING);
            }
        })
        .subscribe(new Action() {
            @Override
            public final void run() {
                PaymentMethodsPresenter.this.refreshHub(true, true);
            }
        },
                new Consumer() {
                    @Override
                    public void accept(Object obj) {
                        onError((Throwable) obj);
                    }

                    public final void onError(Throwable th) {
                        // Stops the PayPal row's loading state before passing the error to the
                        // presenter's handler.
                        getPayPalStateHandler().onNext(PaymentMethodComponent.LoadingState.STOP_LOADING);
                        PaymentMethodsPresenter.this.onError(th);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "walletDataManager.delete\u2026          }\n            )");

        ObservableExtensionsKt.addTo(disposable, getCompositeDisposable());
    }

    private void showRemoveConfirmation(final PaymentMethodGroup paymentMethodGroup, final Function0<Unit> onConfirm) {
        HubView hubView = (HubView) getView();
        // When no view is attached the method returns without showing anything, so the confirm
        // callback never runs and nothing is removed.
        if (hubView != null) {
            // PAYMENT picks the payment-method texts; any other group, here WITHDRAWAL, picks the
            // withdrawal texts. The confirm callback runs onConfirm, and the dismiss callback only
            // closes the dialog.
            HubView.ViewDefaults.showDialog(hubView, new StringRes(paymentMethodGroup == PaymentMethodGroup.PAYMENT ? R.string.dictionary_remove_payment_method_confirmation : R.string.dictionary_remove_withdrawal_method_confirmation), new StringRes(paymentMethodGroup == PaymentMethodGroup.PAYMENT ? R.string.dictionary_remove_payment_method : R.string.dictionary_remove_withdrawal_method), false, new StringRes(R.string.dictionary_delete), new StringRes(R.string.dictionary_cancel), null, null, null, null, null, new ConfirmDialogCallback(onConfirm), DismissDialogCallback.INSTANCE, null, 5092, null);
        }
    }

    private void removeBankAccount() {
        // Bank accounts are deleted by the BACS wallet method id; a null id throws before any
        // request.
        String id = WalletMethodType.BACS.getId();
        Intrinsics.checkNotNullExpressionValue(id, "BACS.id");
        Disposable disposable = getWalletDataManager().deletePaymentMethod(id)
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object obj) {
                        onSubscribe((Disposable) obj);
                    }

                    public final void onSubscribe(Disposable disposable) {
                        // Marks the bank account row as loading once the deletion is subscribed.
                        getBankAccountStateHandler().onNext(PaymentMethodComponent.LoadingState.START_LOADING);
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public final void run() {
                        // Success refreshes the hub with the same arguments as the other removals.
                        PaymentMethodsPresenter.this.refreshHub(true, true);
                    }
                },
                        new Consumer() {
                            @Override
                            public void accept(Object obj) {
                                onError((Throwable) obj);
                            }

                            public final void onError(Throwable th) {
                                // On failure, stops the bank account row's loading before
                                // reporting the error.
                                getBankAccountStateHandler().onNext(PaymentMethodComponent.LoadingState.STOP_LOADING);
                                PaymentMethodsPresenter.this.onError(th);
                            }
                        });
        Intrinsics.checkNotNullExpressionValue(disposable, "walletDataManager.delete\u2026          }\n            )");

        // Tracked with the presenter's other subscriptions in the composite disposable.
        ObservableExtensionsKt.addTo(disposable, getCompositeDisposable());
    }
}
