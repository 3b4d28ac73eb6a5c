package app.challenge.countdown;

import android.content.Context;

import com.lanmelix.android.R;

import appcore.DateUtils;

import dateformat.DateParser;

import uw.o_2;

/**
 * Has its own texts: a fixed headline and a detail message counted by duration.
 */
public final class StartsTodayState implements CountdownState {

  @Override
  public String getMessage(Context context, int duration, String startDate,
      String selectedDate) {
    o_2.f(context, "context");
    o_2.f(startDate, "startDate");
    o_2.f(selectedDate, "selectedDate");
    String challengeStartsToday = context
        .getString(R.string.view_challenge_countdown_challenge_starts_today);
    o_2.e(challengeStartsToday, "context.getString(R.stri\u2026n_challenge_starts_today)");
    return challengeStartsToday;
  }

  @Override
  public String getDetailMessage(Context context, int duration) {
    o_2.f(context, "context");
    // duration is both the plural quantity and the format argument; e.g. 30 picks the form for 30
    // and inserts 30.
    String quantityString = context.getResources()
        .getQuantityString(R.plurals.view_challenge_countdown_days_to_go, duration, new Object[]{Integer.valueOf(duration)});
    o_2.e(quantityString, "context.resources.getQua\u2026o_go, duration, duration)");
    return quantityString;
  }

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
    // Both dayToStart and selectedDayToStart must be exactly 0. endDate is never parsed.
    return dayToStart == 0 && selectedDayToStart == 0;
  }
}
