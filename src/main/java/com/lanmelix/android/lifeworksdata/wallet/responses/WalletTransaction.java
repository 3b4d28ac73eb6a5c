/*
 * Parcelable model of one wallet transaction, with boxed scalar fields and an optional typed
 * payload. The integer type and status are kept raw and are mapped to the nested enums only when
 * read, through lookup tables that the enum constants fill as they are created; unknown codes map
 * to NONE. Parcelling writes a presence byte before each nullable number, a three-value byte for
 * canQuery and a one-byte payload marker, and the Parcel constructor must read them back in the
 * same order.
 */
package com.lanmelix.android.lifeworksdata.wallet.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.core.CurrencyFormat;
import com.lanmelix.android.lifeworksdata.wallet.models.WalletCashback;
import com.lanmelix.android.lifeworksdata.wallet.models.WalletWithdraw;

import java.util.Date;

import app.settings.model.NullUtils;
import appcore.DateUtils;
import appcore.EmptyValues;

@Keep
public class WalletTransaction implements Parcelable {

    public static final String TRANSACTION_ID = "transaction_id";
    public static final String CLIENT_TYPE = "client_type";
    public static final String CLIENT_STATE = "client_state";
    public static final String AMOUNT = "amount";
    public static final String CURRENCY = "currency";
    public static final String CAN_QUERY = "can_query";
    public static final String CREATED_ON = "created_on";
    public static final String DATA = "data";

    public enum TransactionState {
        NONE(0),
        TRACK(1),
        TRACK_QUERIED(2),
        CONFIRM(3),
        CLAIM_RAISED(4),
        DECLINED(5),
        REJECTED(6),
        REQUESTED(7),
        CONFIRMED(8),
        FAILED(9),
        CREDIT(11);

        TransactionState(int value) {
            StateLookup.lookup.put(value, this);
        }

        /**
         * Codes without a constant map to NONE: 11 gives CREDIT, but 10, which no constant uses,
         * gives NONE.
         */
        public static TransactionState fromValue(int state) {
            return StateLookup.lookup.get(state) == null ? NONE : StateLookup.lookup.get(state);
        }

        // Held in a nested class so the constants can register themselves from the enum constructor
        public static class StateLookup {
            public static SparseArray<TransactionState> lookup = new SparseArray<>();
        }
    }

    public enum TransactionType {
        NONE(0),
        CASHBACK(1),
        WITHDRAW(2),
        MANUAL(5);

        TransactionType(int value) {
            TypeLookup.lookup.put(value, this);
        }

        /**
         * Same fallback as the state lookup: 1 gives CASHBACK, while 3 or 4 give NONE.
         */
        public static TransactionType fromValue(int type) {
            return TypeLookup.lookup.get(type) == null ? NONE : TypeLookup.lookup.get(type);
        }

        // Held in a nested class so the constants can register themselves from the enum constructor
        public static class TypeLookup {
            public static SparseArray<TransactionType> lookup = new SparseArray<>();
        }
    }

    public static final Creator<WalletTransaction> CREATOR = new Creator<WalletTransaction>() {
        @Override
        public WalletTransaction createFromParcel(Parcel in) {
            return new WalletTransaction(in);
        }

        @Override
        public WalletTransaction[] newArray(int size) {
            return new WalletTransaction[size];
        }
    };

    /**
     * These defaults hold only for the no-arg constructor. The other constructors overwrite every
     * field, and data has no default, so it starts null.
     */
    private String id = EmptyValues.maxCharString;
    private Integer type = EmptyValues.maxInt;
    private Integer status = EmptyValues.maxInt;
    private Double amount = EmptyValues.nanDouble;
    private String currency = EmptyValues.maxCharString;
    private Long date = EmptyValues.maxLong;
    private Boolean canQuery = EmptyValues.falseValue;
    private TransactionData data;

    public WalletTransaction(){}

    public WalletTransaction(String id, Integer type, Integer status, Double amount, String currency, Long date, Boolean canQuery, TransactionData data) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.amount = amount;
        this.currency = currency;
        this.date = date;
        this.canQuery = canQuery;
        this.data = data;
    }

    protected WalletTransaction(Parcel in) {
        id = in.readString();
        // A zero presence byte means the writer had null, so no value follows it and none must be
        // read.
        type = in.readByte() == 0x00 ? null : in.readInt();
        status = in.readByte() == 0x00 ? null : in.readInt();
        amount = in.readByte() == 0x00 ? null : in.readDouble();
        currency = in.readString();
        date = in.readByte() == 0x00 ? null : in.readLong();

        // 0 = false, 1 = true, 2 = null
        byte canQueryVal = in.readByte();
        canQuery = canQueryVal == 0x02 ? null : canQueryVal != 0x00;

        // Marker byte 1 means a cashback payload; any other value selects the withdraw class
        // loader, including the marker written for a null payload.
        final Class theClass = in.readByte() == (byte) 1 ? WalletCashback.class : WalletWithdraw.class;
        data = in.readParcelable(theClass.getClassLoader());
    }

    public Boolean canQuery() {
        return canQuery;
    }

    public Double getAmount() {
        return amount;
    }

    public TransactionData getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    /**
     * Converts the stored created_on value with DateUtils.fromEpochSeconds on each call; nothing
     * is cached.
     */
    public Date getParsedDate() {
        return DateUtils.fromEpochSeconds(date);
    }

    /**
     * status is unboxed for the int lookup, so it must be non-null here; a status restored from a
     * Parcel with a zero presence byte is null.
     */
    public TransactionState getState() {
        return TransactionState.fromValue(status);
    }

    /**
     * Passes CurrencyFormat.NONE as the fallback for when fromCode yields null.
     */
    public CurrencyFormat getTransactionCurrency() {
        return NullUtils.firstNonNull(CurrencyFormat.fromCode(currency), CurrencyFormat.NONE);
    }

    /**
     * type is unboxed the same way, so it must be non-null when this is called.
     */
    public TransactionType getTransactionType() {
        return TransactionType.fromValue(type);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order and markers must match the Parcel constructor: id, type, status, amount,
     * currency, date, canQuery, payload marker, payload.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        if (type == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(type);
        }
        if (status == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(status);
        }
        if (amount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(amount);
        }
        dest.writeString(currency);
        if (date == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(date);
        }
        if (canQuery == null) {
            // 2 marks null, so the reader can restore a null Boolean as well as true and false.
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (canQuery ? 0x01: 0x00));
        }
        // instanceof is false for a null payload, so null goes through the withdraw branch. The
        // cast accepts only a WalletWithdraw or null, so no other TransactionData type can be
        // parcelled here.
        final boolean isCashback = data instanceof WalletCashback;
        dest.writeByte((byte) (isCashback ? 1 : 0));
        if (isCashback) {
            dest.writeParcelable((WalletCashback) data, flags);
        } else {
            dest.writeParcelable((WalletWithdraw) data, flags);
        }
    }
}
