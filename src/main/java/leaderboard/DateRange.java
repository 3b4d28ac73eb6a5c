/*
 * Pairs two Calendars, as LeaderboardPeriod.getDateRange builds them; both are stored and returned
 * by reference, never copied.
 */
package leaderboard;

import java.util.Calendar;

public class DateRange {
    private Calendar start;
    private Calendar end;

    public DateRange(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
    }

    public Calendar getStart() {
        return start;
    }

    public Calendar getEnd() {
        return end;
    }
}
