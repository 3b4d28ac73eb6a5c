package relativetime;

import java.time.Instant;

import tw.l_2;

import uw.p_2;

/**
 * Strict lower bound only, so every future timestamp also passes here.
 */
final class WithinSixtySecondsCheck extends p_2 implements l_2<Long, Boolean> {
    public static final WithinSixtySecondsCheck INSTANCE = new WithinSixtySecondsCheck();

    WithinSixtySecondsCheck() {
        super(1);
    }

    @Override
    public Boolean b(Long millis) {
        return Instant.ofEpochMilli(millis).isAfter(Instant.now().minusSeconds(60));
    }
}
