/*
 * Holds a body string with its format name from JSON, and turns that name into a FormatType by a
 * case-insensitive lookup.
 */
package com.lanmelix.android.lifeworksdata.benefit.responses;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

@Keep
public class ExtraInformationItemContent
{
    @SerializedName("body")
    String body;

    @SerializedName("format")
    String format;

    public String getBody()
    {
        return this.body;
    }

    public FormatType getFormat()
    {
        // Converts on each call. A format other than html or text, in any case, gives null, and a
        // null format makes toUpperCase throw.
        return FormatType.fromName(this.format);
    }

    public static enum FormatType
    {
        HTML("html"), TEXT("text");

        // Holder class so the map exists before the enum constants register themselves.
        private static class FormatLookup
        {
            static Map<String, FormatType> formatsByName = new HashMap<>();
        }

        private String mType;

        private FormatType(final String type)
        {
            mType = type;
            // Registers under name(), the upper-case constant name, not under mType. That is why
            // fromName upper-cases its input before the lookup.
            FormatLookup.formatsByName.put(name(), this);
        }

        public static FormatType fromName(final String name)
        {
            return FormatLookup.formatsByName.get(name.toUpperCase(Locale.getDefault()));
        }
    }
}
