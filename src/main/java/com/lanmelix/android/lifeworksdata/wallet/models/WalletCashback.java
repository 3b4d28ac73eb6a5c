/*
 * Cashback payload of a wallet transaction. Gson fills it from the keys in each @SerializedName,
 * and it moves between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must keep the same field order: name, amount, currency, then the nested
 * CashbackDetails, which writes and reads its own fields.
 */
package com.lanmelix.android.lifeworksdata.wallet.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.benefit.responses.Cashback;
import com.lanmelix.android.lifeworksdata.wallet.responses.CashbackDetails;
import com.lanmelix.android.lifeworksdata.wallet.responses.TransactionData;

import com.google.gson.annotations.SerializedName;

@Keep
public class WalletCashback implements TransactionData, Parcelable {

    public static final Creator<WalletCashback> CREATOR = new Creator<WalletCashback>() {
        @Override
        public WalletCashback createFromParcel(Parcel in) {
            return new WalletCashback(in);
        }

        @Override
        public WalletCashback[] newArray(int size) {
            return new WalletCashback[size];
        }
    };

    @SerializedName("cashback_purchase_name")
    private String mPurchaseName;

    @SerializedName("cashback_purchase_amount")
    private double mPurchaseAmount;

    @SerializedName("cashback_purchase_currency")
    private String mPurchaseCurrency;

    /**
     * Parsed with CashbackDetails' own key mappings, and stays null when the key is absent from
     * the JSON.
     */
    @SerializedName("cashback_wa")
    private CashbackDetails mCashbackDetails;

    /**
     * Package-private, so code outside this package gets instances from Gson or from a Parcel.
     */
    WalletCashback(String purchaseName, double purchaseAmount, String purchaseCurrency, CashbackDetails cashbackDetails) {
        mPurchaseName = purchaseName;
        mPurchaseAmount = purchaseAmount;
        mPurchaseCurrency = purchaseCurrency;
        mCashbackDetails = cashbackDetails;
    }

    public WalletCashback(Parcel in) {
        mPurchaseName = in.readString();
        mPurchaseAmount = in.readDouble();
        mPurchaseCurrency = in.readString();
        // readParcelable reads the class name that writeParcelable stored and loads the class with
        // this loader; a null that was written comes back as null.
        mCashbackDetails = in.readParcelable(CashbackDetails.class.getClassLoader());
    }

    /**
     * Wraps the details in a Cashback and returns its toString, so the text depends entirely on
     * Cashback; the purchase name, amount and currency play no part in it.
     */
    public String format() {
        Cashback cashback = new Cashback(getCashbackDetails());
        return cashback.toString();
    }

    public CashbackDetails getCashbackDetails() {
        return mCashbackDetails;
    }

    public double getPurchaseAmount() {
        return mPurchaseAmount;
    }

    public String getPurchaseCurrency() {
        return mPurchaseCurrency;
    }

    public String getPurchaseName() {
        return mPurchaseName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPurchaseName);
        dest.writeDouble(mPurchaseAmount);
        dest.writeString(mPurchaseCurrency);
        dest.writeParcelable(mCashbackDetails, flags);
    }


}
