/*
 * User levels, each with the minimum recognition count it needs, rising in declaration order from
 * 25 to 1000.
 */
package com.lanmelix.android.lifeworksdata.user.models;

public enum UserLevel {
    NEWBIE(25),
    STAR(50),
    ROCKSTAR(100),
    MASTER(200),
    CHAMPION(500),
    LEGEND(1000);

    private final int minimumRecognitions;

    UserLevel(int minimumRecognitions) {
        this.minimumRecognitions = minimumRecognitions;
    }

    public final int getMinimumRecognitions() {
        return minimumRecognitions;
    }
}
