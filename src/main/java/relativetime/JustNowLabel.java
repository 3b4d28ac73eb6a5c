package relativetime;

import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import tw.l_2;

import uw.p_2;

import resources.Strings;

/**
 * Ignores the timestamp; every input gets the same fixed string.
 */
final class JustNowLabel extends p_2 implements l_2<Long, StringRes> {
    public static final JustNowLabel INSTANCE = new JustNowLabel();

    JustNowLabel() {
        super(1);
    }

    @Override
    public StringRes b(Long millis) {
        return new StringRes(Strings.justNow);
    }
}
