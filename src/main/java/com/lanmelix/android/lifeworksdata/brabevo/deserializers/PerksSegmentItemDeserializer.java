/*
 * Gson deserializer that builds a PerksSegment from one segment JSON object. It reads the type,
 * title, banner_message and modal_message strings, deserializes see_all through the context, and
 * maps the items array to an array class chosen by the type string. Missing string fields become
 * empty strings, and items the type does not cover become an empty list.
 */
package com.lanmelix.android.lifeworksdata.brabevo.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lanmelix.android.lifeworksdata.brabevo.models.CallToActionItem;
import com.lanmelix.android.lifeworksdata.brabevo.models.CardItem;
import com.lanmelix.android.lifeworksdata.brabevo.models.MainCarouselItem;
import com.lanmelix.android.lifeworksdata.brabevo.models.SeeAll;
import com.lanmelix.android.lifeworksdata.brabevo.models.SingleCallToActionItem;
import com.lanmelix.android.lifeworksdata.brabevo.responses.CategoriesItem;
import com.lanmelix.android.lifeworksdata.brabevo.responses.PerksSegment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import segment.SegmentItem;

public class PerksSegmentItemDeserializer implements JsonDeserializer<PerksSegment> {

    // The item class depends on the segment type; unknown types yield null
    private SegmentItem[] parseItemsByType(JsonDeserializationContext context, String type, JsonElement jsonElement) {
        // Matching is exact and case-sensitive; a missing type arrives as the empty string from
        // getStringField, so it falls through to null rather than reaching the switch as null.
        switch (type){
            case "cards":
                return context.deserialize(jsonElement, CardItem[].class);
            case "call_to_actions":
                return context.deserialize(jsonElement, CallToActionItem[].class);
            case "main_carousel":
                return context.deserialize(jsonElement, MainCarouselItem[].class);
            case "single_call_to_action":
                return context.deserialize(jsonElement, SingleCallToActionItem[].class);
            case "categories":
                return context.deserialize(jsonElement, CategoriesItem[].class);
        }
        return null;
    }

    /**
     * When parseItemsByType returns null, the fresh ArrayList is returned, so the result is never
     * null; otherwise the list is a fixed-size view backed by the array.
     */
    private List<SegmentItem> parseItemList(JsonDeserializationContext context, String type, JsonObject segmentObject) {
        SegmentItem[] segmentItems = parseItemsByType(context, type, segmentObject.get("items"));
        List<SegmentItem> list = new ArrayList<>();
        return segmentItems != null? Arrays.asList(segmentItems) : list;
    }

    private String getStringField(JsonObject segmentObject, String field) {
        JsonElement jsonElement = segmentObject.get(field);
        // An absent key and an explicit JSON null both give the empty string, so PerksSegment
        // never receives a null for these fields.
        return jsonElement!= null && !jsonElement.isJsonNull()? jsonElement.getAsString() : "";
    }

    private SeeAll parseSeeAll(JsonDeserializationContext context, JsonObject segmentObject) {
        // No default applies here, unlike the string fields; the context's result is passed to
        // PerksSegment as is.
        return context.deserialize(segmentObject.get("see_all"), SeeAll.class);
    }

    @Override
    public PerksSegment deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject == null)
            return null;

        // Example: {"type":"cards","items":[...]} yields a list of CardItem, while an unrecognized
        // type such as "banner" yields an empty list.
        String type = getStringField(jsonObject, "type");
        String title = getStringField(jsonObject, "title");

        SeeAll seeAllObject = parseSeeAll(context, jsonObject);
        List<SegmentItem> list = parseItemList(context, type, jsonObject);

        String bannerMessage = getStringField(jsonObject, "banner_message");
        String modalMessage = getStringField(jsonObject, "modal_message");

        return new PerksSegment(type, list, title, seeAllObject, bannerMessage, modalMessage);
    }
}
