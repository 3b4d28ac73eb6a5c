/*
 * Checks DateUtils' conversion between dates and yyyyMMdd integers in UTC, with 0 and null as the
 * no-date cases, and parseAnyDate's fallback across formats.
 */
package appcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {
    @Test
    public void dateIntsAreUtcDaysAndZeroMeansNoDate() {
        // 23:30 UTC on 5 March is already 6 March in zones east of UTC, so getting 20210305 shows
        // the day is read in UTC, not the device zone.
        Calendar lateOnMarch5 = Calendar.getInstance(DateUtils.utc);
        // clear drops the current seconds and milliseconds that getInstance filled in and set does
        // not overwrite.
        lateOnMarch5.clear();
        lateOnMarch5.set(2021, Calendar.MARCH, 5, 23, 30);
        assertEquals(Integer.valueOf(20210305), DateUtils.dateToInt(lateOnMarch5.getTime()));
        assertEquals(Integer.valueOf(20210305), DateUtils.dateToInt(DateUtils.dateIntToDate(20210305)));
        assertNull(DateUtils.dateIntToDate(0));
        assertNull(DateUtils.dateToInt(null));
    }

    @Test
    public void parseAnyDateFallsBackThroughTheFormatsAndGivesNullWhenNoneFits() {
        Date compact = DateUtils.parseAnyDate("20210305");
        assertEquals(DateUtils.parseDate("2021-03-05", "yyyy-MM-dd", false), compact);
        assertNull(DateUtils.parseAnyDate("not a date"));
    }
}
