/*
 * Gives the challenge screens one place to reach the server. Team membership, permissions, step
 * totals, step feeds and leaderboards go to the REST service, and each call returns that service's
 * Single or Completable as it is. Challenge details, habits, results, summaries and the habit feed
 * are read with GraphQL queries. Joining, leaving and habit updates are sent as GraphQL mutations
 * and turned into a Completable. The class keeps no state of its own beyond the two clients passed
 * to its constructor, so its methods can be called in any order.
 */
package app.challenges.data;

import com.lanmelix.android.lifeworksdata.challenges.parameters.ChallengeSettingsBody;
import com.lanmelix.android.lifeworksdata.challenges.parameters.FitnessBody;
import com.lanmelix.android.lifeworksdata.challenges.parameters.UpdateTeamBody;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityEvent;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeLeaderboardUser;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeSource;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeam;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import app.graphql.CorporateChallengeHabitsQuery;
import app.graphql.CorporateChallengeQuery;
import app.graphql.CorporateChallengeResultQuery;
import app.graphql.ChallengesHubQuery;
import app.graphql.EndOfChallengeSummaryQuery;
import app.graphql.HabitActivityFeedQuery;
import app.graphql.IndividualChallengeHabitsQuery;
import app.graphql.IndividualChallengeQuery;
import app.graphql.IndividualChallengeResultQuery;
import app.graphql.JoinCorporateChallengeMutation;
import app.graphql.JoinIndividualChallengeMutation;
import app.graphql.LeaveCorporateChallengeMutation;
import app.graphql.LeaveIndividualChallengeMutation;
import app.graphql.StepLastUploadQuery;
import app.graphql.UpdateHabitActivityMutation;
import app.graphql.UpdateHabitsMutation;

import app.survey.model.CustomerSegment;
import app.survey.model.HabitSelection;
import app.survey.model.QuestionOptionTracked;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.apollographql.apollo.rx2.Rx2Apollo;

import remoteapi.ChallengesApi;

import com.apollographql.apollo.ApolloClient;

import com.apollographql.apollo.api.Response;

import com.apollographql.apollo.fetcher.ResponseFetcher;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;

/**
 * Mixes two back ends. REST calls through challengesApi return Single or Completable as given.
 * GraphQL calls through apiClient are wrapped by Rx2Apollo into an Observable of
 * Response.
 */
public class ChallengeApiRepository {

    /**
     * Builds every GraphQL query and mutation in this class; it is used only by the methods that
     * go through Rx2Apollo.
     */
    private ApolloClient apiClient;

    /**
     * Every method that returns Single or Completable directly delegates to this REST service, so
     * retries, threading and errors are whatever that service defines.
     */
    private ChallengesApi challengesApi;

    /**
     * Neither client is checked here; a null one only fails, with a NullPointerException, when a
     * method that uses it is called.
     */
    public ChallengeApiRepository(ChallengesApi api, ApolloClient client) {
        challengesApi = api;
        apiClient = client;
    }

    public Completable joinTeam(String challengeId, String teamId) {
        return challengesApi.joinTeam(challengeId, teamId);
    }

    public Completable leaveTeam(String challengeId, String teamId) {
        return challengesApi.leaveTeam(challengeId, teamId);
    }

    public Single<LifeWorksResponse<ChallengeSource>> getPermissions() {
        return challengesApi.getPermissions();
    }

    public Completable updatePermissions(String challengeId, ChallengeSettingsBody body) {
        return challengesApi.updatePermissions(challengeId, body);
    }

    //
    // Activity Tracker
    //

    public Completable submitTrackingData(FitnessBody body) {
        return challengesApi.submitTrackingData(body);
    }

    /**
     * The params map is forwarded untouched, so the keys, such as date ranges or paging, must
     * already match what the REST endpoint expects.
     */
    public Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getIndividualStepTotals(Map<String, Object> params) {
        return challengesApi.getIndividualStepTotals(params);
    }

    public Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getCorporateStepTotals(Map<String, Object> params) {
        return challengesApi.getCorporateStepTotals(params);
    }

    /**
     * Same day-total response as the two calls above, but scoped to one challenge by its id in the
     * REST service's getActivityDayTotals.
     */
    public Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getChallengeStepTotals(String challengeId, Map<String, Object> params) {
        return challengesApi.getActivityDayTotals(challengeId, params);
    }

    public Single<LifeWorksResponse<List<ChallengeActivityEvent>>> getStepFeed(String challengeId) {
        return challengesApi.getStepFeed(challengeId);
    }

