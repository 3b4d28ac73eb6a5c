/*
 * Gson adapter that builds a WalletTransaction from one JSON object. It reads seven scalar fields
 * by their wire keys, then uses the integer client type to pick the class for the nested "data"
 * payload and hands that element back to the Gson context, so the payload class's own
 * @SerializedName mappings apply. If a key is missing, get() returns null and the following getAs
 * call throws, so all seven scalar keys are required.
 */
package com.lanmelix.android.lifeworksdata.wallet.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lanmelix.android.lifeworksdata.wallet.models.WalletCashback;
import com.lanmelix.android.lifeworksdata.wallet.models.WalletWithdraw;
import com.lanmelix.android.lifeworksdata.wallet.responses.TransactionData;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;

import java.lang.reflect.Type;

public class WalletTransactionDeserializer implements JsonDeserializer<WalletTransaction> {
    @Override
    public WalletTransaction deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        WalletTransaction transaction;
        TransactionData transactionData = null;

        // getAsJsonObject throws if the element is not a JSON object, such as an array or a
        // primitive.
        JsonObject jsonObject = json.getAsJsonObject();

        if (jsonObject != null) {
            String id = jsonObject.get("transaction_id").getAsString();
            int type = jsonObject.get("client_type").getAsInt();
            int state = jsonObject.get("client_state").getAsInt();
            double amount = jsonObject.get("amount").getAsDouble();
            String currency = jsonObject.get("currency").getAsString();
            boolean allowQuery = jsonObject.get("can_query").getAsBoolean();
            long createdOn = jsonObject.get("created_on").getAsLong();

            // Only client types 1 and 2 have a payload class; any other type, such as 5, leaves
            // transactionData null.
            JsonElement data = jsonObject.get("data");

            // The payload type depends on the transaction's client type
            if (type == 1)
                transactionData = context.deserialize(data, WalletCashback.class);
            else if (type == 2)
                transactionData = context.deserialize(data, WalletWithdraw.class);

            // Argument order follows the constructor, which takes the date before the query flag,
            // not the order the values were read.
            transaction = new WalletTransaction(
                    id,
                Integer.valueOf(type),
                Integer.valueOf(state),
                Double.valueOf(amount),
                    currency,
                    Long.valueOf(createdOn),
                Boolean.valueOf(allowQuery),
                    transactionData
            );
        }
        else
            transaction = new WalletTransaction();
        return transaction;
    }
}
