/*
 * Declares what a challenge-day presenter offers: binding to a coordinator and a stream of day
 * requests, teardown, resetting cached lookups, and fetching challenge state, day totals,
 * end-of-challenge summaries and completion data as observables.
 */
package app.challenge.day;

import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import app.wellbeing.ChallengeCompletionData;
import app.wellbeing.WellbeingGenericCellChallengeFragment;

import app.graphql.EndOfChallengeSummaryQuery;

import io.reactivex.Observable;

import kotlin.Triple;

import java.util.List;
import java.util.Map;

import coordinator.ChallengeCoordinator;

import com.apollographql.apollo.api.Response;

public interface ChallengeDayContract extends Presenter {

	/**
	 * The loader's Triples carry a day total, an integer and a boolean flag.
	 */
	void attach(ChallengeCoordinator challengeRepository, Observable<Triple<ChallengeActivityDayTotal, Integer, Boolean>> loader);

	void detach();

	void clearCache();

	Observable<WellbeingGenericCellChallengeFragment> observeChallengeState(boolean b);

	Observable<LifeWorksResponse<List<ChallengeActivityDayTotal>>> fetchChallengeDays(Map<String, Object> params);

	Observable<Response<EndOfChallengeSummaryQuery.Data>> fetchActivityPayload(String date);

	Observable<ChallengeCompletionData> fetchCompletion(String challengeId);
}
