/*
 * Maps a team membership prompt to the string resource for its action: join, leave, or an empty
 * space label for NONE. The three cases cover every value the switch names; a null prompt throws
 * NullPointerException at the switch.
 */
package challenge.ui;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeamUserStatus;

import kotlin.NoWhenBranchMatchedException;

public final class ChallengeTeamStatusUtilsKt {
    public static final int getTeamStatusLabel(ChallengeTeamUserStatus.MembershipPrompt membershipPrompt) {
        switch (membershipPrompt) {
            case JOIN_TEAM:
                return R.string.dictionary_join;

            case LEAVE_TEAM:
                return R.string.dictionary_leave;

            case NONE:
                return R.string.dictionary_empty_space;

        }
        throw new NoWhenBranchMatchedException();
    }
}
