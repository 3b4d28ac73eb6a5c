/*
 * Builds the plural hours-ago label for a past millisecond timestamp from the time elapsed until
 * now.
 */
package relativetime;

import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;

import java.time.Instant;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import resources.Plurals;

final class HoursAgoLabel extends Lambda<PluralString> implements Function1<Long, PluralString> {
    public static final HoursAgoLabel INSTANCE = new HoursAgoLabel();

    HoursAgoLabel() {
        super(1);
    }

    @Override
    public PluralString invoke(Long millis) {
        // Elapsed milliseconds are cut to whole hours by truncating division, so 90 minutes
        // (5,400,000 ms) gives 1; the same count fills both numeric arguments.
        return new PluralString(
                Plurals.hoursAgo,
                (int) ((Instant.now().toEpochMilli() - millis) / 1000 / 60 / 60),
                (int) ((Instant.now().toEpochMilli() - millis) / 1000 / 60 / 60), kotlin.collections.CollectionsKt.emptyList()
        );
    }
}
