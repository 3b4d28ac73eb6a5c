/*
 * Supplies the fixed just-now string resource for any timestamp; the argument is ignored and a new
 * wrapper is built on every call.
 */
package relativetime;

import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import resources.Strings;

final class JustNowLabel extends Lambda<StringRes> implements Function1<Long, StringRes> {
    public static final JustNowLabel INSTANCE = new JustNowLabel();

    JustNowLabel() {
        super(1);
    }

    @Override
    public StringRes invoke(Long millis) {
        return new StringRes(Strings.justNow);
    }
}
