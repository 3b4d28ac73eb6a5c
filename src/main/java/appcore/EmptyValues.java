/*
 * Defines sentinel values that stand for a missing field, one per common type, and tests whether a
 * value equals any of them. Several public names alias the same objects, so changing one sentinel
 * changes its aliases and what isSentinel accepts.
 */
package appcore;

import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class EmptyValues {
    private static final List<?> sentinels;
    public static final Boolean falseValue = Boolean.FALSE;
    public static final Date maxDate;
    public static final Character maxChar = 65535;
    public static final String maxCharString = String.valueOf(maxChar);
    public static final Integer maxInt = Integer.MAX_VALUE;
    public static final Long maxLong = Long.MAX_VALUE;
    public static final Double nanDouble = Double.NaN;
    public static final Float nanFloat = Float.NaN;
    public static final String MAX_CHAR_STRING = maxCharString;
    public static final String max_char_string = maxCharString;
    public static final Long MAX_LONG = maxLong;
    public static final Date MAX_DATE;
    // Defaults for fields the server left out: sentinels, so isSentinel reports them as empty.
    public static final String DEFAULT_STRING = maxCharString;
    public static final Date DEFAULT_DATE;

    static {
        // Date at Long.MAX_VALUE milliseconds; Date equality compares the millisecond value, so
        // any Date at that instant matches.
        maxDate = new Date(maxLong.longValue());
        MAX_DATE = maxDate;
        DEFAULT_DATE = maxDate;
        // This list is what isSentinel checks; DEFAULT_STRING and DEFAULT_DATE are the same
        // objects as two entries, so they always count as sentinels.
        sentinels = Arrays.asList(new Serializable[]{falseValue, maxChar, maxCharString, maxInt, maxLong, nanDouble, nanFloat, maxDate});
    }

    /**
     * Matching uses equals, so types must agree: a Long holding Long.MAX_VALUE matches maxLong,
     * but Integer.MAX_VALUE boxed as a Long matches neither, and Boolean false, so any false flag,
     * reports as empty. Double and Float equals treat NaN as equal to itself, so NaN matches where
     * == would not; null gives false.
     */
    public static <T> boolean isSentinel(T t) {
        if (t == null) {
            return false;
        }
        // The matcher wraps the candidate and is applied to each sentinel in turn.
        SentinelMatcher matcher = sentinelMatcher(t);
        for (Object sentinel : sentinels) {
            if (matcher.invoke(sentinel)) {
                return true;
            }
        }
        // A Character whose hashCode is 65535 also counts; values of other types, such as
        // Integer 65535, are not sentinels.
        if (t instanceof Character && Character.valueOf(maxChar.charValue()).hashCode() == t.hashCode()) {
            return true;
        }
        return false;
    }

    public static <T> boolean isNullOrSentinel(T t) {
        return t == null || isSentinel(t);
    }

    private static SentinelMatcher sentinelMatcher(Object sentinel) {
        return new SentinelMatcher(sentinel);
    }

    // Proxies are compared by identity, everything else by equals
    private static class SentinelMatcher implements Function1<Object, Boolean> {
        private Object value;

        private SentinelMatcher(Object sentinel) {
            this.value = sentinel;
        }

        @Override
        public Boolean invoke(Object candidate) {
            boolean matches = true;
            if (!Proxy.isProxyClass(this.value.getClass())) {
                Object sentinel = this.value;
                if (sentinel != candidate && (sentinel == null || !sentinel.equals(candidate))) {
                    matches = false;
                }
            } else if (this.value != candidate) {
                matches = false;
            }
            return Boolean.valueOf(matches);
        }
    }
}
