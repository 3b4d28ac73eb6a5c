/*
 * Gson-mapped order result carrying order_id and transaction_id. Only Gson assigns these fields,
 * so both stay null when the response omits them.
 */
package com.lanmelix.android.lifeworksdata.orders.responses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OrdersResponse {
    @SerializedName("order_id")
    private String orderId;

    @SerializedName("transaction_id")
    private String transactionId;

    //region Getters
    public String getOrderId() {
        return this.orderId;
    }

    public String getTransactionId() {
        return this.transactionId;
    }
    //endregion
}
