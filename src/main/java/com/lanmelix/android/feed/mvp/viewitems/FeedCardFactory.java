/*
 * Picks which feed card item to build for a feed post from its card type. Session posts get a
 * further choice between a completion card, a re-engagement prompt and the plain session card. The
 * three-argument createCard passes a null action, which never equals GO_TO_NEXT_SESSION, so the
 * session checks run as if no action were given. The completion check compares completion
 * timestamps with today's date in the device's default time zone.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinCompletedSession;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinFeedPostData;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSession;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionCompletionData;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import app.walkthrough.PostActionListener;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import listitems.ListItem;

public final class FeedCardFactory {

    /**
     * The only action. Passing it blocks both the completion and re-engagement cards, so a session
     * post always gets the plain session card.
     */
    public enum SessionCardAction {GO_TO_NEXT_SESSION}

    /**
     * The empty constructor is marked for injection so a dependency injection container can supply
     * the factory, which holds no state.
     */
    @Inject
    public FeedCardFactory() {
    }

    public ListItem<?> createCard(@NonNull PelvilinFeedPostData pelvilinFeedPostData,
                                  @NonNull PostActionListener pelvilinControllerInteractor,
                                  @NonNull Profile profile) {
        return createCard(pelvilinFeedPostData, pelvilinControllerInteractor, profile, null);
    }

    /**
     * Returns true on the first completed session dated today; an empty list returns false.
     */
    private boolean hasCompletedToday(PelvilinSessionCompletionData completionData) {
        List<PelvilinCompletedSession> completed = completionData.getCompleted();
        for (PelvilinCompletedSession item : completed) {
            if (isCompletedToday(item)) {
                return true;
            }
        }
        return false;
    }


    private static final boolean isCompletedToday(@NonNull PelvilinCompletedSession session) {
        // getCompletedAt is read as epoch seconds. Both dates use the same system zone, so a
        // session completed at 23:30 local time yesterday is not today, even if it was less than
        // 24 hours ago.
        LocalDate now = LocalDate.now(ZoneId.systemDefault());
        LocalDate todayAt = Instant.ofEpochSecond(session.getCompletedAt()).atZone(ZoneId.systemDefault()).toLocalDate();
        return todayAt.isEqual(now);
    }

    private boolean shouldShowCompletion(PelvilinSession pelvilinSession,
                                         @Nullable SessionCardAction action) {
        PelvilinSessionCompletionData completed = pelvilinSession.getSessionCompletionData();
        // Checked left to right, and every condition must hold. Null completion data returns false
        // before getCompleted is called. The progress test is exact, so only a current post with
        // progress 0f counts as not started.
        return completed != null &&
                !completed.getCompleted().isEmpty() &&
                hasCompletedToday(completed) &&
                pelvilinSession.getPelvilinSessionData().getCurrentPost().getProgress() == 0f &&
                action != SessionCardAction.GO_TO_NEXT_SESSION;
    }

    private boolean shouldShowReEngagement(PelvilinSession pelvilinSession, @Nullable SessionCardAction action) {
        // Uses the same progress and action conditions as the completion check, but a non-null
        // re-engagement value takes the place of a completion today.
        return pelvilinSession.getPelvilinSessionData().getReEngagement() != null &&
                pelvilinSession.getPelvilinSessionData().getCurrentPost().getProgress() == 0f &&
                action != SessionCardAction.GO_TO_NEXT_SESSION;
    }

    private PelvilinFeedItem createCardForSession(@NonNull PelvilinFeedPostData pelvilinFeedPostData,
                                                   @NonNull PostActionListener pelvilinControllerInteractor,
                                                   @NonNull Profile profile,
                                                   @Nullable SessionCardAction action) {
        PelvilinFeedItem pelvilinFeedItem;
        // The cast assumes a SESSION card carries PelvilinSession data; any other data type throws
        // ClassCastException here.
        PelvilinSession pelvilinSession = (PelvilinSession) pelvilinFeedPostData.getPelvilinData();

        // Order matters: when both completion and re-engagement apply, the completion card wins.
        // When neither applies, the plain session card is built.
        if (shouldShowCompletion(pelvilinSession, action)) {
            pelvilinFeedItem = new SessionCompleteViewItem(pelvilinFeedPostData, pelvilinControllerInteractor, profile);
        } else if (shouldShowReEngagement(pelvilinSession, action)) {
            pelvilinFeedItem = new WellbeingPromptViewItem(pelvilinFeedPostData, pelvilinControllerInteractor, profile);
        } else {
            pelvilinFeedItem = new PelvilinSessionFeedItem(pelvilinFeedPostData, pelvilinControllerInteractor, profile);
        }
        return pelvilinFeedItem;
    }

    public ListItem<?> createCard(@NonNull PelvilinFeedPostData pelvilinFeedPostData,
                                  @NonNull PostActionListener pelvilinControllerInteractor,
                                  @NonNull Profile profile,
                                  @Nullable SessionCardAction sessionCardAction) {
        PelvilinFeedItem pelvilinFeedItem;
        switch (pelvilinFeedPostData.getCardType()) {
            case ONBOARDING:
                pelvilinFeedItem = new ConfigureWellbeingViewItem(pelvilinFeedPostData, pelvilinControllerInteractor, profile);
                break;
            case SESSION:
                pelvilinFeedItem = createCardForSession(pelvilinFeedPostData, pelvilinControllerInteractor, profile, sessionCardAction);
                break;
            case SESSION_COMPLETE:
                pelvilinFeedItem = new SessionCompleteViewItem(pelvilinFeedPostData, pelvilinControllerInteractor, profile);
                break;
            case UNKNOWN:
                // UNKNOWN raises a checked Exception with no throws clause by way of sneakyThrow.
                // The throw keyword only satisfies the compiler, because sneakyThrow throws before
                // it returns.
                throw sneakyThrow(new Exception("Unknown Card Type Detected " + pelvilinFeedPostData.getCardType()));
            default:
                // Reached for any card type value not listed above.
                throw new NoWhenBranchMatchedException();
        }
        return pelvilinFeedItem;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged
        // whether it is checked or not.
        throw (T) thrown;
    }

}
