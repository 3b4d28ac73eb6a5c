/*
 * Immutable order parameter pairing an integer total with a currency string; it exposes no
 * getters.
 */
package com.lanmelix.android.lifeworksdata.orders.parameters;

import androidx.annotation.Keep;

@Keep
public final class PaymentExpectedPrice {
    private final int total;
    private final String currency;
    public PaymentExpectedPrice(int total, String currency) {
        this.total = total;
        this.currency = currency;
    }
}
