/*
 * Adds the PayPal email to the shared payment parameters and reports "paypal" as the method; an
 * empty email removes the key.
 */
package app.payment;

import android.text.TextUtils;

public class PaypalPaymentDetails extends PaymentDetails {

    public PaypalPaymentDetails() {
        super();
    }

    @Override
    protected String methodName() {
        return "paypal";
    }

    public PaypalPaymentDetails setPaypalEmail(CharSequence paypalEmail) {
        if (!TextUtils.isEmpty(paypalEmail)) {
            params.put("paypal_email", paypalEmail);
        } else {
            params.remove("paypal_email");
        }

        return this;
    }
}
