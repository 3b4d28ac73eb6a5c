/*
 * A Gson deserializer that builds a Value from a JSON object holding a type string and a data
 * element. deserialize reads both keys and passes them to createValueData. createValueData chooses
 * a concrete ValueData class from the type and hands the data element back to the Gson context, so
 * the nested fields follow that context's normal rules and registered adapters.
 */
package com.lanmelix.android.lifeworksdata.giftcards.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lanmelix.android.lifeworksdata.offers.responses.CashbackFixedValueData;
import com.lanmelix.android.lifeworksdata.offers.responses.ContextualExpiryValueData;
import com.lanmelix.android.lifeworksdata.offers.responses.ContextualSimpleValueData;
import com.lanmelix.android.lifeworksdata.offers.responses.DiscountedPriceListValueData;
import com.lanmelix.android.lifeworksdata.offers.responses.DiscountedPriceRangeValueData;
import com.lanmelix.android.lifeworksdata.offers.responses.FixedPriceValueData;
import com.lanmelix.android.lifeworksdata.offers.responses.Value;
import com.lanmelix.android.lifeworksdata.offers.responses.ValueData;

import java.lang.reflect.Type;

public class OfferValueDeserializer implements JsonDeserializer<Value> {

    @Override
    public Value deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();

        if (jsonObject == null) {
            return new Value(null, null);
        }

        // The "type" key is required: if it is absent, get returns null and getAsString throws a
        // NullPointerException. If "data" is absent, null is simply passed on.
        final String type = jsonObject.get("type").getAsString();
        final JsonElement data = jsonObject.get("data");

        return new Value(type, createValueData(context, type, data));
    }

    private ValueData createValueData(
            final JsonDeserializationContext context,
            final String type,
            final JsonElement data
    ) {

        // A String switch compares with equals, so the match is exact. For example,
        // "cashback_fixed" selects CashbackFixedValueData, while an unlisted type such as
        // "percentage" reaches default, giving a Value that keeps the type string but has null
        // data.
        switch (type) {
            case "fixed_price":
                return context.deserialize(data, FixedPriceValueData.class);

            case "cashback_fixed":
                return context.deserialize(data, CashbackFixedValueData.class);

            case "discounted_price_range":
                return context.deserialize(data, DiscountedPriceRangeValueData.class);

            case "discounted_price_list":
                return context.deserialize(data, DiscountedPriceListValueData.class);

            case "contextual_simple":
                return context.deserialize(data, ContextualSimpleValueData.class);

            case "contextual_expiry":
                return context.deserialize(data, ContextualExpiryValueData.class);

            default:
                return null;
        }
    }
}
