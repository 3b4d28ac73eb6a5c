/*
 * Immutable value for a credit-card payment method, holding an info string and a loading flag,
 * with a fixed string resource as its title. equals, hashCode and toString use only info and
 * loading.
 */
package app.payment2;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodCreditCard {
    private final String info;
    private final boolean loading;
    private final int title;

    public PaymentMethodCreditCard(String info, boolean loading) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
        this.loading = loading;

        // The title is a fixed string resource rather than one looked up through the wallet
        // factory.
        title = R.string.dictionary_credit_card;
    }

    /**
     * A new ImageRes is built on every call rather than stored in a field.
     */
    public ImageRes getIcon() {
        return new ImageRes(R.drawable.ic_credit_card_filled, null, false, null, 0, 30, null);
    }

    public String getInfo() {
        return info;
    }

    public int getTitle() {
        return title;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Default-argument form: mask bit 2 forces loading to false, and the marker is ignored.
     */
    public PaymentMethodCreditCard(String info, boolean loading, int mask, DefaultConstructorMarker marker) {
        this(info, (mask & 2) != 0 ? false : loading);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentMethodCreditCard)) {
            return false;
        }
        PaymentMethodCreditCard other = (PaymentMethodCreditCard) o;
        if (!Intrinsics.areEqual(getInfo(), other.getInfo())) {
            return false;
        }
        return isLoading() == other.isLoading();
    }

    @Override
    public int hashCode() {
        // The info hash times 31, plus 1 when loading, matching the fields that equals compares.
        int result = getInfo().hashCode() * 31;
        return result + (isLoading() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PaymentMethodCreditCard(info=" + getInfo() + ", isLoadingState=" + isLoading() + ")";
    }
}
