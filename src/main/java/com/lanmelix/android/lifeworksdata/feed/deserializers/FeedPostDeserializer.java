package com.lanmelix.android.lifeworksdata.feed.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lanmelix.android.lifeworksdata.feed.responses.EapFeedPostData;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedResponse;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.feed.responses.PerksFeedPostData;
import com.lanmelix.android.lifeworksdata.feed.responses.PromotedWellbeingData;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinData;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinFeedPostData;
import com.lanmelix.android.lifeworksdata.user.responses.Group;

import java.lang.reflect.Type;
import java.util.List;

/**
 * This deserializer unpacks the polymorphic "data" payload of feed posts, choosing the data class
 * from the post's type. Anything that is not a wellness, EAP, perk or promoted wellbeing post is
 * read as a GenericFeedPostData.
 *
 * Wellness posts come with a "card_type" integer, which selects the class of their "wellness" payload.
 */

public class FeedPostDeserializer implements JsonDeserializer<FeedPost> {

    /**
     * Reads the pelvilin card type integer from the given JSON object, then parses the "wellness"
     * payload as the data class associated with that card type.
     */
    private FeedResponse parsePelvilin(JsonElement json, JsonDeserializationContext context) {
        JsonObject rootObject = json.getAsJsonObject();
        // card_type must be present: a missing key makes get return null and getAsInt throw.
        int cardType = rootObject.get("card_type").getAsInt();
        // The card type number picks the class the "wellness" payload is read into.
        Class<?> rawType = PelvilinFeedPostData.CardType.fromCardTypeInt(cardType).getWellnessDataClass();
        PelvilinData pelvilinData = context.deserialize(rootObject.get("wellness"), rawType);
        // The raw card type number is kept alongside the parsed payload.
        return new PelvilinFeedPostData(cardType, pelvilinData);
    }

    /**
     * Deserializes a {@link FeedPost}, parsing its "data" payload according to the post type
     * (see {@link PelvilinFeedPostData} for wellness posts).
     *
     * @param jsonElement The JSON of a single feed post.
     * @param type        The specific class type - {@link FeedPost}.
     * @param context     The working context for deserialization.
     * @return a deserialized instance of FeedPost.
     * @throws JsonParseException if the JSON can't be parsed.
     */
    @Override
    public FeedPost deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        FeedPost post;
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        if (jsonObject != null) {
            // post_id may be JSON null, giving a null id, but the key itself must be present.
            String post_id = jsonObject.get(FeedPost.POST_ID).isJsonNull() ? null : jsonObject.get(FeedPost.POST_ID).getAsString();
            // type and created_on are required; a missing key throws before any payload is read.
            String typeString = jsonObject.get(FeedPost.TYPE).getAsString();
            // created_on holds epoch seconds, which FeedPost turns into a Date.
            Long dateCreatedEpochSeconds = jsonObject.get(FeedPost.CREATED_ON).getAsLong();
            // The TypeToken keeps the generic List<Group> type so Gson builds Group elements.
            Type listType = new TypeToken<List<Group>>(){}.getType();
            List<Group> opt_groups = context.deserialize(jsonObject.get(FeedPost.GROUPS), listType);

            FeedResponse data;

            // Type names are compared to the enum names without case, so "Wellness" matches
            // WELLNESS and "PromotedWellbeing" matches PROMOTEDWELLBEING.
            if(typeString.equalsIgnoreCase(FeedPost.PostType.WELLNESS.name())) {
                data = parsePelvilin(jsonObject.get(FeedPost.FEED_POST_DATA), context);
            } else if(typeString.equalsIgnoreCase(FeedPost.PostType.EAP.name())) {
                data = context.deserialize(jsonObject.get(FeedPost.FEED_POST_DATA), EapFeedPostData.class);
            } else if(typeString.equalsIgnoreCase(FeedPost.PostType.PERK.name())) {
                data = context.deserialize(jsonObject.get(FeedPost.FEED_POST_DATA), PerksFeedPostData.class);
            } else if(typeString.equalsIgnoreCase(FeedPost.PostType.PROMOTEDWELLBEING.name())) {
                data = context.deserialize(jsonObject.get(FeedPost.FEED_POST_DATA), PromotedWellbeingData.class);
            } else {
                // Every other type string, including unknown ones, reads "data" as
                // GenericFeedPostData.
                data = context.deserialize(jsonObject.get(FeedPost.FEED_POST_DATA), GenericFeedPostData.class);
            }

            // typeString is stored as received; FeedPost maps it to a PostType by exact-case keys.
            post = new FeedPost(post_id, typeString, dateCreatedEpochSeconds, data, opt_groups);

        } else {
            post = new FeedPost();
        }

        return post;
    }
}
