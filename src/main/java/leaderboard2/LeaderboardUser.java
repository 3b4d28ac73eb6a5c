/*
 * Immutable value that pairs a user's full record with that user's leaderboard rank. Equality,
 * hashing and the text form are all built from both parts together.
 */
package leaderboard2;

import com.lanmelix.android.lifeworksdata.leaderboard.responses.UserRank;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardUser {
    private final User fullUser;
    private final UserRank rank;

    /**
     * Rejects a null user or rank. Because of this check, hashCode can call hashCode on both
     * fields without guarding against null.
     */
    public LeaderboardUser(User fullUser, UserRank rank) {
        Intrinsics.checkNotNullParameter(fullUser, "fullUser");
        Intrinsics.checkNotNullParameter(rank, "rank");
        this.fullUser = fullUser;
        this.rank = rank;
    }

    public final User getFullUser() {
        return this.fullUser;
    }

    public final UserRank getRank() {
        return this.rank;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaderboardUser)) {
            return false;
        }
        LeaderboardUser leaderboardUser = (LeaderboardUser) obj;
        return Intrinsics.areEqual((Object) this.fullUser, (Object) leaderboardUser.fullUser) && Intrinsics.areEqual((Object) this.rank, (Object) leaderboardUser.rank);
    }

    @Override
    public int hashCode() {
        // Computes fullUser's hash times 31 plus rank's hash. For example, a user hash of 2 and a
        // rank hash of 5 give 67. Any int overflow simply wraps, which is acceptable for a hash.
        return this.rank.hashCode() + (this.fullUser.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "LeaderboardUser(fullUser=" + this.fullUser + ", rank=" + this.rank + ")";
    }
}
