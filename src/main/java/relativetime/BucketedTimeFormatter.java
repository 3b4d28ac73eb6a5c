/*
 * Turns one timestamp, fixed at construction, into a display label: a subclass supplies an ordered
 * bucket array, and the first bucket whose frame holds the timestamp builds the label.
 */
package relativetime;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

public abstract class BucketedTimeFormatter {
    private final long timestamp;

    public BucketedTimeFormatter(long timestamp) {
        this.timestamp = timestamp;
    }

    abstract public RelativeTimeBucket2[] buckets();

    public final AndroidString formatLabel() {
        AndroidString label = null;

        RelativeTimeBucket2 matchingBucket = null;
        for (RelativeTimeBucket2 bucket: buckets()) {
            if (bucket.isInTimeFrame(timestamp)) {
                matchingBucket = bucket;
                break;
            }
        }

        if (matchingBucket != null) {
            label = matchingBucket.toLabel(timestamp);
        }

        // No match, or a null label from the match, both become the empty string, so null is never
        // returned.
        if (label == null) {
            label = EmptyString.EMPTY;
        }
        return label;
    }

}
