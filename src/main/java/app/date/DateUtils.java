package app.date;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers for the screens: formatting for display (in the device's language and time zone),
 * formatting for the server (fixed, locale-independent patterns) and day arithmetic.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Formats for display: month and day names come in the device's language.
     */
    public static String formatLocalized(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getStringFromDate(Date date, String pattern) {
        return formatLocalized(date, pattern);
    }

    /**
     * Formats with a fixed pattern for the server, whatever the device's language.
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * style is one of DateFormat's styles (SHORT, MEDIUM, LONG, FULL), in the device's language.
     */
    public static String formatDate(Date date, int style) {
        return DateFormat.getDateInstance(style, Locale.getDefault()).format(date);
    }

    /**
     * "start - end", both in the given pattern.
     */
    public static String formatInterval(long startMillis, long endMillis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(startMillis)) + " - " + format.format(new Date(endMillis));
    }

    /**
     * A playback time in milliseconds as "m:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatDuration(int millis) {
        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(millis, 0));
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /**
     * For dates the server keeps as a UTC day (birthdays, start dates): moves the instant so that
     * the device's time zone shows the same calendar day and time as UTC does.
     */
    public static Date toUtc(Date date) {
        long time = date.getTime();
        return new Date(time - TimeZone.getDefault().getOffset(time));
    }

    public static boolean isSameDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Calendar days from the first date's day to the second's (see appcore.DateUtils). */
    public static int daysBetween(Date from, Date to) {
        return appcore.DateUtils.daysBetween(from, to);
    }

    public static int daysFromToday(Date date) {
        return appcore.DateUtils.daysFromToday(date);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, new Date());
    }

    /**
     * This moment one day ago.
     */
    public static Date yesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return calendar.getTime();
    }

    /**
     * Midnight at the start of the date's day in the given zone.
     */
    public static Date startOfDay(Date date, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The last millisecond of the date's day in the given zone.
     */
    public static Date endOfDay(Date date, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Whole years from the birthday to today; the year only counts once the birthday has passed.
     */
    public static int getAgeInYears(Date birthday) {
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
