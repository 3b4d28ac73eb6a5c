package theme;

import com.lanmelix.android.R;

/**
 * Texts of the generic error content: its title and its message.
 */
public final class ThemeStrings {

    public static final int errorTitle = R.string.error_title;
    public static final int errorMessage = R.string.error_message;

    private ThemeStrings() {
    }
}
