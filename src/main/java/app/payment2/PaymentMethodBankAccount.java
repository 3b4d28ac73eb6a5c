/*
 * Immutable value for a bank-account payment method, holding an info string and a loading flag.
 * Its icon and title are resolved once in the constructor from the wallet method for the BACS
 * type. equals, hashCode and toString use only info and loading, so the resolved resource never
 * affects equality.
 */
package app.payment2;

import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethodType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import wallet.ui.WalletMethod;
import wallet.ui.WalletMethodFactory;

public final class PaymentMethodBankAccount {
    private final String info;
    private final boolean loading;
    private final WalletMethod resource;
    private final AndroidImage icon;
    private final int title;

    /**
     * A null info throws at once through the Kotlin parameter check.
     */
    public PaymentMethodBankAccount(String info, boolean loading) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
        this.loading = loading;

        // The factory result is checked for null. A null lookup therefore throws during
        // construction rather than later when the icon or title is read.
        WalletMethod walletMethodResource = WalletMethodFactory.forType(WalletMethodType.BACS);
        Intrinsics.checkNotNullExpressionValue(walletMethodResource, "getWalletMethodResource(WithdrawType.BACS)");
        resource = walletMethodResource;
        icon = resource.getIcon();
        title = resource.getTitle();

    }

    public AndroidImage getIcon() {
        return icon;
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
     * Default-argument form: when mask bit 2 is set, loading falls back to false whatever value
     * was passed; the marker is ignored.
     */
    public PaymentMethodBankAccount(String info, boolean loading, int mask, DefaultConstructorMarker marker) {
        this(info, (mask & 2) != 0 ? false : loading);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentMethodBankAccount)) {
            return false;
        }
        PaymentMethodBankAccount other = (PaymentMethodBankAccount) o;
        if (!Intrinsics.areEqual(getInfo(), other.getInfo())) {
            return false;
        }
        return isLoading() == other.isLoading();
    }

    @Override
    public int hashCode() {
        // The info hash times 31, plus 1 when loading, so two objects that are equal always hash
        // alike.
        int result = getInfo().hashCode() * 31;
        return result + (isLoading() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PaymentMethodBankAccount(info=" + getInfo() + ", isLoadingState=" + isLoading() + ")";
    }
}
