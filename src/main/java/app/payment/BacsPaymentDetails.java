/*
 * Adds bank account fields to the shared payment parameters and reports "bacs" as the method; each
 * setter stores a non-empty value or removes its key.
 */
package app.payment;

import android.text.TextUtils;

public class BacsPaymentDetails extends PaymentDetails {

    public BacsPaymentDetails() {
        super();
    }

    @Override
    protected String methodName() {
        return "bacs";
    }

    public BacsPaymentDetails setAccountName(CharSequence accountName) {
        if (!TextUtils.isEmpty(accountName)) {
            params.put("bacs_account_name", accountName);
        } else {
            params.remove("bacs_account_name");
        }

        return this;
    }

    public BacsPaymentDetails setAccountNumber(CharSequence accountNumber) {
        if (!TextUtils.isEmpty(accountNumber)) {
            params.put("bacs_account_number", accountNumber);
        } else {
            params.remove("bacs_account_number");
        }

        return this;
    }

    public BacsPaymentDetails setSortCode(CharSequence sortCode) {
        if (sortCode != null) {
            // Dashes are stripped before the empty check, so "12-34-56" is sent as "123456", and a
            // value made only of dashes removes the key.
            sortCode = sortCode.toString().replace("-", "");
        }
        if (!TextUtils.isEmpty(sortCode)) {
            params.put("bacs_account_sortcode", sortCode);
        } else {
            params.remove("bacs_account_sortcode");
        }

        return this;
    }
}
