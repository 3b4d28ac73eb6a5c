/*
 * Tests whether a millisecond timestamp is later than exactly four weeks before now.
 */
package relativetime;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class WithinFourWeeksCheck extends Lambda<Boolean> implements Function1<Long, Boolean> {
    public static final WithinFourWeeksCheck INSTANCE = new WithinFourWeeksCheck();

    WithinFourWeeksCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Long millis) {
        // Both sides are read in UTC, so four weeks back is exactly 28 days with no offset shifts;
        // being strict, a timestamp exactly 28 days old fails.
        LocalDateTime timestamp = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(millis),
                ZoneOffset.UTC
        );
        LocalDateTime now = LocalDateTime.ofInstant(Instant.now(), ZoneOffset.UTC);
        LocalDateTime fourWeeksAgo = now.minusWeeks(4);
        return timestamp.isAfter(fourWeeksAgo);
    }
}
