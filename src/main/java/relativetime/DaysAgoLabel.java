/*
 * Builds the plural days-ago label for a past millisecond timestamp from the time elapsed until
 * now.
 */
package relativetime;

import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;

import java.time.Instant;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import resources.Plurals;

final class DaysAgoLabel extends Lambda<PluralString> implements Function1<Long, PluralString> {
    public static final DaysAgoLabel INSTANCE = new DaysAgoLabel();

    DaysAgoLabel() {
        super(1);
    }

    @Override
    public PluralString invoke(Long millis) {
        // Elapsed milliseconds are cut to whole days by truncating division, so 47 hours
        // (169,200,000 ms) gives 1; the same count fills both numeric arguments.
        return new PluralString(
                Plurals.daysAgo,
                (int) ((Instant.now().toEpochMilli() - millis) / 1000 / 60 / 60 / 24),
                (int) ((Instant.now().toEpochMilli() - millis) / 1000 / 60 / 60 / 24), kotlin.collections.CollectionsKt.emptyList()
        );
    }
}
