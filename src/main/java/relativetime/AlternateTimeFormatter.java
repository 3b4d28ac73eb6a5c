/*
 * Labels a timestamp with the shared first-match search over the array from
 * RelativeTimeBucket.values().
 */
package relativetime;

public final class AlternateTimeFormatter extends BucketedTimeFormatter {
    public AlternateTimeFormatter(long timestamp) {
        super(timestamp);
    }

    @Override
    public RelativeTimeBucket2[] buckets() {
        return RelativeTimeBucket.values();
    }
}
