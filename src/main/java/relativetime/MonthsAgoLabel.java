package relativetime;

import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import resources.Plurals;

final class MonthsAgoLabel extends Lambda<PluralString> implements Function1<Long, PluralString> {
    public static final MonthsAgoLabel INSTANCE = new MonthsAgoLabel();

    MonthsAgoLabel() {
        super(1);
    }

    @Override
    public PluralString invoke(Long millis) {
        // The elapsed time is read as a date counted from the epoch
        LocalDateTime dateTime = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(Instant.now().toEpochMilli() - millis),
                ZoneOffset.UTC
        );
        // Reached only after the four-week check fails. Elapsed 28 to 34 whole days falls in
        // aligned weeks 4–5 and counts as 1; 40 days reads as 10 February 1970, one month on.
        int weekInLowerHalf = dateTime.get(ChronoField.ALIGNED_WEEK_OF_YEAR);
        int months = 4 <= weekInLowerHalf && weekInLowerHalf <= 5
                ? 1
                : (dateTime.getYear() - 1970) * 12 + dateTime.get(ChronoField.MONTH_OF_YEAR) - 1;
        return new PluralString(
                Plurals.monthsAgo,
                months,
                months, kotlin.collections.CollectionsKt.emptyList()
        );
    }
}