    public Observable<Response<StepLastUploadQuery.StepLastUploadData>> getStepLastUpload() {
        // GraphQL queries without a caller-chosen fetcher go to the network only.
        return Rx2Apollo.from(apiClient.query(new app.graphql.StepLastUploadQuery())
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    //
    // Challenges hub + details
    //

    public Observable<Response<ChallengesHubQuery.ChallengesHubData>> getChallengesHub() {
        return Rx2Apollo.from(apiClient.query(new app.graphql.ChallengesHubQuery())
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    /**
     * Unlike most queries here, the caller picks the cache policy through the parser argument,
     * which is the ResponseFetcher applied to the query.
     */
    public Observable<Response<IndividualChallengeQuery.Data>> getIndividualChallenge(String id, ResponseFetcher parser) {
        return Rx2Apollo.from(apiClient.query(new app.graphql.IndividualChallengeQuery(id))
                .responseFetcher(parser));
    }

    public Observable<Response<CorporateChallengeQuery.Data>> getCorporateChallenge(String id, ResponseFetcher parser) {
        return Rx2Apollo.from(apiClient.query(new CorporateChallengeQuery(id))
                .responseFetcher(parser));
    }

    public Observable<Response<IndividualChallengeHabitsQuery.Data>> getIndividualChallengeHabits(String id) {
        return Rx2Apollo.from(apiClient.query(new IndividualChallengeHabitsQuery(id))
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    public Observable<Response<CorporateChallengeHabitsQuery.Data>> getCorporateChallengeHabits(String id) {
        return Rx2Apollo.from(apiClient.query(new CorporateChallengeHabitsQuery(id))
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    public Observable<Response<IndividualChallengeResultQuery.Data>> getIndividualChallengeResult(String id) {
        // The result queries fetch network-first rather than network-only.
        return Rx2Apollo.from(apiClient.query(new IndividualChallengeResultQuery(id))
                .responseFetcher(ApolloResponseFetchers.NETWORK_FIRST));
    }

    public Observable<Response<CorporateChallengeResultQuery.Data>> getCorporateChallengeResult(String id) {
        return Rx2Apollo.from(apiClient.query(new CorporateChallengeResultQuery(id))
                .responseFetcher(ApolloResponseFetchers.NETWORK_FIRST));
    }

    /**
     * The customer segment travels as a query variable, so the same challenge id can yield a
     * different summary for each segment.
     */
    public Observable<Response<EndOfChallengeSummaryQuery.Data>> getEndOfChallengeSummary(String id, CustomerSegment customerSegment) {
        return Rx2Apollo.from(apiClient.query(new EndOfChallengeSummaryQuery(id, customerSegment))
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    /**
     * The three leaderboard calls share one shape: an id, a challenge id and a params map passed
     * on unchanged to the REST service.
     */
    public Single<LifeWorksResponse<List<ChallengeTeam>>> getTeamLeaderboard(String id, String challengeId, Map<String, Object> params) {
        return challengesApi.getTeamLeaderboard(id, challengeId, params);
    }

    public Single<LifeWorksResponse<List<ChallengeLeaderboardUser>>> getTeamMemberLeaderboard(String id, String challengeId, Map<String, Object> params) {
        return challengesApi.getTeamMemberLeaderboard(id, challengeId, params);
    }

    public Single<LifeWorksResponse<List<ChallengeLeaderboardUser>>> getIndividualsLeaderboard(String id, String challengeId, Map<String, Object> params) {
        return challengesApi.getIndividualsLeaderboard(id, challengeId, params);
    }

    public Single<LifeWorksResponse<ChallengeTeam>> updateTeam(String id, UpdateTeamBody body) {
        return challengesApi.updateTeam(id, body);
    }

    /**
     * As with the challenge detail queries, the fetcher comes from the caller; the teamId is sent
     * as a second query variable next to the id.
     */
    public Observable<Response<HabitActivityFeedQuery.Data>> getHabitActivityFeed(String id, String teamId, ResponseFetcher parser) {
        return Rx2Apollo.from(apiClient.query(new HabitActivityFeedQuery(id, teamId))
                .responseFetcher(parser));
    }

    public Completable leaveIndividualChallenge(String id) {
        // ignoreElements drops the emitted Response, so the Completable completes once the
        // mutation stream completes, and only stream errors reach the subscriber; anything
        // reported inside the Response body is not seen.
        return Rx2Apollo.from(apiClient.mutate(new LeaveIndividualChallengeMutation(id))).ignoreElements();
    }

    public Completable leaveCorporateChallenge(String id) {
        return Rx2Apollo.from(apiClient.mutate(new LeaveCorporateChallengeMutation(id))).ignoreElements();
    }

    public Completable joinCorporateChallenge(String id) {
        return Rx2Apollo.from(apiClient.mutate(new JoinCorporateChallengeMutation(id))).ignoreElements();
    }

    public Completable leaveChallenge(String id) {
        return Rx2Apollo.from(apiClient.mutate(new JoinIndividualChallengeMutation(id))).ignoreElements();
    }

    public Completable createTeam(String challengeId,
                                 String username, String teamName,
                                 List<QuestionOptionTracked> habits) {
        // The challenge id, username, team name and tracked habit options all go into a single
        // mutation, and its result is discarded the same way as for the leave and join calls.
        return Rx2Apollo.from(apiClient.mutate(new UpdateHabitActivityMutation(challengeId, username, teamName, habits)))
                .ignoreElements();
    }

    public Completable addTeamMembers(String id, List<HabitSelection> partners) {
        // The partner selections are sent as one list in one mutation; the caller gets completion
        // or an error, and nothing else.
        return Rx2Apollo.from(apiClient.mutate(new UpdateHabitsMutation(id, partners)))
                .ignoreElements();
    }

    public Completable updateSettings(ChallengeSettingsBody body) {
        return challengesApi.updatePermissions("", body);
    }

    public Completable uploadTeamPhoto(String teamId, String id, byte[] imageBytes) {
        // The bytes are sent as the request body with the content type image/png, and the team id
        // and id are passed to the upload call in that order.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), imageBytes);
        return challengesApi.uploadTeamImage(teamId, id, body);
    }
}
