/*
 * Tests whether a millisecond timestamp is later than seven days before now; being strict, one
 * exactly 604,800 seconds old fails and falls to the next range.
 */
package relativetime;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class WithinSevenDaysCheck extends Lambda<Boolean> implements Function1<Long, Boolean> {
    public static final WithinSevenDaysCheck INSTANCE = new WithinSevenDaysCheck();

    WithinSevenDaysCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Long millis) {
        return Instant.ofEpochMilli(millis).isAfter(Instant.now().minus(7, ChronoUnit.DAYS));
    }
}
