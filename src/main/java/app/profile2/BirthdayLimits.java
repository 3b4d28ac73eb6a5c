/*
 * Supplies date-picker bounds for a birthday. The latest allowed date is the end of the day before
 * a given date in UTC, or the end of today in the device zone when no date is given. The earliest
 * allowed date is 1 January 1900 in UTC. The reference-date calendar comes from the DateLimits
 * base.
 */
package app.profile2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.date.DateUtils;

public final class BirthdayLimits extends DateLimits {

    public BirthdayLimits(@Nullable Date date) {
        super(date);
    }

    @Override
    public @NonNull
    Calendar getMaximumDateCalendar(@Nullable Date tempMaxBirthday) {

        Date maxBirthday = tempMaxBirthday == null ? null : getLastBirthdayUtc(tempMaxBirthday);
        Date now = maxBirthday != null ? maxBirthday : DateUtils.endOfDay(new Date(), TimeZone.getDefault());

        // The result is always a UTC calendar, whichever branch produced the instant.
        Calendar maxBirthdayCal = Calendar.getInstance(appcore.DateUtils.utc);
        maxBirthdayCal.setTime(now);

        return maxBirthdayCal;
    }

    @Override
    public @NonNull
    Calendar getMinimumDateCalendar(@Nullable Date tempMinBirthday) {

        Calendar minBirthday = Calendar.getInstance(appcore.DateUtils.utc);
        // Only year, month and day are set, so the time-of-day fields keep the clock values that
        // getInstance filled in.
        minBirthday.set(1900, Calendar.JANUARY, 1);
        return minBirthday;
    }

    private Date getLastBirthdayUtc(Date birthday) {
        Calendar tempMaxBirthday = Calendar.getInstance();
        tempMaxBirthday.setTime(birthday);
        // The day is stepped back in the device default zone, and endOfDay then moves to the last
        // moment of that day in UTC.
        tempMaxBirthday.add(Calendar.DAY_OF_YEAR, -1);

        Date maxBirthdayUtc = tempMaxBirthday.getTime();

        maxBirthdayUtc = DateUtils.endOfDay(maxBirthdayUtc, appcore.DateUtils.utc);

        return maxBirthdayUtc;
    }
}
