/*
 * Day-counting state that is active when the end date's daysFromToday is zero, the
 * selected-to-start count is zero or less, and the selected-to-end count is positive.
 */
package app.challenge.countdown;

import appcore.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FinalDayState extends DayCountState {

  @Override
  public boolean isActive(int duration, String startDate, String endDate,
                          String selectedDate) {
    Intrinsics.checkNotNullParameter(startDate, "startDate");
    Intrinsics.checkNotNullParameter(endDate, "endDate");
    Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
    int dayToEnd = DateUtils
        .daysFromToday(DateUtils.parseDate(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    int selectedDayToStart = DateUtils
        .daysBetween(DateUtils.parseDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true),
            DateUtils.parseDate(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    int selectedDayToEnd = DateUtils
        .daysBetween(DateUtils.parseDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true),
            DateUtils.parseDate(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    // With dayToEnd 0, selectedDayToStart -2 and selectedDayToEnd 1 the result is true, and
    // DayCountState reports day 3.
    return dayToEnd == 0 && selectedDayToStart <= 0 && selectedDayToEnd > 0;
  }
}
