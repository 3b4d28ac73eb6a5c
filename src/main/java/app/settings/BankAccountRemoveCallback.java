/*
 * Zero-argument callback that, when invoked, asks the held PaymentMethodsPresenter to remove the
 * bank account.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BankAccountRemoveCallback extends Lambda<Unit> implements Function0<Unit> {
    final PaymentMethodsPresenter this$0;

    BankAccountRemoveCallback(PaymentMethodsPresenter paymentMethodsPresenter) {
        super(0);
        this.this$0 = paymentMethodsPresenter;
    }

    @Override
    public Unit invoke() {
        // Runs the removal and returns the Unit singleton, since the function type must yield a
        // value.
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        PaymentMethodsPresenter.access$removeBankAccount(this.this$0);
    }
}
