/*
 * Immutable request body carrying only a team name, fixed at construction and read through
 * getName.
 */
package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

@Keep
public final class UpdateTeamBody {
    private final String name;

    public UpdateTeamBody(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
