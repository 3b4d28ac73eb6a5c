/*
 * Builds EapSearchResults from a search response object by parsing three independent parts: the
 * found articles through Gson's context, filter types from 'typeInfo' and category titles from
 * 'categoryInfo'. Each part is parsed in its own try block and yields null on any failure, and
 * deserialize swaps each null for an empty list. As a result, a malformed part never stops the
 * others, and the result never holds a null list. A non-object input gives three empty lists.
 */
package com.lanmelix.android.lifeworksdata.eap.deserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemBasic;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSearchFilterType;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSearchResults;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class EapSearchResultsDeserializer implements JsonDeserializer<EapSearchResults> {

    private final List<String> parseCategories(JsonObject jsonObject) {
        try {
            JsonArray rawCategoryInfo = jsonObject.getAsJsonArray("categoryInfo");
            // A missing key makes getAsJsonArray return null, so this check throws and the catch
            // turns the whole part into null.
            Intrinsics.checkNotNullExpressionValue(rawCategoryInfo, "jsonObject.getAsJsonArray(\"categoryInfo\")");
            // JsonArray is an Iterable rather than a Collection, so the capacity hint falls back
            // to 10; it only sets the starting size of the list.
            List<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawCategoryInfo, 10));
            for (JsonElement jsonElement : rawCategoryInfo) {
                // A single entry without a string 'title' fails the whole list, not just that
                // entry.
                list.add(jsonElement.getAsJsonObject().get("title").getAsString());
            }
            return list;
        } catch (Exception ignored) {}
        return null;
    }

    private final List<EapSearchFilterType> parseFilterTypes(JsonObject jsonObject) {
        try {
            JsonArray rawTypeInfo = jsonObject.getAsJsonArray("typeInfo");
            Intrinsics.checkNotNullExpressionValue(rawTypeInfo, "jsonObject.getAsJsonArray(\"typeInfo\")");
            JsonObjectMapper jsonObjectMapper = JsonObjectMapper.INSTANCE;
            FilterTypeMapper filterTypeMapper = FilterTypeMapper.INSTANCE;
            // Each element is first cast to an object, then mapped to a title and a count. The
            // lazy sequence runs only at toList, inside the try block, so any bad element throws
            // there and discards the whole list.
            return SequencesKt.toList(SequencesKt.map(SequencesKt.map(CollectionsKt.asSequence(rawTypeInfo), jsonObjectMapper), filterTypeMapper));
        } catch (Exception ignored) {}
        return null;
    }

    private final List<EapContentItemBasic> parseFoundArticles(JsonObject jsonObject, JsonDeserializationContext context) {
        try {
            // The captured List type makes Gson build EapContentItemBasic elements. A missing
            // 'foundArticles' key passes null, which comes back as null and later becomes an empty
            // list.
            return (List)context.deserialize(jsonObject.getAsJsonArray("foundArticles"), getFoundArticlesType());
        } catch (Exception ignored) {}
        return null;
    }

    private final Type getFoundArticlesType() {
        Type type = new ContentItemListType().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<\u2026tentItemBasic>>() {}.type");
        return type;
    }

    private final JsonObject toJsonObjectOrNull(JsonElement element) {
        try {
            return element.getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public EapSearchResults deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        JsonObject jsonObject = toJsonObjectOrNull(json);
        List<EapContentItemBasic> foundArticles = null;
        List<EapSearchFilterType> filterTypes = null;
        List<String> categories = null;
        if (jsonObject != null) {
            foundArticles = parseFoundArticles(jsonObject, context);
            filterTypes = parseFilterTypes(jsonObject);
            categories = parseCategories(jsonObject);
        }
        // Each null from a failed or skipped parser is replaced with an empty list before
        // construction.
        List<EapContentItemBasic> articleList = foundArticles;
        if (foundArticles == null) {
            articleList = CollectionsKt.emptyList();
        }
        List<String> categoryList = categories;
        if (categories == null) {
            categoryList = CollectionsKt.emptyList();
        }
        List<EapSearchFilterType> filterTypeList = filterTypes;
        if (filterTypes == null) {
            filterTypeList = CollectionsKt.emptyList();
        }
        return new EapSearchResults(articleList, categoryList, filterTypeList);
    }
}
