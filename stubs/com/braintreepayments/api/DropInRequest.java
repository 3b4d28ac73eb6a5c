// Stands in for Braintree Drop-in's com.braintreepayments.api.DropInRequest (no registry serves
// braintree drop-in): the options Drop-in is opened with.
package com.braintreepayments.api;

public class DropInRequest {
    private int cardholderNameStatus;
    private boolean vaultManagerEnabled;
    private boolean allowVaultCardOverride;
    private ThreeDSecureRequest threeDSecureRequest;

    public void setCardholderNameStatus(int status) {
        cardholderNameStatus = status;
    }

    public void setVaultManagerEnabled(boolean enabled) {
        vaultManagerEnabled = enabled;
    }

    public void setAllowVaultCardOverride(boolean allow) {
        allowVaultCardOverride = allow;
    }

    public void setThreeDSecureRequest(ThreeDSecureRequest request) {
        threeDSecureRequest = request;
    }
}
