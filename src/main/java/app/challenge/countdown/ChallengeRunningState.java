/*
 * Uses the BaseCountdownState texts and is active when the start date's daysFromToday is negative,
 * the end date's is positive, and the selected-to-start count is positive.
 */
package app.challenge.countdown;

import appcore.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeRunningState extends BaseCountdownState {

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
    // ChallengeMidwayState requires selectedDayToStart <= 0, so the two states can never both
    // hold. With dayToStart -3, dayToEnd 4 and selectedDayToStart 1 the result is true.
    return dayToStart < 0 && dayToEnd > 0 && selectedDayToStart > 0;
  }
}
