/*
 * Uses the BaseCountdownState texts and is active when the end date's daysFromToday is negative
 * while daysBetween the selected and start dates is positive.
 */
package app.challenge.countdown;

import appcore.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeOverState extends BaseCountdownState {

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
    // With dayToEnd -1 and selectedDayToStart 2 the result is true. With selectedDayToStart 0 it
    // is false.
    return dayToEnd < 0 && selectedDayToStart > 0;
  }
}
