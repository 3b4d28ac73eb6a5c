/*
 * Labels a timestamp with the shared first-match search over the RelativeTimeRange buckets,
 * narrowest window first.
 */
package relativetime;

public final class RelativeTimeFormatter extends BucketedTimeFormatter {
    public RelativeTimeFormatter(long timestamp) {
        super(timestamp);
    }

    @Override
    public RelativeTimeBucket2[] buckets() {
        return RelativeTimeRange.values();
    }
}
