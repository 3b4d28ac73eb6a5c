/*
 * Maps each UserLevel to the drawable resource of its milestone icon.
 */
package app.logout;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.user.models.UserLevel;
import kotlin.NoWhenBranchMatchedException;

public final class MilestoneIcons {
    public static final int getMilestoneIconRes(UserLevel userLevel) {
        // Any level without a case reaches the default branch and throws
        // NoWhenBranchMatchedException; a null level fails at the switch itself with a
        // NullPointerException.
        return switch (userLevel) {
            case NEWBIE -> R.drawable.ic_milestone_newbie;
            case STAR -> R.drawable.ic_milestone_star;
            case ROCKSTAR -> R.drawable.ic_milestone_rockstar;
            case MASTER -> R.drawable.ic_milestone_master;
            case CHAMPION -> R.drawable.ic_milestone_champion;
            case LEGEND -> R.drawable.ic_milestone_legend;
            default -> throw new NoWhenBranchMatchedException();
        };
    }
}
