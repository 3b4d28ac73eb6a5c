/*
 * Converts between Date, Calendar, integer day stamps in yyyyMMdd form and text in several
 * patterns, and counts calendar days between dates. Integer stamps are formatted and parsed in
 * UTC, while the string parsers, formatDate and the day counts use the default time zone. Every
 * parser reports failure by returning null and logs through Timber only when asked; parseAnyDate
 * chains the parsers with logging off until one succeeds. A new SimpleDateFormat is built on every
 * call, so no formatter is shared between threads.
 */
package appcore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();
    /**
     * Shared by dateToInt and dateIntToDate, so a stamp made by one reads back in the other as the
     * same UTC midnight.
     */
    public static final TimeZone utc;

    private DateUtils() {
    }

    public static final Integer calendarToDateInt(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        return dateToInt(calendar.getTime());
    }

    /**
     * Year, month and day digits run together as yyyyMMdd and are read as one int; a null date
     * gives null.
     */
    public static final Integer dateToInt(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        simpleDateFormat.setTimeZone(utc);
        try {
            return Integer.valueOf(Integer.parseInt(simpleDateFormat.format(date)));
        } catch (NumberFormatException e) {
            timber.log.Timber.Forest.e(e);
            return null;
        }
    }

    /**
     * Zero is treated like null, as no date. The integer's decimal text is parsed as yyyyMMdd at
     * UTC midnight, the inverse of dateToInt.
     */
    public static final Date dateIntToDate(Integer dateInt) {
        if (dateInt == null || dateInt.intValue() == 0) {
            return null;
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            simpleDateFormat.setTimeZone(utc);
            return simpleDateFormat.parse(dateInt.toString());
        } catch (ParseException e) {
            timber.log.Timber.Forest.e(e);
            return null;
        }
    }

    /**
     * Bit 2 of mask marks logErrors as not supplied, so it falls back to true.
     */
    public static Date parseIsoDate$default(String dateString, boolean logErrors, int mask, Object marker) {
        if ((mask & 2) != 0) {
            logErrors = true;
        }
        return parseIsoDate(dateString, logErrors);
    }

    public static final Date parseIsoDate(String dateString, boolean logErrors) {
        if (dateString == null) {
            return null;
        }
        // A Z for UTC is rewritten to +00:00 before parsing; the replace is case sensitive and
        // acts on every Z in the string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        String replace = StringsKt.replace(dateString, "Z", "+00:00", false);
        try {
            return simpleDateFormat.parse(replace);
        } catch (ParseException e) {
            if (logErrors) {
                timber.log.Timber.Forest.e(e);
                return null;
            }
            return null;
        }
    }

    /**
     * Same as parseIsoDate but expects three millisecond digits after the seconds.
     */
    public static final Date parseIsoDateWithMillis(String dateString, boolean logErrors) {
        if (dateString == null) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
        String replace = StringsKt.replace(dateString, "Z", "+00:00", false);
        try {
            return simpleDateFormat.parse(replace);
        } catch (ParseException e) {
            if (logErrors) {
                timber.log.Timber.Forest.e(e);
                return null;
            }
            return null;
        }
    }

    /**
     * Bit 4 of mask marks logErrors as not supplied, defaulting it to true.
     */
    public static Date parseDate$default(String dateString, String format, boolean logErrors, int mask, Object marker) {
        if ((mask & 4) != 0) {
            logErrors = true;
        }
        return parseDate(dateString, format, logErrors);
    }

    /**
     * Parses in the default time zone; a null string gives null, while a null format is rejected
     * with an exception.
     */
    public static final Date parseDate(String dateString, String format, boolean logErrors) {
        Intrinsics.checkNotNullParameter(format, "format");
        if (dateString == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(dateString);
        } catch (ParseException e) {
            if (logErrors) {
                timber.log.Timber.Forest.e(e);
            }
            return null;
        }
    }

    /**
     * Any failure while building the formatter or formatting, such as a null date or an invalid
     * pattern, yields an empty string instead of an exception.
     */
    public static final String formatDate(Date date, String format) {
        String formatted;
        Intrinsics.checkNotNullParameter(format, "format");
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            formatted = simpleDateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, "{\n            SimpleDate\u2026)).format(date)\n        }");
        } catch (Exception unused) {
            formatted = "";
        }
        return formatted;
    }

    /**
     * Seconds become milliseconds: 90 gives a Date 90000 ms after the epoch.
     */
    public static final Date fromEpochSeconds(long seconds) {
        return new Date(1000 * seconds);
    }

    /**
     * Tries ISO with seconds, ISO with milliseconds, yyyy-MM-dd, yyyyMMdd, then dd MMM yyyy, and
     * returns the first success or null; none of them logs. Order matters because DateFormat.parse
     * may accept just a leading part of the text, so yyyy-MM-dd tried first would take the date of
     * a full ISO timestamp and drop its time. Month names in the last pattern follow the default
     * locale.
     */
    public static final Date parseAnyDate(String dateAsString) {
        Intrinsics.checkNotNullParameter(dateAsString, "dateAsString");
        Date date = null;
        Date parsed = parseIsoDate(dateAsString, false);
        if (parsed == null) {
            parsed = null;
        }
        if (parsed == null) {
            parsed = parseIsoDateWithMillis(dateAsString, false);
            if (parsed == null) {
                parsed = null;
            }
            if (parsed == null) {
                parsed = parseDate(dateAsString, "yyyy-MM-dd", false);
                if (parsed == null) {
                    parsed = null;
                }
                if (parsed == null) {
                    parsed = parseDate(dateAsString, "yyyyMMdd", false);
                    if (parsed == null) {
                        parsed = null;
                    }
                    if (parsed == null) {
                        Date parseDate = parseDate(dateAsString, "dd MMM yyyy", false);
                        if (parseDate != null) {
                            date = parseDate;
                        }
                        return date;
                    }
                }
            }
        }
        return parsed;
    }

    /**
     * Whole calendar days from the day of the first date to the day of the second, in the default
     * time zone: negative when the second date is on an earlier day.
     */
    public static final int daysBetween(Date from, Date to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        // Both ends move to local midnight before subtracting, and rounding instead of truncating
        // absorbs days of 23 or 25 hours: 23:00 on one day to 01:00 the next leaves 86400000 ms
        // between the midnights, so 1.
        return (int) Math.round((startOfDay(to) - startOfDay(from)) / 86400000.0d);
    }

    /** Calendar days from today to the date's day: 0 today, negative for a past day. */
    public static final int daysFromToday(Date date) {
        return daysBetween(new Date(), date);
    }

    /**
     * Epoch milliseconds of midnight at the start of the date's day in the default time zone.
     */
    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static final Date parseDateWithFormat(String dateString, String format) {
        Intrinsics.checkNotNullParameter(format, "format");
        // Takes the default flag, true, so failures here are logged.
        return parseDate(dateString, format, true);
    }

    static {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(\"UTC\")");
        utc = timeZone;
    }
}
