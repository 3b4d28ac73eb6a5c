/*
 * Reduces a JSON array of media objects to the url string of its first element, e.g. [{"url":"x"}]
 * gives "x"; an empty array or non-array input throws.
 */
package com.lanmelix.android.lifeworksdata.feed.responses;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class AudioMediaUrlDeserializer implements JsonDeserializer<String> {

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return json.getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
    }
}
