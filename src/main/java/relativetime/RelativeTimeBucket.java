/*
 * Sorts an epoch-millisecond time into a bucket relative to the current clock and gives a display
 * label for it. Each constant pairs a predicate with a label function. Both are held as singleton
 * Function1 objects that forward to private static methods, and isInTimeFrame and toLabel only
 * invoke them. The predicates overlap: a past time matches both BEFORE_NOW and
 * BEFORE_12_HOURS_AHEAD, and a time within twelve hours ahead matches both of the last two. Which
 * bucket applies therefore depends on the order in which a caller tests them. Every check and
 * label reads Instant.now() afresh, so two calls for the same time can give different results.
 */
package relativetime;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.date.DateUtils;

import app.theme.ThemePlurals;
import app.theme.ThemeStrings;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import java.util.Date;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public enum RelativeTimeBucket implements RelativeTimeBucket2 {
    /**
     * Times strictly earlier than now get the fixed "now" string.
     */
    BEFORE_NOW(IsBeforeNowCheck.INSTANCE, NowLabel.INSTANCE),
    /**
     * Its predicate holds for any time before now plus twelve hours, past times included. The
     * label counts whole hours between that time and now.
     */
    BEFORE_12_HOURS_AHEAD(IsBeforeTwelveHoursAheadCheck.INSTANCE, HoursAgoLabel.INSTANCE),
    /**
     * Its predicate holds for any time later than now. The label shows the formatted date.
     */
    MORE_THAN_12_HOURS_AHEAD(IsAfterNowCheck.INSTANCE, DateLabel.INSTANCE);

    /**
     * Predicate that decides whether a time belongs to this bucket.
     */
    private final Function1<Long, Boolean> inInTimeFrame;
    private final Function1<Long, AndroidString> androidString;

    /**
     * The wildcard-typed arguments are cast to raw Function1 so they fit fields declared with
     * exact type arguments.
     */
    private RelativeTimeBucket(Function1<? super Long, Boolean> inInTimeFrame, Function1<? super Long, ? extends AndroidString> androidString) {
        this.inInTimeFrame = (Function1)inInTimeFrame;
        this.androidString = (Function1)androidString;
    }

    @Override
    public boolean isInTimeFrame(long timeInMillis) {
        // The long is boxed to Long for the call, and the Boolean result is unboxed on return.
        return this.inInTimeFrame.invoke(timeInMillis);
    }

    @Override
    public AndroidString toLabel(long timeInMillis) {
        return this.androidString.invoke(timeInMillis);
    }

    private static final Boolean inInTimeFrame$lambda$0(long it) {
        // The comparison is strict, so a time exactly equal to now gives false.
        return Instant.ofEpochMilli(it).isBefore(Instant.now());
    }

    private static final AndroidString dateLabel$lambda$1(long it) {
        // DateUtils.formatDate is called with style argument 3, and its text is the single format
        // argument of DATE_LABEL.
        return new StringRes(ThemeStrings.DATE_LABEL, CollectionsKt.listOf(DateUtils.formatDate(new Date(it), 3)));
    }

    private static final Boolean inInTimeFrame$lambda$2(long it) {
        // Strict comparison: a time 11 h 59 min ahead gives true, and one exactly 12 h ahead gives
        // false.
        return Instant.ofEpochMilli(it).isBefore(Instant.now().plus(12L, ChronoUnit.HOURS));
    }

    // Whole hours between the given time and now
    private static final AndroidString hoursAgoLabel$lambda$3(long it) {
        long currentDateMillis = Instant.now().toEpochMilli();
        long ONE_SECOND = 1000L;
        long ONE_MINUTE = 60L;
        long ONE_HOUR = 60L;
        // Math.abs gives past and future times the same count. Integer division truncates, so
        // 5,399,999 ms (1 h 29 min 59.999 s) yields 1. Both 60 constants are used as seconds per
        // minute and minutes per hour.
        int hours = (int)(Math.abs(currentDateMillis - it) / ONE_SECOND / ONE_MINUTE / ONE_HOUR);
        // The hour count serves both as the plural quantity and as the format argument. Mask 8
        // flags position three, the null, to take its default.
        return  new PluralString(ThemePlurals.HOURS_AGO, hours, Integer.valueOf(hours), null, 8, null);
    }

    private static final Boolean inInTimeFrame$lambda$4(long it) {
        // Strictly after now. Unlike the twelve-hour check, this has no offset.
        return Instant.ofEpochMilli(it).isAfter(Instant.now());
    }

    private static final AndroidString androidString$lambda$5(long it) {
        // The time argument is ignored; every call gives the same string.
        return  new StringRes(ThemeStrings.NOW_LABEL);
    }

    /**
     * Arity-one Function1 adapter. invoke unboxes p0, so a null Long throws NullPointerException.
     */
    private static final class DateLabel extends Lambda<AndroidString> implements Function1<Long, AndroidString> {
        public static final DateLabel INSTANCE;

        DateLabel() {
            super(1);
        }

        @Override
        public final AndroidString invoke(final Long p0) {
            return RelativeTimeBucket.dateLabel$lambda$1(p0);
        }

        static {
            // Runs when the enum constants first read INSTANCE, so the singleton exists before any
            // constant stores it.
            DateLabel instance = new DateLabel();
            INSTANCE = instance;
        }
    }

    /**
     * Same adapter pattern as DateLabel, forwarding to the hours-ago label.
     */
    private static final class HoursAgoLabel extends Lambda<AndroidString> implements Function1<Long, AndroidString> {
        public static final HoursAgoLabel INSTANCE;

        HoursAgoLabel() {
            super(1);
        }

        @Override
        public final AndroidString invoke(final Long p0) {
            return RelativeTimeBucket.hoursAgoLabel$lambda$3(p0);
        }

        static {
            HoursAgoLabel instance = new HoursAgoLabel();
            INSTANCE = instance;
        }
    }

    /**
     * Same adapter pattern, forwarding to the after-now predicate.
     */
    private static final class IsAfterNowCheck extends Lambda<Boolean> implements Function1<Long, Boolean> {
        public static final IsAfterNowCheck INSTANCE;

        IsAfterNowCheck() {
            super(1);
        }

        @Override
        public final Boolean invoke(final Long p0) {
            return RelativeTimeBucket.inInTimeFrame$lambda$4(p0);
        }

        static {
            IsAfterNowCheck instance = new IsAfterNowCheck();
            INSTANCE = instance;
        }
    }

    /**
     * Same adapter pattern, forwarding to the twelve-hours-ahead predicate.
     */
    private static final class IsBeforeTwelveHoursAheadCheck extends Lambda<Boolean> implements Function1<Long, Boolean> {
        public static final IsBeforeTwelveHoursAheadCheck INSTANCE;

        IsBeforeTwelveHoursAheadCheck() {
            super(1);
        }

        @Override
        public final Boolean invoke(final Long p0) {
            return RelativeTimeBucket.inInTimeFrame$lambda$2(p0);
        }

        static {
            IsBeforeTwelveHoursAheadCheck instance = new IsBeforeTwelveHoursAheadCheck();
            INSTANCE = instance;
        }
    }

    /**
     * Same adapter pattern, forwarding to the fixed "now" label.
     */
    private static final class NowLabel extends Lambda<AndroidString> implements Function1<Long, AndroidString> {
        public static final NowLabel INSTANCE;

        NowLabel() {
            super(1);
        }

        @Override
        public final AndroidString invoke(final Long p0) {
            return RelativeTimeBucket.androidString$lambda$5(p0);
        }

        static {
            NowLabel instance = new NowLabel();
            INSTANCE = instance;
        }
    }

    /**
     * Same adapter pattern, forwarding to the before-now predicate.
     */
    private static final class IsBeforeNowCheck extends Lambda<Boolean> implements Function1<Long, Boolean> {
        public static final IsBeforeNowCheck INSTANCE;

        IsBeforeNowCheck() {
            super(1);
        }

        @Override
        public final Boolean invoke(final Long p0) {
            return RelativeTimeBucket.inInTimeFrame$lambda$0(p0);
        }

        static {
            IsBeforeNowCheck instance = new IsBeforeNowCheck();
            INSTANCE = instance;
        }
    }
}
