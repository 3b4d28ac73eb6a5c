/*
 * Tests whether a millisecond timestamp is later than sixty minutes before now; the comparison is
 * strict, so a timestamp exactly 3,600 seconds old fails, while any future timestamp passes.
 */
package relativetime;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class WithinSixtyMinutesCheck extends Lambda<Boolean> implements Function1<Long, Boolean> {
    public static final WithinSixtyMinutesCheck INSTANCE = new WithinSixtyMinutesCheck();

    WithinSixtyMinutesCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Long millis) {
        return Instant.ofEpochMilli(millis).isAfter(Instant.now().minus(60, ChronoUnit.MINUTES));
    }
}
