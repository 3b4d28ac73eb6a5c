/*
 * Day-counting state that is active when the start date's daysFromToday is negative and the end
 * date's is positive, the selected-to-start count is zero or less, and the selected-to-end count
 * is positive. Its day-X-of-Y headline comes from DayCountState.
 */
package app.challenge.countdown;

import appcore.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeMidwayState extends DayCountState {

  @Override
  public boolean isActive(int duration, String startDate, String endDate,
                          String selectedDate) {
    Intrinsics.checkNotNullParameter(startDate, "startDate");
    Intrinsics.checkNotNullParameter(endDate, "endDate");
    Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
    int dayToStart = DateUtils
        .daysFromToday(DateUtils.parseDate(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    int selectedDayToStart = DateUtils
        .daysBetween(DateUtils.parseDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true),
            DateUtils.parseDate(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    int dayToEnd = DateUtils
        .daysFromToday(DateUtils.parseDate(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    int selectedDayToEnd = DateUtils
        .daysBetween(DateUtils.parseDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true),
            DateUtils.parseDate(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    // All four tests must pass. With dayToStart -4, dayToEnd 6, selectedDayToStart -2 and
    // selectedDayToEnd 3 the result is true, and DayCountState then reports day 3.
    return dayToStart < 0 && dayToEnd > 0 && selectedDayToStart <= 0 && selectedDayToEnd > 0;
  }
}
