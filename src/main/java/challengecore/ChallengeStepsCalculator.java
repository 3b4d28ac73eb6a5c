package challengecore;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import app.challenge.countdown.ChallengeEndedState;
import app.challenge.countdown.ChallengeMidwayState;
import app.challenge.countdown.ChallengeOverState;
import app.challenge.countdown.ChallengeRunningState;
import app.challenge.countdown.CountdownState;
import app.challenge.countdown.EndingTodayState;
import app.challenge.countdown.EndsTodayState;
import app.challenge.countdown.FinalDayState;
import app.challenge.countdown.NotStartedState;
import app.challenge.countdown.StartedTodayState;
import app.challenge.countdown.StartsTodayState;
import app.challenge.countdown.WrapUpState;

/**
 * Picks the countdown state of a step challenge for a selected day (the first state, in the
 * challenge's time order, that applies) and gives its headline and detail text. Dates use the
 * pattern yyyy-MM-dd'T'HH:mm:ss.SSSZ. With no state applying, both texts are empty.
 */
public final class ChallengeStepsCalculator {

    private final List<CountdownState> states = Arrays.asList(new NotStartedState(), new StartsTodayState(),
            new StartedTodayState(), new ChallengeRunningState(), new ChallengeMidwayState(), new FinalDayState(),
            new EndsTodayState(), new EndingTodayState(), new WrapUpState(), new ChallengeEndedState(),
            new ChallengeOverState());
    private CountdownState state;
    private int duration;
    private String startDate;
    private String selectedDate;

    public ChallengeStepsCalculator calculate(int duration, String startDate, String endDate, String selectedDate) {
        this.duration = duration;
        this.startDate = startDate;
        this.selectedDate = selectedDate;
        state = null;
        for (CountdownState candidate : states) {
            if (candidate.isActive(duration, startDate, endDate, selectedDate)) {
                state = candidate;
                break;
            }
        }
        return this;
    }

    public String getTitle(Context context) {
        return state == null ? "" : state.getMessage(context, duration, startDate, selectedDate);
    }

    public String getDescription(Context context) {
        return state == null ? "" : state.getDetailMessage(context, duration);
    }
}
