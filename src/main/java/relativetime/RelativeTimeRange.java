/*
 * Pairs each range with a membership check and a label builder, listed narrowest window first so a
 * first-match search picks the tightest range.
 */
package relativetime;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.jvm.functions.Function1;

public enum RelativeTimeRange implements RelativeTimeBucket2 {
    /**
     * Among past times each wider window also covers the narrower ones, so reordering would hide
     * labels; a future timestamp passes this first check and reads as just now.
     */
    AFTER_60_SECONDS_AGO(WithinSixtySecondsCheck.INSTANCE, JustNowLabel.INSTANCE),
    AFTER_60_MINUTES_AGO(WithinSixtyMinutesCheck.INSTANCE, MinutesAgoLabel.INSTANCE),
    AFTER_24_HOURS_AGO(WithinTwentyFourHoursCheck.INSTANCE, HoursAgoLabel.INSTANCE),
    AFTER_7_DAYS_AGO(WithinSevenDaysCheck.INSTANCE, DaysAgoLabel.INSTANCE),
    AFTER_4_WEEKS_AGO(WithinFourWeeksCheck.INSTANCE, WeeksAgoLabel.INSTANCE),
    AFTER_12_MONTHS_AGO(WithinTwelveMonthsCheck.INSTANCE, MonthsAgoLabel.INSTANCE),
    IN_THE_PAST(IsPastCheck.INSTANCE, YearsAgoLabel.INSTANCE);

    /**
     * Unchecked casts narrow the wildcard types so the fields can be invoked directly with a boxed
     * long.
     */
    RelativeTimeRange(Function1<? super Long, Boolean> inInTimeFrame, Function1<? super Long, ? extends AndroidString> androidString) {
        this.inInTimeFrame = (Function1<Long, Boolean>) inInTimeFrame;
        this.androidString = (Function1<Long, AndroidString>) androidString;
    }

    private final Function1<Long, Boolean>inInTimeFrame;
    private final Function1<Long, AndroidString> androidString;

    @Override
    public boolean isInTimeFrame(long timestamp) {
        return inInTimeFrame.invoke(timestamp);
    }

    @Override
    public AndroidString toLabel(long timestamp) {
        return androidString.invoke(timestamp);
    }
}
