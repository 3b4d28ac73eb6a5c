/*
 * One extra-information entry with a string key plus a title and a description, each held as
 * formatted content.
 */
package com.lanmelix.android.lifeworksdata.benefit.responses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ExtraInformationItem
{
    /**
     * RetailerDetailsImpl.hasExclusions matches this key against "special_terms".
     */
    @SerializedName("key")
    private String extraInformationItemKey;

    @SerializedName("description")
    private ExtraInformationItemContent extraInformationItemdescription;

    @SerializedName("title")
    private ExtraInformationItemContent extraInformationItemtitle;

    public ExtraInformationItemContent getDescriptionContent()
    {
        return extraInformationItemdescription;
    }

    public String getKey()
    {
        return extraInformationItemKey;
    }

    public ExtraInformationItemContent getTitleContent()
    {
        return extraInformationItemtitle;
    }
}
