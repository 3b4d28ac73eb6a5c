package app.theme;

import com.lanmelix.android.R;

/**
 * String resources the time labels of the theme use: NOW_LABEL for a time already passed and
 * DATE_LABEL, with the formatted date as its argument, for a later one.
 */
public final class ThemeStrings {

    public static final int NOW_LABEL = R.string.relative_time_now;
    public static final int DATE_LABEL = R.string.relative_time_date;

    private ThemeStrings() {
    }
}
