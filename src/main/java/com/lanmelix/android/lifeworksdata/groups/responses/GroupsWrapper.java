/*
 * Wraps a SubscribableGroup list and returns the stored reference as is, without copying.
 */
package com.lanmelix.android.lifeworksdata.groups.responses;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class GroupsWrapper {

    private List<SubscribableGroup> groups;

    public final List<SubscribableGroup> getGroups() {
        return this.groups;
    }
}
