/*
 * Countdown state with its own fixed texts: a has-ended headline and a keep-going-end detail. It
 * implements CountdownState directly rather than inheriting the BaseCountdownState strings. It is
 * active when daysFromToday for the end date is negative and daysBetween the selected and end
 * dates is zero or negative.
 */
package app.challenge.countdown;

import android.content.Context;

import com.lanmelix.android.R;

import appcore.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeEndedState implements CountdownState {

  @Override
  public String getMessage(Context context, int duration, String startDate,
      String selectedDate) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(startDate, "startDate");
    Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
    String challengeHasEnded = context.getString(R.string.view_challenge_countdown_challenge_has_ended);
    Intrinsics.checkNotNullExpressionValue(challengeHasEnded, "context.getString(R.stri\u2026down_challenge_has_ended)");
    return challengeHasEnded;
  }

  @Override
  public String getDetailMessage(Context context, int duration) {
    Intrinsics.checkNotNullParameter(context, "context");
    String keepGoing = context.getString(R.string.view_challenge_countdown_keep_going_end);
    Intrinsics.checkNotNullExpressionValue(keepGoing, "context.getString(R.stri\u2026countdown_keep_going_end)");
    return keepGoing;
  }

  @Override
  public boolean isActive(int duration, String startDate, String endDate,
                          String selectedDate) {
    Intrinsics.checkNotNullParameter(startDate, "startDate");
    Intrinsics.checkNotNullParameter(endDate, "endDate");
    Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
    // Each date string must match this SimpleDateFormat-style pattern, which includes milliseconds
    // and a numeric zone offset.
    int dayToEnd = DateUtils
        .daysFromToday(DateUtils.parseDate(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    int selectedDayToEnd = DateUtils
        .daysBetween(DateUtils.parseDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true),
            DateUtils.parseDate(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    // Both tests must hold. With dayToEnd -2 and selectedDayToEnd 0 the result is true. With
    // dayToEnd 0, or with selectedDayToEnd 1, it is false.
    return dayToEnd < 0 && selectedDayToEnd <= 0;
  }
}
