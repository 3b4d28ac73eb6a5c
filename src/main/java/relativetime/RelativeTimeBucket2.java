/*
 * A bucket: tests whether a timestamp falls inside it and labels timestamps that do.
 */
package relativetime;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

public interface RelativeTimeBucket2 {
    boolean isInTimeFrame(long timestamp);

    public AndroidString toLabel(long timestamp);
}
