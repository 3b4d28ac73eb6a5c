/*
 * Two groups, payment and withdrawal, each holding the string resource ID of its display title,
 * which getTitle returns.
 */
package app.payment2;

import androidx.annotation.StringRes;

import com.lanmelix.android.R;

public enum PaymentMethodGroup {
    PAYMENT(R.string.dictionary_payment_method),
    WITHDRAWAL(R.string.dictionary_withdrawal_method);
    @StringRes
    private final int title;

    private PaymentMethodGroup(@StringRes int title) {
        this.title = title;
    }

    @StringRes
    public final int getTitle() {
        return title;
    }
}
