/*
 * Tests whether a millisecond timestamp is later than 24 hours before now; the comparison is
 * strict, so exactly 86,400 seconds old fails, while any future timestamp passes.
 */
package relativetime;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class WithinTwentyFourHoursCheck extends Lambda<Boolean> implements Function1<Long, Boolean> {
    public static final WithinTwentyFourHoursCheck INSTANCE = new WithinTwentyFourHoursCheck();

    WithinTwentyFourHoursCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Long millis) {
        return Instant.ofEpochMilli(millis).isAfter(Instant.now().minus(24, ChronoUnit.HOURS));
    }
}
