/*
 * Supplies date-picker bounds for a work start date. The latest allowed date is the end of today
 * in the device zone, whatever date is passed. The earliest starts as midnight on 1 January 1900
 * in the device zone, or as the UTC start of the day after a given date. It is then raised to the
 * UTC start of the company's start day when the company started later. The reference-date calendar
 * comes from DateLimits.
 */
package app.profile2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelix.android.lifeworksdata.company.responses.Company;

import app.date.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class WorkStartLimits extends DateLimits {
    private final Company company;

    public WorkStartLimits(@Nullable Date date, @Nullable Company company) {
        super(date);
        this.company = company;
    }

    @NonNull
    @Override
    public Calendar getMaximumDateCalendar(@Nullable Date date) {
        // This calendar uses the device default zone, while the minimum calendar is in UTC.
        Calendar maxWorkStart = Calendar.getInstance();
        maxWorkStart.setTime(DateUtils.endOfDay(new Date(), TimeZone.getDefault()));

        return maxWorkStart;
    }

    @NonNull
    @Override
    public Calendar getMinimumDateCalendar(@Nullable Date tempMinWorkStart) {
        Date minTimeUtc;
        if (tempMinWorkStart == null) {
            Calendar earliestStart = Calendar.getInstance(TimeZone.getDefault());
            // clear() zeroes the time fields, so the bound is exactly local midnight on that day.
            earliestStart.clear();
            earliestStart.set(1900, Calendar.JANUARY, 1);
            minTimeUtc = new Date(earliestStart.getTimeInMillis());
        } else {
            minTimeUtc = getLastWorkStartUtc(tempMinWorkStart);
        }
        Calendar minWorkStartCalendar = Calendar.getInstance(appcore.DateUtils.utc);
        minWorkStartCalendar.setTime(minTimeUtc);

        // clampToCompanyStart changes this calendar in place and returns the same object.
        return clampToCompanyStart(minWorkStartCalendar);
    }

    private Calendar clampToCompanyStart(Calendar minWorkStart) {
        Calendar minWorkStartCalendar = minWorkStart;
        if (company != null) {
            Date companyStartedOnDate = company.getStartedOnParsedDate();
            if (companyStartedOnDate != null) {
                // Only a later company start moves the bound. An earlier start, a null company or
                // a null start date leaves it alone. A company start at 14:00 UTC becomes 00:00
                // UTC of that day.
                if (companyStartedOnDate.getTime() > minWorkStartCalendar.getTime().getTime()) {
                    minWorkStartCalendar.setTime(DateUtils.startOfDay(companyStartedOnDate, appcore.DateUtils.utc));
                }
            }
        }

        return minWorkStartCalendar;
    }

    private Date getLastWorkStartUtc(@NonNull Date workStart) {
        Calendar tempMinWorkStart = Calendar.getInstance();
        tempMinWorkStart.setTime(workStart);
        // The date is stepped forward one day in the device zone, and startOfDay then snaps to
        // that day's midnight in UTC.
        tempMinWorkStart.add(Calendar.DAY_OF_YEAR, 1);

        Date minWorkUtc = tempMinWorkStart.getTime();
        minWorkUtc = DateUtils.startOfDay(minWorkUtc, appcore.DateUtils.utc);
        return minWorkUtc;
    }
}
