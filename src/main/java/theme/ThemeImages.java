package theme;

import com.lanmelix.android.R;

/**
 * The images a notification card shows while its pictures load (primary) and when one can't be
 * loaded (secondary).
 */
public final class ThemeImages {

    public static final int primary = R.drawable.avatar_generic;

    public static final int secondary = R.drawable.avatar_generic;

    private ThemeImages() {
    }
}
