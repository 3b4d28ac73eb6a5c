/*
 * Supplies date-independent texts for countdown states: the headline is always the already-started
 * string and the detail is always the keep-on-going string. Subclasses such as ChallengeOverState,
 * ChallengeRunningState, EndingTodayState and StartedTodayState only add isActive.
 */
package app.challenge.countdown;

import android.content.Context;

import com.lanmelix.android.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCountdownState implements CountdownState {

  @Override
  public String getMessage(Context context, int duration, String startDate,
      String selectedDate) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(startDate, "startDate");
    // The dates are null-checked even though the headline ignores them, so a null argument still
    // fails at once.
    Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
    String alreadyStarted = context
        .getString(R.string.view_challenge_countdown_challenge_has_already_started);
    // Throws if the resource lookup yields null, so callers never receive a null message.
    Intrinsics.checkNotNullExpressionValue(alreadyStarted, "context.getString(R.stri\u2026enge_has_already_started)");
    return alreadyStarted;
  }

  @Override
  public String getDetailMessage(Context context, int duration) {
    Intrinsics.checkNotNullParameter(context, "context");
    String keepGoing = context.getString(R.string.view_challenge_countdown_keep_on_going);
    Intrinsics.checkNotNullExpressionValue(keepGoing, "context.getString(R.stri\u2026_countdown_keep_on_going)");
    return keepGoing;
  }
}
