/*
 * Countdown state for the start day, active when both the start date's daysFromToday and
 * daysBetween the selected and start dates equal zero. Its headline is a fixed starts-today
 * string. Its detail is a plural days-to-go string driven by duration, which makes it the only
 * detail text here that changes with duration.
 */
package app.challenge.countdown;

import android.content.Context;

import com.lanmelix.android.R;

import appcore.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StartsTodayState implements CountdownState {

  @Override
  public String getMessage(Context context, int duration, String startDate,
      String selectedDate) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(startDate, "startDate");
    Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
    String challengeStartsToday = context
        .getString(R.string.view_challenge_countdown_challenge_starts_today);
    Intrinsics.checkNotNullExpressionValue(challengeStartsToday, "context.getString(R.stri\u2026n_challenge_starts_today)");
    return challengeStartsToday;
  }

  @Override
  public String getDetailMessage(Context context, int duration) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Duration is both the plural quantity and the single format argument, passed through the
    // varargs array. A duration of 30 yields the days-to-go text showing 30, in the English other
    // form.
    String quantityString = context.getResources()
        .getQuantityString(R.plurals.view_challenge_countdown_days_to_go, duration, new Object[]{Integer.valueOf(duration)});
    Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua\u2026o_go, duration, duration)");
    return quantityString;
  }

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
    // With dayToStart 0 and selectedDayToStart 0 the result is true. With selectedDayToStart 1 it
    // is false, and StartedTodayState's test matches instead.
    return dayToStart == 0 && selectedDayToStart == 0;
  }
}
