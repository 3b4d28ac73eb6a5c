/*
 * Captures the full generic type List<? extends EapContentItemBasic> so that Gson can deserialize
 * a JSON array with that element type.
 */
package com.lanmelix.android.lifeworksdata.eap.deserializer;

import com.google.gson.reflect.TypeToken;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemBasic;

import java.util.List;

public final class ContentItemListType extends TypeToken<List<? extends EapContentItemBasic>> {
    ContentItemListType() {
    }
}
