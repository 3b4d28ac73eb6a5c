package app.theme;

import com.lanmelix.android.R;

/**
 * Plural resources the time labels of the theme use; HOURS_AGO takes the hour count as its
 * format argument.
 */
public final class ThemePlurals {

    public static final int HOURS_AGO = R.plurals.relative_time_hours_ago;

    private ThemePlurals() {
    }
}
