package app.challenge.countdown;

import appcore.DateUtils;

import dateformat.DateParser;

import uw.o_2;

public final class StartedTodayState extends BaseCountdownState {

  @Override
  public boolean isActive(int duration, String startDate, String endDate,
                          String selectedDate) {
    o_2.f(startDate, "startDate");
    o_2.f(endDate, "endDate");
    o_2.f(selectedDate, "selectedDate");
    int dayToStart = DateUtils
        .daysFromToday(DateParser.parseDate(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", false, 4, null));
    int selectedDayToStart = DateUtils
        .daysBetween(DateParser.parseDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", false, 4, null),
            DateParser.parseDate(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", false, 4, null));
    // Needs dayToStart 0. A positive selectedDayToStart keeps this apart from StartsTodayState,
    // which needs exactly 0. Negative values match neither state.
    return dayToStart == 0 && selectedDayToStart > 0;
  }
}
