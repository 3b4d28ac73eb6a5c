/*
 * Gson deserializer that turns an offer JSON object into one of two ExclusiveOffer subtypes by
 * checking which id key is present, then hands the field mapping back to the Gson context.
 */
package com.lanmelix.android.lifeworksdata.brabevo.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmelix.android.lifeworksdata.fenranor.responses.ColleagueOffer;
import com.lanmelix.android.lifeworksdata.fenranor.responses.ExclusiveOffer;
import com.lanmelix.android.lifeworksdata.fenranor.responses.InStoreOffer;

import java.lang.reflect.Type;

public final class ExclusiveOfferDeserializer implements JsonDeserializer<ExclusiveOffer> {
    public ExclusiveOfferDeserializer() {
    }

    @Override
    public ExclusiveOffer deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) {
        JsonObject elementObject;

        // The concrete offer type is chosen by which id field the JSON carries
        boolean isInstoreOffer = (element != null) && (elementObject = element.getAsJsonObject()) != null && elementObject.has("instore_offer_id");
        ExclusiveOffer offer;
        // The in-store check runs first, so an object carrying both instore_offer_id and
        // colleague_offer_id becomes an InStoreOffer.
        if(isInstoreOffer){
            offer = context.deserialize(element, InStoreOffer.class);
        } else {
            // A null element, or an object with neither id key, yields null instead of an
            // exception.
            offer = element != null && (elementObject = element.getAsJsonObject()) != null && elementObject.has("colleague_offer_id") ? context.deserialize(element, ColleagueOffer.class) : null;
        }

        return offer;
    }
}
