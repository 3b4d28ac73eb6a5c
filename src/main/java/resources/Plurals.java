package resources;

import com.lanmelix.android.R;

/**
 * The plural resources of the relative time labels ("5 minutes ago"), under short names; each
 * takes the count as its only format argument.
 */
public final class Plurals {

    public static final int minutesAgo = R.plurals.relative_time_minutes_ago;
    public static final int hoursAgo = R.plurals.relative_time_hours_ago;
    public static final int daysAgo = R.plurals.relative_time_days_ago;
    public static final int weeksAgo = R.plurals.relative_time_weeks_ago;
    public static final int monthsAgo = R.plurals.relative_time_months_ago;
    public static final int yearsAgo = R.plurals.relative_time_years_ago;

    private Plurals() {
    }
}
