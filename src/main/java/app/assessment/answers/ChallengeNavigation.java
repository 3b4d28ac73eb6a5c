/*
 * Opens one challenge, carrying the challenge's participation segment. It goes to the info screen
 * if the challenge was not joined and to the detail screen otherwise.
 */
package app.assessment.answers;

import app.survey.model.CustomerSegment;

import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengePreview;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ChallengeNavigation extends NavigationAction {
    private ChallengePreview challenge;

    public ChallengeNavigation(ChallengePreview challenge) {
        this.challenge = challenge;
    }

    /**
     * Compares each segment's raw value with the challenge's participation type, ignoring case
     * under the default locale. The first match wins, and no match gives $UNKNOWN.
     */
    private CustomerSegment findParticipationType() {
        CustomerSegment customerSegment = CustomerSegment.$UNKNOWN;
        for (CustomerSegment segment : CustomerSegment.values()) {
            if (segment.getRawValue().toLowerCase(Locale.getDefault()).equals(challenge.getParticipationType().getType().toLowerCase(Locale.getDefault()))) {
                return segment;
            }
        }
        return customerSegment;
    }

    @Override
    public void navigate() {
        // The router must be a ChallengeRouter, since both branches cast it.
        if (!challenge.getWasJoined()) {
            final Map<String, Object> extras = new HashMap<>();
            // The info screen gets the segment inside an extras map; the detail screen takes it as
            // a direct argument.
            extras.put("com.lanmelix.android.challenges.composition.ChallengeInfoPresenter;CHALLENGE_TYPE_KEY", findParticipationType());
            ((ChallengeRouter) router).goToChallengeInfo(activity, challenge.getUuid(), extras);
        } else {
            ((ChallengeRouter) router).goToChallengeDetail(activity, challenge.getUuid(), findParticipationType());
        }
    }
}
