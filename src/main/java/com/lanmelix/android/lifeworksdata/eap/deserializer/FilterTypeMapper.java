/*
 * Maps one filter JSON object to an EapSearchFilterType from its 'title' string and its 'count'
 * int. A missing or wrongly typed field throws, and inside the search results pipeline that ends
 * the parse of the whole filter list.
 */
package com.lanmelix.android.lifeworksdata.eap.deserializer;

import com.google.gson.JsonObject;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSearchFilterType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FilterTypeMapper extends Lambda<EapSearchFilterType> implements Function1<JsonObject, EapSearchFilterType> {
    public static final FilterTypeMapper INSTANCE = new FilterTypeMapper();

    FilterTypeMapper() {
        super(1);
    }

    @Override
    public final EapSearchFilterType invoke(JsonObject it) {
        String title = it.get("title").getAsString();
        Intrinsics.checkNotNullExpressionValue(title, "it.get(\"title\").asString");
        return new EapSearchFilterType(title, it.get("count").getAsInt());
    }
}
