/*
 * Defines three leaderboard periods, each with a string resource for its label, a flag for showing
 * deactivated users and a UTC date range computed from the current time.
 */
package leaderboard;

import com.lanmelix.android.R;

import appcore.DateUtils;

import java.util.Calendar;
import java.util.TimeZone;

public enum LeaderboardPeriod {
    THIS_MONTH(R.string.fragment_leaderboard_this_month, false),
    LAST_MONTH(R.string.fragment_leaderboard_last_month, true),
    ALL_TIME(R.string.fragment_leaderboard_all_time, false);

    private int mName;
    private boolean mShouldShowDeactivatedUsers;

    LeaderboardPeriod(int name, boolean shouldShowDeactivatedUsers) {
        mName = name;
        mShouldShowDeactivatedUsers = shouldShowDeactivatedUsers;
    }

    public int getName() {
        return mName;
    }

    public boolean getShouldShowDeactivatedUsers() {
        return mShouldShowDeactivatedUsers;
    }

    public DateRange getDateRange() {
        TimeZone utc = DateUtils.utc;
        Calendar now = Calendar.getInstance(utc);
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        // add one day so that today is included
        Calendar to = Calendar.getInstance(utc);
        to.add(Calendar.DATE, 1);
        to.set(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH), 0, 0 ,0);
        Calendar from = Calendar.getInstance(utc);
        Calendar monthStart = Calendar.getInstance(utc);
        // With today the 15th of month M, THIS_MONTH runs from the 1st of M to midnight on the
        // 16th, and ALL_TIME runs from the epoch to that same end.
        switch (this) {
            case THIS_MONTH:
                from.set(year, month, 1, 0, 0, 0);
                break;
            case LAST_MONTH:
                from.set(year, month, 1, 0, 0, 0);
                // Adding -1 month rolls January back to December of the previous year, so the year
                // needs no separate adjustment.
                from.add(Calendar.MONTH, -1);
                monthStart.set(year, month, 1, 0, 0, 0);
                // LAST_MONTH drops the tomorrow-midnight end and stops at the start of the current
                // month.
                to = monthStart;
                break;
            case ALL_TIME:
                from.setTimeInMillis(0);
                break;
        }

        return new DateRange(from, to);
    }
}
