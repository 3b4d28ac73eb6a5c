/*
 * Tests whether a millisecond timestamp is later than sixty seconds before now; any future
 * timestamp passes, and one exactly 60,000 ms old fails.
 */
package relativetime;

import java.time.Instant;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class WithinSixtySecondsCheck extends Lambda<Boolean> implements Function1<Long, Boolean> {
    public static final WithinSixtySecondsCheck INSTANCE = new WithinSixtySecondsCheck();

    WithinSixtySecondsCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Long millis) {
        return Instant.ofEpochMilli(millis).isAfter(Instant.now().minusSeconds(60));
    }
}
