/*
 * Tests whether a millisecond timestamp lies before the current instant; the test is strict, so a
 * timestamp equal to now, or any later one, fails.
 */
package relativetime;

import java.time.Instant;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IsPastCheck extends Lambda<Boolean> implements Function1<Long, Boolean> {
    public static final IsPastCheck INSTANCE = new IsPastCheck();

    IsPastCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Long millis) {
        return Instant.ofEpochMilli(millis).isBefore(Instant.now());
    }
}
