package relativetime;

import java.time.Instant;

import tw.l_2;

import uw.p_2;

/**
 * Strict: a timestamp equal to or after now fails.
 */
final class IsPastCheck extends p_2 implements l_2<Long, Boolean> {
    public static final IsPastCheck INSTANCE = new IsPastCheck();

    IsPastCheck() {
        super(1);
    }

    @Override
    public Boolean b(Long millis) {
        return Instant.ofEpochMilli(millis).isBefore(Instant.now());
    }
}
