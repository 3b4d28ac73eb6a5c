/*
 * Pairs the rank stored under the JSON key me with the ranking list under the key list. Both
 * getters return the stored references unchanged.
 */
package com.lanmelix.android.lifeworksdata.leaderboard.responses;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class Leaderboard {

    @SerializedName("me")
    private UserRank rankOfMe;

    @SerializedName("list")
    private List<UserRank> ranks;

    public UserRank getMyUserRank() {
        return rankOfMe;
    }

    public List<UserRank> getUserRanks() {
        return ranks;
    }
}
