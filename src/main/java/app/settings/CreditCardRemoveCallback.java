package app.settings;

import iw.Unit;

import tw.Function0;
import uw.Lambda;

/**
 * Runs when credit card removal is confirmed. It goes through the static bridge because the target
 * method is private.
 */
final class CreditCardRemoveCallback extends Lambda implements Function0<Unit> {
    final PaymentMethodsPresenter this$0;

    CreditCardRemoveCallback(PaymentMethodsPresenter paymentMethodsPresenter) {
        super(0);
        this.this$0 = paymentMethodsPresenter;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.a;
    }

    public final void execute() {
        PaymentMethodsPresenter.access$onRemoveCreditCardRequested(this.this$0);
    }
}
