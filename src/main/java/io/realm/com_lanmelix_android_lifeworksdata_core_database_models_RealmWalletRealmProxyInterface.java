/*
 * Declares a realmGet$ and realmSet$ pair for each persisted field of the wallet model, so Realm
 * can read and write those fields through its proxy. The fields cover earned, balance, pending,
 * available and withdraw amounts as doubles, withdrawal permission and fee, currency, saved bank
 * or PayPal details, and a list of wallet methods.
 */
package io.realm;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmWalletMethod;

public interface com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxyInterface {
    public boolean realmGet$autoWithdrawEnabled();
    public double realmGet$amountEarned();
    public double realmGet$amountBalance();
    public double realmGet$amountPending();
    public double realmGet$amountAvailable();
    public boolean realmGet$canWithdraw();
    public double realmGet$walletWithdrawFee();
    public String realmGet$currency();
    /**
     * Returns a RealmList, Realm's collection type for to-many links, holding RealmWalletMethod
     * objects.
     */
    public RealmList<RealmWalletMethod> realmGet$methods();
    public boolean realmGet$saveDetails();
    public String realmGet$bankAccountName();
    public String realmGet$paypalEmail();
    public String realmGet$bankAccountSortCode();
    public String realmGet$bankAccountNumber();
    public double realmGet$amountWithdraw();
    /**
     * The setters mirror the getters one for one, in the same field order, with fifteen of each.
     * Adding a field means adding both halves.
     */
    public void realmSet$autoWithdrawEnabled(boolean value);
    public void realmSet$amountEarned(double value);
    public void realmSet$amountBalance(double value);
    public void realmSet$amountPending(double value);
    public void realmSet$amountAvailable(double value);
    public void realmSet$canWithdraw(boolean value);
    public void realmSet$walletWithdrawFee(double value);
    public void realmSet$currency(String value);
    public void realmSet$methods(RealmList<RealmWalletMethod> value);
    public void realmSet$saveDetails(boolean value);
    public void realmSet$bankAccountName(String value);
    public void realmSet$paypalEmail(String value);
    public void realmSet$bankAccountSortCode(String value);
    public void realmSet$bankAccountNumber(String value);
    public void realmSet$amountWithdraw(double value);
}
