/*
 * Base for date-picker bounds. Subclasses derive maximum and minimum calendars from an optional
 * date. The base keeps a reference date and lazily builds a UTC calendar for it.
 */
package app.profile2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class DateLimits {

    private final Lazy<Calendar> currentDateCalendarLazy;
    private final Date date;

    public DateLimits(@Nullable Date date) {
        this.date = date;
        // The calendar is built on the first getCurrentDateCalendar call and the same object is
        // returned after that.
        currentDateCalendarLazy = LazyKt.lazy(new CurrentDateCalendarInit());
    }

    public final Calendar getCurrentDateCalendar() {
        return currentDateCalendarLazy.getValue();
    }

    public abstract @NonNull
    Calendar getMaximumDateCalendar(@Nullable Date date);

    public abstract @NonNull
    Calendar getMinimumDateCalendar(@Nullable Date date);

    private final class CurrentDateCalendarInit extends Lambda<Calendar> implements Function0<Calendar> {
        CurrentDateCalendarInit() {
            super(0);
        }

        @Override
        public final Calendar invoke() {
            Calendar cal = Calendar.getInstance(appcore.DateUtils.utc);
            // With a null date, the clock is read when the lazy value is first requested, not at
            // construction.
            Date currentDate = date == null ? new Date() : date;
            cal.setTime(currentDate);

            return cal;
        }
    }
}
