/*
 * Builds the plural weeks-ago label for a past millisecond timestamp, counting whole weeks elapsed
 * until now.
 */
package relativetime;

import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;

import java.time.Instant;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import resources.Plurals;

final class WeeksAgoLabel extends Lambda<PluralString> implements Function1<Long, PluralString> {
    public static final WeeksAgoLabel INSTANCE = new WeeksAgoLabel();

    WeeksAgoLabel() {
        super(1);
    }

    @Override
    public PluralString invoke(Long millis) {
        // Elapsed milliseconds are truncated to whole days, then whole weeks: 20 days
        // (1,728,000,000 ms) gives 2. In RelativeTimeRange it runs only once the span, at check
        // time, is from seven days to under 28.
        return new PluralString(
                Plurals.weeksAgo,
                (int) (
                        (Instant.now().toEpochMilli() - millis)
                                / 1000
                                / 60
                                / 60
                                / 24
                                / 7
                ),
                (int) (
                        (Instant.now().toEpochMilli() - millis)
                                / 1000
                                / 60
                                / 60
                                / 24
                                / 7
                ), kotlin.collections.CollectionsKt.emptyList()
        );
    }
}
