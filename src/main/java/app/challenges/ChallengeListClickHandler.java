/*
 * Opens a list screen for one hub section's challenges when that section header's callback fires.
 * invoke casts its argument to Context, and shareChallenges converts each hub challenge into a
 * ChallengePreview. It then navigates, casting the Context to Activity and passing the section
 * title and the presenter's router.
 */
package app.challenges;

import android.app.Activity;
import android.content.Context;

import app.assessment.answers.ChallengeListNavigation;
import app.graphql.ChallengesHubQuery;
import app.wellbeing.WellbeingGenericCellChallengeFragment;

import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengePreview;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChallengeListClickHandler extends Lambda implements Function1 {
    /**
     * Holds the section's filtered challenges as captured when the header was built; the handler
     * never reads the hub data again.
     */
    final List<ChallengesHubQuery.AllChallenge> challenges;
    final AndroidString title;
    final ChallengeHomePresenter presenter;

    public final void shareChallenges(Context it) {
        Iterable<ChallengesHubQuery.AllChallenge> challengeData = challenges;
        // Capacity is the list's size, or 10 for an iterable that is not a Collection.
        ArrayList<ChallengePreview> preview = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(challengeData, 10));

        for (ChallengesHubQuery.AllChallenge data : challengeData) {
            WellbeingGenericCellChallengeFragment challenge = data.getFragments().getWellbeingGenericCellChallengeFragment();
            String challengeId = challenge.challengeId();
            String challengeTitle = challenge.title();
            WellbeingGenericCellChallengeFragment.Image image = challenge.image();
            // A missing image gives a null URL instead of skipping the challenge.
            String imageUrl = image == null ? null : image.url();
            ApiImage apiImage = new ApiImage(imageUrl, "", null, null);
            String participationType = challenge.participationType().name();
            String category = challenge.category().name();
            String categoryDisplayText = challenge.categoryDisplayText();
            Number duration = challenge.durationInDays();
            // A null duration becomes 0 days, so the intValue call below cannot throw.
            if (duration == null) {
                duration = 0;
            }

            int durationInDays = duration.intValue();
            boolean wasJoined = challenge.wasJoined();
            Integer tierPoints = challenge.tierPoints();
            String subtitle = challenge.subtitle();
            String status = challenge.status().name();
            // The two arguments after the duration are always passed as empty strings here.
            preview.add(new ChallengePreview(challengeId, challengeTitle, apiImage, participationType, category, categoryDisplayText, durationInDays, "", "", wasJoined, tierPoints, subtitle, status));
        }

        AndroidString headerText = title;
        (new ChallengeListNavigation(preview, headerText)).withActivity((Activity) it).withRouter(presenter.getChallengeRouter()).navigate();
    }

    @Override
    public Object invoke(Object o) {
        this.shareChallenges((Context) o);
        return Unit.INSTANCE;
    }

    ChallengeListClickHandler(List<? extends ChallengesHubQuery.AllChallenge> challenges, AndroidString title, ChallengeHomePresenter presenter) {
        super(1);
        this.challenges = (List<ChallengesHubQuery.AllChallenge>) challenges;
        this.title = title;
        this.presenter = presenter;
    }
}
