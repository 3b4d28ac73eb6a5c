/*
 * Countdown state with its own texts that is active whenever the start date's daysFromToday is
 * positive. It is the only state here whose isActive ignores selectedDate. Its headline is a
 * plural starts-in string fed the selected-to-start count, and its detail is a fixed get-warmed-up
 * string.
 */
package app.challenge.countdown;

import android.content.Context;

import com.lanmelix.android.R;

import appcore.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NotStartedState implements CountdownState {

  @Override
  public String getMessage(Context context, int duration, String startDate,
      String selectedDate) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(startDate, "startDate");
    Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
    // This count is measured from selectedDate, not from today, so the headline can differ from
    // the isActive test. For example, a positive dayToStart with selectedDayToStart 0 passes 0
    // into the plural.
    int selectedDayToStart = DateUtils
            .daysBetween(DateUtils.parseDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true),
                    DateUtils.parseDate(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    // The count serves both as the plural quantity and as the format argument. In English, 1 picks
    // the one form and 3 picks the other form, showing 3.
    String challengeStartsIn = context.getResources().
            getQuantityString(R.plurals.view_challenge_countdown_challenge_starts_in_x_days, selectedDayToStart, selectedDayToStart);
    Intrinsics.checkNotNullExpressionValue(challengeStartsIn, "context.resources.getQua\u2026tart, selectedDayToStart)");
    return challengeStartsIn;
  }

  @Override
  public String getDetailMessage(Context context, int duration) {
    Intrinsics.checkNotNullParameter(context, "context");
    String getWarmedUp = context.getString(R.string.view_challenge_countdown_get_warmed_up);
    Intrinsics.checkNotNullExpressionValue(getWarmedUp, "context.getString(R.stri\u2026_countdown_get_warmed_up)");
    return getWarmedUp;
  }

  @Override
  public boolean isActive(int duration, String startDate, String endDate,
                          String selectedDate) {
    Intrinsics.checkNotNullParameter(startDate, "startDate");
    Intrinsics.checkNotNullParameter(endDate, "endDate");
    Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
    int dayToStart = DateUtils
        .daysFromToday(DateUtils.parseDate(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    // Only the start date matters, and endDate is checked for null but never parsed.
    return dayToStart > 0;
  }
}
