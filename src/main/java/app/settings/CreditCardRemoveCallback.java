/*
 * Zero-argument callback that, when invoked, asks the held PaymentMethodsPresenter to start
 * deleting the user's credit card.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreditCardRemoveCallback extends Lambda<Unit> implements Function0<Unit> {
    final PaymentMethodsPresenter this$0;

    CreditCardRemoveCallback(PaymentMethodsPresenter paymentMethodsPresenter) {
        super(0);
        this.this$0 = paymentMethodsPresenter;
    }

    @Override
    public Unit invoke() {
        // Runs the request and returns the Unit singleton required by the function type.
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        PaymentMethodsPresenter.access$onRemoveCreditCardRequested(this.this$0);
    }
}
