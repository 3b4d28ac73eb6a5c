/*
 * Builds the plural years-ago label from the difference between the UTC calendar years of the
 * timestamp and of now.
 */
package relativetime;

import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import resources.Plurals;

final class YearsAgoLabel extends Lambda<PluralString> implements Function1<Long, PluralString> {
    public static final YearsAgoLabel INSTANCE = new YearsAgoLabel();

    YearsAgoLabel() {
        super(1);
    }

    @Override
    public PluralString invoke(Long millis) {
        int timestampYear = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
                .get(ChronoField.YEAR);
        int currentYear = LocalDateTime.ofInstant(Instant.now(), ZoneOffset.UTC)
                .get(ChronoField.YEAR);
        // Only calendar years count: a July timestamp seen in January two years later, 18 months
        // on, gives 2; after the twelve-month check fails, the count is at least 1.
        int yearsSince = currentYear - timestampYear;
        return new PluralString(
                Plurals.yearsAgo,
                yearsSince,
                yearsSince, kotlin.collections.CollectionsKt.emptyList()
        );
    }
}
