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

import rx.ResponseWrapper;

import remoteapi.ChallengesApi;

import apiclient.ApiClient;

import apiresponse.ApiResponse;

import parsers.ResponseParser;
import parsers.ResponseParsers;

/**
 * Mixes two back ends. REST calls through challengesApi return Single or Completable as given.
 * GraphQL calls through apiClient are wrapped by ResponseWrapper into an Observable of
 * ApiResponse.
 */
public class ChallengeApiRepository {

    private ApiClient apiClient;

    private ChallengesApi challengesApi;

    /**
     * Both clients are needed, since each method uses exactly one of them.
     */
    public ChallengeApiRepository(ChallengesApi api, ApiClient client) {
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
     * The params map is forwarded unchanged; this repository adds no defaults or paging keys.
     */
    public Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getIndividualStepTotals(Map<String, Object> params) {
        return challengesApi.getIndividualStepTotals(params);
    }

    public Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getCorporateStepTotals(Map<String, Object> params) {
        return challengesApi.getCorporateStepTotals(params);
    }

    public Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getChallengeStepTotals(String challengeId, Map<String, Object> params) {
        return challengesApi.getChallengeStepTotals(challengeId, params);
    }

    public Single<LifeWorksResponse<List<ChallengeActivityEvent>>> getStepFeed(String challengeId) {
        return challengesApi.getStepFeed(challengeId);
    }

    public Observable<ApiResponse<StepLastUploadQuery.StepLastUploadData>> getStepLastUpload() {
        // GraphQL queries without a caller-chosen parser use ResponseParsers.DEFAULT_PARSER.
        return ResponseWrapper.from(apiClient.query(new app.graphql.StepLastUploadQuery())
                .withParser(ResponseParsers.DEFAULT_PARSER));
    }

    //
    // Challenges hub + details
    //

    public Observable<ApiResponse<ChallengesHubQuery.ChallengesHubData>> getChallengesHub() {
        return ResponseWrapper.from(apiClient.query(new app.graphql.ChallengesHubQuery())
                .withParser(ResponseParsers.DEFAULT_PARSER));
    }

    /**
     * The caller picks the parser here, unlike the fixed-parser queries.
     */
    public Observable<ApiResponse<IndividualChallengeQuery.Data>> getIndividualChallenge(String id, ResponseParser parser) {
        return ResponseWrapper.from(apiClient.query(new app.graphql.IndividualChallengeQuery(id))
                .withParser(parser));
    }

    public Observable<ApiResponse<CorporateChallengeQuery.Data>> getCorporateChallenge(String id, ResponseParser parser) {
        return ResponseWrapper.from(apiClient.query(new CorporateChallengeQuery(id))
                .withParser(parser));
    }

    public Observable<ApiResponse<IndividualChallengeHabitsQuery.Data>> getIndividualChallengeHabits(String id) {
        return ResponseWrapper.from(apiClient.query(new IndividualChallengeHabitsQuery(id))
                .withParser(ResponseParsers.DEFAULT_PARSER));
    }

    public Observable<ApiResponse<CorporateChallengeHabitsQuery.Data>> getCorporateChallengeHabits(String id) {
        return ResponseWrapper.from(apiClient.query(new CorporateChallengeHabitsQuery(id))
                .withParser(ResponseParsers.DEFAULT_PARSER));
    }

    public Observable<ApiResponse<IndividualChallengeResultQuery.Data>> getIndividualChallengeResult(String id) {
        // The result queries use ALTERNATE_PARSER rather than the default one.
        return ResponseWrapper.from(apiClient.query(new IndividualChallengeResultQuery(id))
                .withParser(ResponseParsers.ALTERNATE_PARSER));
    }

    public Observable<ApiResponse<CorporateChallengeResultQuery.Data>> getCorporateChallengeResult(String id) {
        return ResponseWrapper.from(apiClient.query(new CorporateChallengeResultQuery(id))
                .withParser(ResponseParsers.ALTERNATE_PARSER));
    }

    public Observable<ApiResponse<EndOfChallengeSummaryQuery.Data>> getEndOfChallengeSummary(String id, CustomerSegment customerSegment) {
        return ResponseWrapper.from(apiClient.query(new EndOfChallengeSummaryQuery(id, customerSegment))
                .withParser(ResponseParsers.DEFAULT_PARSER));
    }

    /**
     * Both ids and the params map pass straight through to the REST endpoint.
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

    public Observable<ApiResponse<HabitActivityFeedQuery.Data>> getHabitActivityFeed(String id, String teamId, ResponseParser parser) {
        return ResponseWrapper.from(apiClient.query(new HabitActivityFeedQuery(id, teamId))
                .withParser(parser));
    }

    public Completable leaveIndividualChallenge(String id) {
        // The mutation's response data is dropped. ignoreElements keeps only completion or error.
        return ResponseWrapper.from(apiClient.mutate(new LeaveIndividualChallengeMutation(id))).ignoreElements();
    }

    public Completable leaveCorporateChallenge(String id) {
        return ResponseWrapper.from(apiClient.mutate(new LeaveCorporateChallengeMutation(id))).ignoreElements();
    }

    public Completable joinCorporateChallenge(String id) {
        return ResponseWrapper.from(apiClient.mutate(new JoinCorporateChallengeMutation(id))).ignoreElements();
    }

    public Completable leaveChallenge(String id) {
        return ResponseWrapper.from(apiClient.mutate(new JoinIndividualChallengeMutation(id))).ignoreElements();
    }

    public Completable createTeam(String challengeId,
                                 String username, String teamName,
                                 List<QuestionOptionTracked> habits) {
        return ResponseWrapper.from(apiClient.mutate(new UpdateHabitActivityMutation(challengeId, username, teamName, habits)))
                .ignoreElements();
    }

    public Completable addTeamMembers(String id, List<HabitSelection> partners) {
        return ResponseWrapper.from(apiClient.mutate(new UpdateHabitsMutation(id, partners)))
                .ignoreElements();
    }

    public Completable updateSettings(ChallengeSettingsBody body) {
        return challengesApi.updatePermissions("", body);
    }

    public Completable uploadTeamPhoto(String teamId, String id, byte[] imageBytes) {
        // The bytes are sent as given with an image/png media type. No conversion or size check
        // happens here.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), imageBytes);
        return challengesApi.uploadTeamImage(teamId, id, body);
    }
}
