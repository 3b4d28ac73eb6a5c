/*
 * A function used in a sequence map that casts each JSON element to a JsonObject. A non-object
 * element throws IllegalStateException, which ends the caller's parse in its catch block.
 */
package com.lanmelix.android.lifeworksdata.eap.deserializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class JsonObjectMapper extends Lambda<JsonObject> implements Function1<JsonElement, JsonObject> {
    public static final JsonObjectMapper INSTANCE = new JsonObjectMapper();

    JsonObjectMapper() {
        super(1);
    }

    @Override
    public final JsonObject invoke(JsonElement it) {
        return it.getAsJsonObject();
    }
}
