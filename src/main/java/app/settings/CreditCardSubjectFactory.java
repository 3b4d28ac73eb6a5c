/*
 * Stateless factory whose shared instance lazily supplies the presenter's credit card
 * loading-state subject; every invocation builds a new PublishSubject, so reuse comes only from
 * the lazy holder.
 */
package app.settings;

import io.reactivex.subjects.PublishSubject;

import checkout.components.PaymentMethodComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreditCardSubjectFactory extends Lambda<PublishSubject<PaymentMethodComponent.LoadingState>> implements Function0<PublishSubject<PaymentMethodComponent.LoadingState>> {
    public static final CreditCardSubjectFactory INSTANCE = new CreditCardSubjectFactory();

    CreditCardSubjectFactory() {
        super(0);
    }

    @Override
    public final PublishSubject<PaymentMethodComponent.LoadingState> invoke() {
        return PublishSubject.create();
    }
}
