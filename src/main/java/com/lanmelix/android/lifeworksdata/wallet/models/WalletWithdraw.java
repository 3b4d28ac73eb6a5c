/*
 * Withdrawal payload of a wallet transaction. Gson fills it from the keys in each @SerializedName,
 * and it is passed between Android components as a Parcelable. It holds the chosen method plus
 * bank account fields and a PayPal email as plain strings; which of them are filled is left to the
 * incoming data. The Parcel constructor must read the five strings in exactly the order
 * writeToParcel writes them, or the values land in the wrong fields.
 */
package com.lanmelix.android.lifeworksdata.wallet.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.wallet.responses.TransactionData;

import com.google.gson.annotations.SerializedName;

@Keep
public class WalletWithdraw implements TransactionData, Parcelable {

    public static final Creator<WalletWithdraw> CREATOR = new Creator<WalletWithdraw>() {
        @Override
        public WalletWithdraw createFromParcel(Parcel in) {
            return new WalletWithdraw(in);
        }

        @Override
        public WalletWithdraw[] newArray(int size) {
            return new WalletWithdraw[size];
        }
    };

    @SerializedName("withdraw_method")
    private String mMethod;

    @SerializedName("withdraw_bacs_account_name")
    private String mBacsAccountName;

    @SerializedName("withdraw_bacs_account_sortcode")
    private String mBacsSortCode;

    @SerializedName("withdraw_bacs_account_number")
    private String mBacsAccountNumber;

    @SerializedName("withdraw_paypal_email")
    private String mPaypalEmail;

    /**
     * Package-private; callers outside the package get instances from Gson or from the Parcel
     * constructor.
     */
    WalletWithdraw(String method, String bacsAccountName, String bacsSortCode, String bacsAccountNumber, String paypalEmail) {
        mMethod = method;
        mBacsAccountName = bacsAccountName;
        mBacsSortCode = bacsSortCode;
        mBacsAccountNumber = bacsAccountNumber;
        mPaypalEmail = paypalEmail;
    }

    public WalletWithdraw(Parcel in) {
        mMethod = in.readString();
        mBacsAccountName = in.readString();
        mBacsSortCode = in.readString();
        mBacsAccountNumber = in.readString();
        mPaypalEmail = in.readString();
    }

    public String getBacsAccountName() {
        return mBacsAccountName;
    }

    public String getBacsAccountNumber() {
        return mBacsAccountNumber;
    }

    public String getBacsSortCode() {
        return mBacsSortCode;
    }

    public String getMethod() {
        return mMethod;
    }

    public String getPaypalEmail() {
        return mPaypalEmail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is method, account name, sort code, account number, PayPal email; any change
        // here must also be made in the Parcel constructor.
        dest.writeString(mMethod);
        dest.writeString(mBacsAccountName);
        dest.writeString(mBacsSortCode);
        dest.writeString(mBacsAccountNumber);
        dest.writeString(mPaypalEmail);
    }


}
