/*
 * Holds a leaderboard entry, the signed-in user and a field-visibility map in final fields, with
 * equality, hashing and text built from all three.
 */
package leaderboard;

import com.lanmelix.android.lifeworksdata.user.responses.User;

import leaderboard2.LeaderboardUser;

import app.profile.FieldVisibilityMap;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardListItemUserModel {
    private final LeaderboardUser leaderboardUser;
    private final User loggedInUser;
    private final FieldVisibilityMap profileFieldsVisibility;

    /**
     * Each argument is checked for null and the constructor throws on a null, so equals and
     * hashCode can use the fields without null guards.
     */
    public LeaderboardListItemUserModel(
            LeaderboardUser leaderboardUser,
            User loggedInUser,
            FieldVisibilityMap profileFieldsVisibility
    ) {
        Intrinsics.checkNotNullParameter(leaderboardUser, "leaderboardUser");
        Intrinsics.checkNotNullParameter(loggedInUser, "loggedInUser");
        Intrinsics.checkNotNullParameter(profileFieldsVisibility, "profileFieldsVisibility");
        this.leaderboardUser = leaderboardUser;
        this.loggedInUser = loggedInUser;
        this.profileFieldsVisibility = profileFieldsVisibility;
    }

    public final LeaderboardUser getLeaderboardUser() {
        return this.leaderboardUser;
    }

    public final User getLoggedInUser() {
        return this.loggedInUser;
    }

    /**
     * Two models are equal only when all three fields are equal, so a different visibility map
     * alone makes two items differ, even though no getter exposes that map.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LeaderboardListItemUserModel)) return false;
        LeaderboardListItemUserModel other = (LeaderboardListItemUserModel) o;
        if (!Intrinsics.areEqual(leaderboardUser, other.leaderboardUser)) return false;
        if (!Intrinsics.areEqual(loggedInUser, other.loggedInUser)) return false;
        if (!Intrinsics.areEqual(profileFieldsVisibility, other.profileFieldsVisibility)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as (a*31 + b)*31 + c. With hashes 1, 2 and 3 that gives
        // (31+2)*31+3 = 1026, and large values wrap under int overflow.
        return (leaderboardUser.hashCode() * 31 + loggedInUser.hashCode()) * 31 + profileFieldsVisibility.hashCode();
    }

    @Override
    public String toString() {
        return "LeaderboardListItemUserModel(leaderboardUser=" + leaderboardUser + ", loggedInUser=" + loggedInUser + ", profileFieldsVisibility=" + profileFieldsVisibility + ")";
    }
}
