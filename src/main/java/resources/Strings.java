package resources;

import com.lanmelix.android.R;

/**
 * String resources under short names.
 */
public final class Strings {

    /**
     * The label of a time less than a minute ago.
     */
    public static final int justNow = R.string.relative_time_just_now;

    private Strings() {
    }
}
