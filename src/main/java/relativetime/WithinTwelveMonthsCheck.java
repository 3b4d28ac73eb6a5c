/*
 * Tests whether a timestamp is later than the UTC date-time twelve months before now.
 */
package relativetime;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class WithinTwelveMonthsCheck extends Lambda<Boolean> implements Function1<Long, Boolean> {
    public static final WithinTwelveMonthsCheck INSTANCE = new WithinTwelveMonthsCheck();

    WithinTwelveMonthsCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Long millis) {
        LocalDateTime timestamp = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(millis),
                ZoneOffset.UTC
        );
        LocalDateTime now = LocalDateTime.ofInstant(Instant.now(), ZoneOffset.UTC);
        // minusMonths clamps an invalid day to the month's end: a leap-day now looks back to the
        // 28th of February; the strict test fails a timestamp at exactly that point.
        LocalDateTime twelveMonthsAgo = now.minusMonths(12);
        return timestamp.isAfter(twelveMonthsAgo);
    }
}
