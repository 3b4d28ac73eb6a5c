/*
 * Cashback figures nested inside a cashback payload: a type string, an up-to flag, the amount, and
 * its currency code and symbol. Gson fills it from the keys in each @SerializedName. It is
 * parcelled field by field in one fixed order that the Parcel constructor and writeToParcel share.
 */
package com.lanmelix.android.lifeworksdata.wallet.responses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CashbackDetails implements Parcelable {

    public static final Creator<CashbackDetails> CREATOR = new Creator<CashbackDetails>() {
        @Override
        public CashbackDetails createFromParcel(Parcel in) {
            return new CashbackDetails(in);
        }

        @Override
        public CashbackDetails[] newArray(int size) {
            return new CashbackDetails[size];
        }
    };

    @SerializedName("type")
    private String mType;

    @SerializedName("upto")
    private boolean mUpTo;

    @SerializedName("amount")
    private double mAmount;

    @SerializedName("currency")
    private String mCurrency;

    @SerializedName("currency_symbol")
    private String mCurrencySymbol;

    /**
     * Package-private; outside the package, instances come from Gson or from a Parcel.
     */
    CashbackDetails(String type, boolean upTo, double amount, String currency, String currencySymbol) {
        mType = type;
        mUpTo = upTo;
        mAmount = amount;
        mCurrency = currency;
        mCurrencySymbol = currencySymbol;
    }

    public CashbackDetails(Parcel in) {
        mType = in.readString();
        // The boolean travels as one byte, and only 0x01 reads back as true, so any other byte
        // gives false.
        mUpTo = in.readByte() == 0x01;
        mAmount = in.readDouble();
        mCurrency = in.readString();
        mCurrencySymbol = in.readString();
    }

    public double getAmount() {
        return mAmount;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getCurrencySymbol() {
        return mCurrencySymbol;
    }

    public String getType() {
        return mType;
    }

    public boolean isUpTo() {
        return mUpTo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType);
        // Written as 0x01 or 0x00 to match the byte check in the Parcel constructor.
        dest.writeByte(mUpTo ? (byte) 0x01 : 0x00);
        dest.writeDouble(mAmount);
        dest.writeString(mCurrency);
        dest.writeString(mCurrencySymbol);
    }
}
