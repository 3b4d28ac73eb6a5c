/*
 * Base for the day-counting states ChallengeMidwayState, FinalDayState and WrapUpState. It turns
 * daysBetween the selected and start dates into a day-X-of-Y headline, with the caller's duration
 * as Y. It always returns the keep-on-going detail, and subclasses supply only isActive.
 */
package app.challenge.countdown;

import android.content.Context;

import com.lanmelix.android.R;

import appcore.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class DayCountState implements CountdownState {

  @Override
  public String getMessage(Context context, int duration, String startDate,
      String selectedDate) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(startDate, "startDate");
    Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
    int selectedDayToStart = DateUtils
        .daysBetween(DateUtils.parseDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true),
            DateUtils.parseDate(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true));
    // The day number is one minus the count: selectedDayToStart 0 gives day 1, and -4 gives day 5.
    String challengeDayOfDay = context.getString(R.string.view_challenge_countdown_challenge_day_x_of_y, -selectedDayToStart + 1, duration);
    Intrinsics.checkNotNullExpressionValue(challengeDayOfDay, "context.getString(R.stri\u2026DayToStart + 1, duration)");
    return challengeDayOfDay;
  }

  @Override
  public String getDetailMessage(Context context, int duration) {
    Intrinsics.checkNotNullParameter(context, "context");
    String keepGoing = context.getString(R.string.view_challenge_countdown_keep_on_going);
    Intrinsics.checkNotNullExpressionValue(keepGoing, "context.getString(R.stri\u2026_countdown_keep_on_going)");
    return keepGoing;
  }
}
