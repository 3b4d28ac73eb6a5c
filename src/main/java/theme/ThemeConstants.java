package theme;

import com.lanmelix.android.R;

/**
 * Fixed look of a notification card's message: the text appearance its text view uses.
 */
public final class ThemeConstants {

    public static final int textAlignment = R.style.Text_Subhead_Regular;

    private ThemeConstants() {
    }
}
