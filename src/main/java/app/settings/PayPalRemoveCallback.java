/*
 * Zero-argument callback that, when invoked, asks the held PaymentMethodsPresenter to delete the
 * PayPal withdrawal method.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PayPalRemoveCallback extends Lambda<Unit> implements Function0<Unit> {
    final PaymentMethodsPresenter this$0;

    PayPalRemoveCallback(PaymentMethodsPresenter paymentMethodsPresenter) {
        super(0);
        this.this$0 = paymentMethodsPresenter;
    }

    @Override
    public Unit invoke() {
        // Delegates and then returns the Unit singleton.
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        PaymentMethodsPresenter.access$onRemovePayPalRequested(this.this$0);
    }
}
