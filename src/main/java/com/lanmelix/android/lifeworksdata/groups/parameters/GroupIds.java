/*
 * Wraps a single group id in a one-element array that Gson writes under the key group_ids.
 */
package com.lanmelix.android.lifeworksdata.groups.parameters;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GroupIds {

    @Expose
    @SerializedName("group_ids")
    private String[] groupIds;

    public GroupIds(String groupId) {
        this.groupIds = new String[1];
        this.groupIds[0] = groupId;
    }
}
