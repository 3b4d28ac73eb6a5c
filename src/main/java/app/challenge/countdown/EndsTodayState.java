/*
 * Countdown state with its own fixed texts: an ends-today headline and a reached-the-end detail.
 * It implements CountdownState directly. It is active only when both daysFromToday for the end
 * date and daysBetween the selected and end dates equal zero, so the end and selected date strings
 * must parse with the shared pattern.
 */
package app.challenge.countdown;

import android.content.Context;

import com.lanmelix.android.R;

import appcore.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EndsTodayState implements CountdownState {

  @Override
  public String getMessage(Context context, int duration, String startDate,
      String selectedDate) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(startDate, "startDate");
    Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
    // The headline does not vary with duration or dates; the checks above only reject nulls.
    String challengeEndsToday = context
        .getString(R.string.view_challenge_countdown_challenge_ends_today);
    Intrinsics.checkNotNullExpressionValue(challengeEndsToday, "context.getString(R.stri\u2026own_challenge_ends_today)");
    return challengeEndsToday;
  }

  @Override
  public String getDetailMessage(Context context, int duration) {
    Intrinsics.checkNotNullParameter(context, "context");
    String reachedTheEnd = context
        .getString(R.string.view_challenge_countdown_you_reached_the_end);
    Intrinsics.checkNotNullExpressionValue(reachedTheEnd, "context.getString(R.stri\u2026down_you_reached_the_end)");
    return reachedTheEnd;
  }

  @Override
  public boolean isActive(int duration, String startDate, String endDate,
                          String selectedDate) {
    Intrinsics.checkNotNullParameter(startDate, "startDate");
    Intrinsics.checkNotNullParameter(endDate, "endDate");
    Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
    int dayToEnd = DateUtils
        .daysFromToday(DateUtils.parseDate(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    int selectedDayToEnd = DateUtils
        .daysBetween(DateUtils.parseDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true),
            DateUtils.parseDate(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    // Both counts must be exactly zero. With dayToEnd 0 and selectedDayToEnd 0 the result is true.
    // With selectedDayToEnd 1 it is false, and FinalDayState's selectedDayToEnd > 0 test can match
    // instead.
    return dayToEnd == 0 && selectedDayToEnd == 0;
  }
}
