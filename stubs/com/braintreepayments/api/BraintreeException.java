// Stands in for Braintree's com.braintreepayments.api.BraintreeException (no registry serves
// braintree drop-in): an error Drop-in returns in its result extras.
package com.braintreepayments.api;

import java.io.IOException;

public class BraintreeException extends IOException {
    public BraintreeException(String message) {
        super(message);
    }
}
