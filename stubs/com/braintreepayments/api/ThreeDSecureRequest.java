// Stands in for Braintree's com.braintreepayments.api.ThreeDSecureRequest (no registry serves
// braintree drop-in): the 3-D Secure check asked for with a card payment.
package com.braintreepayments.api;

public class ThreeDSecureRequest {
    private String versionRequested;
    private String amount;

    public void setVersionRequested(String version) {
        versionRequested = version;
    }

    public void setAmount(String value) {
        amount = value;
    }
}
