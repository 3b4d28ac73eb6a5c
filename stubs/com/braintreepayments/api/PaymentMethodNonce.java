// Stands in for Braintree's com.braintreepayments.api.PaymentMethodNonce (no registry serves
// braintree drop-in): the one-time token that stands for the payment method a payer chose.
package com.braintreepayments.api;

public class PaymentMethodNonce {
    private final String string;

    public PaymentMethodNonce(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
