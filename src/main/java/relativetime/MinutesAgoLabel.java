/*
 * Builds the plural minutes-ago label for a past millisecond timestamp from the time elapsed until
 * now.
 */
package relativetime;

import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;

import java.time.Instant;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import resources.Plurals;

final class MinutesAgoLabel extends Lambda<PluralString> implements Function1<Long, PluralString> {
    public static final MinutesAgoLabel INSTANCE = new MinutesAgoLabel();

    MinutesAgoLabel() {
        super(1);
    }

    @Override
    public PluralString invoke(Long millis) {
        // Elapsed milliseconds are cut to whole minutes by truncating division, so 150 seconds
        // (150,000 ms) gives 2; the same count fills both numeric arguments.
        return new PluralString(
                Plurals.minutesAgo,
                (int) ((Instant.now().toEpochMilli() - millis) / 1000 / 60),
                (int) ((Instant.now().toEpochMilli() - millis) / 1000 / 60), kotlin.collections.CollectionsKt.emptyList()
        );
    }
}
