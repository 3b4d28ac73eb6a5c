/*
 * Stateless factory that returns a fresh PublishSubject of loading states each time it is invoked;
 * the presenter uses its shared instance to lazily create the bank account loading subject.
 */
package app.settings;

import io.reactivex.subjects.PublishSubject;

import checkout.components.PaymentMethodComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BankAccountSubjectFactory extends Lambda<PublishSubject<PaymentMethodComponent.LoadingState>> implements Function0<PublishSubject<PaymentMethodComponent.LoadingState>> {
    public static final BankAccountSubjectFactory INSTANCE = new BankAccountSubjectFactory();

    BankAccountSubjectFactory() {
        super(0);
    }

    @Override
    public final PublishSubject<PaymentMethodComponent.LoadingState> invoke() {
        return PublishSubject.create();
    }
}
