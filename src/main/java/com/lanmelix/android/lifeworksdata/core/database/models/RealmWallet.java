/*
 * Stores a user's wallet as a Realm database object: amounts, withdrawal permissions, payout
 * methods and PayPal or bank payout details. `updateDAO` copies a `Wallet` response into these
 * fields and refreshes the payout-method list in place through `RealmManager.upsertList`.
 * `toModel` turns the stored object back into a model through `Wallet.fromDAO`. The public getters
 * read through the `realmGet$` accessors, so they return stored values when the object is managed.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.RealmManager;

import dao.RealmConvertible;

public class RealmWallet extends RealmObject implements RealmConvertible<Wallet>, com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxyInterface {

    /**
     * The amounts are kept as `double` values with the currency code in a separate field. Nothing
     * here converts, rounds or checks that the amounts add up.
     */
    private double amountBalance;
    private double amountPending;
    private double amountAvailable;
    private double amountEarned;
    private boolean canWithdraw;
    private String currency;
    private double amountWithdraw;
    private double walletWithdrawFee;
    /**
     * Filled only through `RealmManager.upsertList` in `updateDAO`. That code passes the existing
     * list rather than assigning a new one.
     */
    private RealmList<RealmWalletMethod> methods;
    private String paypalEmail;
    private boolean autoWithdrawEnabled;
    /**
     * The bank account name, number and sort code are plain strings copied as received. They are
     * not formatted or validated here.
     */
    private String bankAccountName;
    private String bankAccountNumber;
    private String bankAccountSortCode;
    /**
     * Set from the model's `getSaveForNextTime()` and read back through `shouldSaveDetails()`, so
     * the name differs on each side of the mapping.
     */
    private boolean saveDetails;

    public RealmWallet() {
        // Managed proxies need their Realm object context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Conversion is left to `Wallet.fromDAO`, which reads this object. A field added here is
     * missing from the model unless `fromDAO` reads it.
     */
    @Override public Wallet toModel() {
        return Wallet.fromDAO(this);
    }

    /**
     * Overwrites every mapped field on each call, nulls included. Field and model names differ in
     * places: for example `getBalance()` fills `amountBalance` and `getWithdraw()` fills
     * `amountWithdraw`. `realm` is used only for the payout-method list.
     */
    @Override public void updateDAO(Wallet wallet, Realm realm) {
        realmSet$amountBalance(wallet.getBalance());
        realmSet$amountPending(wallet.getPending());
        realmSet$amountAvailable(wallet.getAvailable());
        realmSet$amountWithdraw(wallet.getWithdraw());
        realmSet$walletWithdrawFee(wallet.getWithdrawFee());
        realmSet$amountEarned(wallet.getEarned());
        realmSet$canWithdraw(wallet.getCanWithdraw());
        realmSet$currency(wallet.getCurrency());
        // The method list is updated in place. The field keeps referring to the same `RealmList`
        // after the call.
        RealmManager.upsertList(wallet.getMethods(), RealmWalletMethod.class, realmGet$methods(), realm);
        realmSet$paypalEmail(wallet.getPaypalEmail());
        realmSet$autoWithdrawEnabled(wallet.isAutoWithdrawEnabled());
        realmSet$bankAccountName(wallet.getBankAccountName());
        realmSet$bankAccountNumber(wallet.getBankAccountNumber());
        realmSet$bankAccountSortCode(wallet.getBankAccountSortCode());
        realmSet$saveDetails(wallet.getSaveForNextTime());
    }

    public double getAmountAvailable() {
        return realmGet$amountAvailable();
    }

    public double getAmountBalance() {
        return realmGet$amountBalance();
    }

    public double getAmountEarned() {
        return realmGet$amountEarned();
    }

    public double getAmountPending() {
        return realmGet$amountPending();
    }

    /**
     * Reads the stored withdrawal permission. It is copied from `Wallet.getCanWithdraw()` and not
     * worked out from the amounts.
     */
    public boolean canWithdraw() {
        return realmGet$canWithdraw();
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public double getAmountWithdraw() {
        return realmGet$amountWithdraw();
    }

    public double getWalletWithdrawFee() {
        return realmGet$walletWithdrawFee();
    }

    public RealmList<RealmWalletMethod> getMethods() {
        return realmGet$methods();
    }

    public String getPaypalEmail() {
        return realmGet$paypalEmail();
    }

    public String getBankAccountName() {
        return realmGet$bankAccountName();
    }

    public String getBankAccountNumber() {
        return realmGet$bankAccountNumber();
    }

    public String getBankAccountSortCode() {
        return realmGet$bankAccountSortCode();
    }

    public boolean isAutoWithdrawEnabled() {
        return realmGet$autoWithdrawEnabled();
    }

    public boolean shouldSaveDetails() {
        return realmGet$saveDetails();
    }

    /**
     * Accessors and setters below touch the plain fields on an unmanaged object. Realm's proxy
     * overrides them on managed objects, and setters must then run inside a write transaction.
     */
    public String realmGet$currency() {
        return this.currency;
    }

    public RealmList realmGet$methods() {
        return this.methods;
    }

    public String realmGet$paypalEmail() {
        return this.paypalEmail;
    }

    public String realmGet$bankAccountName() {
        return bankAccountName;
    }

    public boolean realmGet$autoWithdrawEnabled() {
        return autoWithdrawEnabled;
    }

    public String realmGet$bankAccountNumber() {
        return bankAccountNumber;
    }

    public String realmGet$bankAccountSortCode() {
        return bankAccountSortCode;
    }

    public double realmGet$amountAvailable() {
        return this.amountAvailable;
    }

    public double realmGet$amountBalance() {
        return this.amountBalance;
    }

    public double realmGet$amountEarned() {
        return this.amountEarned;
    }

    public double realmGet$amountPending() {
        return this.amountPending;
    }

    public boolean realmGet$canWithdraw() {
        return this.canWithdraw;
    }

    public double realmGet$amountWithdraw() {
        return this.amountWithdraw;
    }

    public double realmGet$walletWithdrawFee() {
        return this.walletWithdrawFee;
    }

    public boolean realmGet$saveDetails() {
        return this.saveDetails;
    }

    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    /**
     * Replaces the list reference outright. `updateDAO` never calls this and works on the list it
     * already holds.
     */
    public void realmSet$methods(RealmList methods) {
        this.methods = methods;
    }

    public void realmSet$paypalEmail(String paypalEmail) {
        this.paypalEmail = paypalEmail;
    }

    public void realmSet$amountAvailable(double amountAvailable) {
        this.amountAvailable = amountAvailable;
    }

    public void realmSet$amountBalance(double amountBalance) {
        this.amountBalance = amountBalance;
    }

    public void realmSet$amountEarned(double amountEarned) {
        this.amountEarned = amountEarned;
    }

    public void realmSet$amountPending(double amountPending) {
        this.amountPending = amountPending;
    }

    public void realmSet$canWithdraw(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public void realmSet$amountWithdraw(double amountWithdraw) { this.amountWithdraw = amountWithdraw; }

    public void realmSet$walletWithdrawFee(double walletWithdrawFee) {
        this.walletWithdrawFee = walletWithdrawFee;
    }

    public void realmSet$autoWithdrawEnabled(boolean autoWithdrawEnabled) {
        this.autoWithdrawEnabled = autoWithdrawEnabled;
    }

    public void realmSet$bankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void realmSet$bankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void realmSet$bankAccountSortCode(String bankAccountSortCode) {
        this.bankAccountSortCode = bankAccountSortCode;
    }

    public void realmSet$saveDetails(boolean saveDetails) {
        this.saveDetails = saveDetails;
    }
}
