package challenges3;

import com.lanmelix.android.lifeworksdata.challenges.parameters.ChallengeSettingsBody;
import com.lanmelix.android.lifeworksdata.challenges.parameters.FitnessBody;
import com.lanmelix.android.lifeworksdata.challenges.parameters.UpdateTeamBody;
import com.lanmelix.android.lifeworksdata.challenges.responses.Challenge;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityEvent;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeLeaderboardUser;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeSource;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeam;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import app.challenges.data.ChallengeApiRepository;

import app.graphql.ChallengesHubQuery;
import app.graphql.CorporateChallengeHabitsQuery;
import app.graphql.CorporateChallengeQuery;
import app.graphql.CorporateChallengeResultQuery;
import app.graphql.EndOfChallengeSummaryQuery;
import app.graphql.HabitActivityFeedQuery;
import app.graphql.IndividualChallengeHabitsQuery;
import app.graphql.IndividualChallengeQuery;
import app.graphql.IndividualChallengeResultQuery;
import app.graphql.StepLastUploadQuery;

import app.wellbeing.GenericHabitChallenge;
import app.wellbeing.WellbeingGenericCellChallengeFragment;

import app.survey.model.CustomerSegment;
import app.survey.model.HabitSelection;
import app.survey.model.QuestionOptionTracked;

import app.rx.TransformerFactory;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import app.network.ApiResponse;

import app.cache.FetchPolicy;

/**
 * Every call, whether it returns a Single, Completable or Observable, passes through the network
 * transformer before reaching callers.
 */
public class ChallengesRepository {
    private ChallengeApiRepository webSource;
    protected TransformerFactory transformerFactory;

    public ChallengesRepository(ChallengeApiRepository webSource, TransformerFactory transformerFactory) {
        this.webSource = webSource;
        this.transformerFactory = transformerFactory;
    }

    /**
     * Individual habit details use the plain fetch with no FetchPolicy, unlike the leaderboard and
     * activity streams.
     */
    private Observable<ApiResponse<IndividualChallengeHabitsQuery.Data>> observeChallengeDetail(String id) {
        return webSource.fetchUserProfile(id).compose(transformerFactory.getNetworkTransformer());
    }

    /**
     * These helpers declare throws Exception so they can be used directly as RxJava Predicate and
     * Function lambdas, which allow checked exceptions.
     */
    private static boolean hasIndividualChallengeData(ApiResponse<IndividualChallengeQuery.Data> response) throws Exception {
        // Checks only the data and its top-level field, so the matching extract helper
        // dereferences those two levels without a null check. Deeper getters get no check.
        return response.getData() != null && response.getData().getIndividualChallengeData() != null;
    }

    private static WellbeingGenericCellChallengeFragment extractIndividualChallengeData(ApiResponse<IndividualChallengeQuery.Data> response) throws Exception {
        return response.getData().getIndividualChallengeData().getFragments().getWellbeingGenericCellChallengeFragment();
    }

    private static boolean hasTeamChallengeData(ApiResponse<CorporateChallengeQuery.Data> response) throws Exception {
        return response.getData() != null && response.getData().getCorporateChallenge2() != null;
    }

    private static WellbeingGenericCellChallengeFragment extractTeamChallengeData(ApiResponse<CorporateChallengeQuery.Data> response) throws Exception {
        return response.getData().getCorporateChallenge2().getFragments().getWellbeingGenericCellChallengeFragment();
    }

    private static boolean hasChallengeDetailData(ApiResponse<IndividualChallengeHabitsQuery.Data> response) throws Exception {
        return response.getData() != null && response.getData().getFetchIndividualChallenge() != null;
    }

    private static GenericHabitChallenge.ChallengeHabits extractChallengeDetailData(ApiResponse<IndividualChallengeHabitsQuery.Data> response) throws Exception {
        return response.getData().getFetchIndividualChallenge().getFragments().getGenericHabitChallenge().getChallenge().getHabits();
    }

    private static boolean hasChallengeDetailDataForTeam(ApiResponse<CorporateChallengeHabitsQuery.Data> response) throws Exception {
        return response.getData() != null && response.getData().getFetchCorporateChallenge() != null;
    }

    private static GenericHabitChallenge.ChallengeHabits extractChallengeDetailDataForTeam(ApiResponse<CorporateChallengeHabitsQuery.Data> response) throws Exception {
        return response.getData().getFetchCorporateChallenge().getFragments().getGenericHabitChallenge().getChallenge().getHabits();
    }

    /**
     * Here refresh=true selects FetchPolicy.REFRESH and false selects FetchPolicy.CACHED. The same
     * mapping appears in the other refresh-taking methods.
     */
    private Observable<ApiResponse<CorporateChallengeQuery.Data>> observeTeamChallengeData(String id, boolean refresh) {
        return webSource.fetchUserStats(id, refresh ? FetchPolicy.REFRESH : FetchPolicy.CACHED).compose(transformerFactory.getNetworkTransformer());
    }

    private Observable<ApiResponse<CorporateChallengeHabitsQuery.Data>> observeTeamChallengeDetail(String id) {
        return webSource.fetchChallengeDetails(id).compose(transformerFactory.getNetworkTransformer());
    }

    private Observable<ApiResponse<IndividualChallengeQuery.Data>> observeIndividualChallengeData(String id, boolean refresh) {
        return webSource.fetchSettings(id, refresh ? FetchPolicy.REFRESH : FetchPolicy.CACHED).compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getActivityDayTotals(String teamId, Map<String, Object> options) {
        return webSource.getTeamDayTotals(teamId, options).compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getActivityDayTotalsForUser(Map<String, Object> options) {
        return webSource.getActivityTotals(options).compose(transformerFactory.getNetworkTransformer());
    }

    public Completable leaveChallenge(String challengeId, String teamId) {
        return webSource.joinTeam(challengeId, teamId).compose(transformerFactory.getNetworkTransformer());
    }

    public Completable joinChallenge(String uuid, String userId) {
        return webSource.leaveTeam(uuid, userId).compose(transformerFactory.getNetworkTransformer());
    }

    public Completable deleteChallenge(String id) {
        return webSource.deleteTeam(id).compose(transformerFactory.getNetworkTransformer());
    }

    public Completable closeChallenge(String id) {
        return webSource.deleteChallenge(id).compose(transformerFactory.getNetworkTransformer());
    }

    public Completable resetChallengeSettings(String id) {
        // Sends a settings body whose only field is the source, set to the label of
        // TrackingProvider.NONE.
        return webSource.updateSettingsFor(id, new ChallengeSettingsBody.Builder().withSource(Challenge.TrackingProvider.NONE.getLabel()).build()).compose(transformerFactory.getNetworkTransformer());
    }

    public Completable submitFitnessData(FitnessBody body) {
        return webSource.logFitness(body).compose(transformerFactory.getNetworkTransformer());
    }

    public Completable cancelInvite(String teamId) {
        return webSource.cancelInvite(teamId).compose(transformerFactory.getNetworkTransformer());
    }

    public Completable getChallengeTeams(String uuid) {
        return webSource.leaveChallenge(uuid).compose(transformerFactory.getNetworkTransformer());
    }

    public Completable createChallengeTeam(String challengeId, String name, String goal, List<QuestionOptionTracked> answers) {
        return webSource.createTeam(challengeId, name, goal, answers).compose(transformerFactory.getNetworkTransformer());
    }

    public Completable updateChallengeSettings(ChallengeSettingsBody body) {
        return webSource.updateSettings(body).compose(transformerFactory.getNetworkTransformer());
    }

    public Completable addChallengeMembers(String teamId, List<HabitSelection> customerIds) {
        return webSource.addTeamMembers(teamId, customerIds).compose(transformerFactory.getNetworkTransformer());
    }

    public Completable uploadChallengeImage(String challengeId, String teamId, byte[] image) {
        return webSource.uploadTeamPhoto(challengeId, teamId, image).compose(transformerFactory.getNetworkTransformer());
    }
    public Single<LifeWorksResponse<ChallengeTeam>> updateTeam(String teamId, UpdateTeamBody body) {
        return webSource.updateTeam(teamId, body).compose(transformerFactory.getNetworkTransformer());
    }
    public Observable<ApiResponse<EndOfChallengeSummaryQuery.Data>> getTeamLeaderboard(String uuid, CustomerSegment segment) {
        return webSource.fetchLogs(uuid, segment).compose(transformerFactory.getNetworkTransformer());
    }
    /**
     * Responses that lack challenge data are dropped rather than failing the stream, so
     * subscribers may see fewer items than responses, or none at all.
     */
    public Observable<WellbeingGenericCellChallengeFragment> getChallengeLeaderboardData(String id, CustomerSegment segment, boolean refresh) {
        // Only INDIVIDUAL takes the individual query; every other segment value goes to the
        // corporate query. A null segment throws here, before any request is made.
        if (segment.equals(CustomerSegment.INDIVIDUAL)) {
            return observeIndividualChallengeData(id, refresh).filter(response -> hasIndividualChallengeData(response)).map(response -> extractIndividualChallengeData(response));
        } else {
            return observeTeamChallengeData(id, refresh).filter(response -> hasTeamChallengeData(response)).map(response -> extractTeamChallengeData(response));
        }
    }

    public Single<LifeWorksResponse<List<ChallengeActivityEvent>>> getChallengeActivityEvents(String id) {
        return webSource.getActivityEvents(id).compose(transformerFactory.getNetworkTransformer());
    }

    public Observable<ApiResponse<StepLastUploadQuery.StepLastUploadData>> getChallengeActivityDayTotals() {
        return webSource.fetchSummary().compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<ChallengeSource>> getChallengeSource() {
        return webSource.getChallengeSources().compose(transformerFactory.getNetworkTransformer());
    }

    public Observable<ApiResponse<ChallengesHubQuery.ChallengesHubData>> getChallengeLeaderboard() {
        return webSource.fetchFitnessSummary().compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<List<ChallengeLeaderboardUser>>> getChallengeLeaderboardUsers(String uuid, String category, Map<String, Object> options) {
        return webSource.fetchLeaderboard(uuid, category, options).compose(transformerFactory.getNetworkTransformer());
    }

    public Observable<ApiResponse<CorporateChallengeResultQuery.Data>> getChallengeTeamDetail(String uuid) {
        return webSource.fetchTeamStats(uuid).compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<List<ChallengeLeaderboardUser>>> getChallengeLeaderboardRanking(String uuid, String teamId, Map<String, Object> options) {
        return webSource.getLeaderboard(uuid, teamId, options).compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<List<ChallengeTeam>>> getChallengeTeamsList(String uuid, String teamId, Map<String, Object> options) {
        return webSource.getTeams(uuid, teamId, options).compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getActivityTotals(Map<String, Object> options) {
        return webSource.getDayTotals(options).compose(transformerFactory.getNetworkTransformer());
    }

    /**
     * The refresh flag picks the FetchPolicy, as in the leaderboard data methods.
     */
    public Observable<ApiResponse<HabitActivityFeedQuery.Data>> observeChallengeActivity(String uuid, String teamId, boolean refresh) {
        return webSource.fetchTeamMembers(uuid, teamId, refresh ? FetchPolicy.REFRESH : FetchPolicy.CACHED).compose(transformerFactory.getNetworkTransformer());
    }

    /**
     * Uses the same INDIVIDUAL versus every-other-segment split and the same filter-then-extract
     * pattern as getChallengeLeaderboardData, but with habit queries.
     */
    public Observable<GenericHabitChallenge.ChallengeHabits> observeChallengeSource(String id, CustomerSegment segment) {
        if (segment.equals(CustomerSegment.INDIVIDUAL)) {
            return observeChallengeDetail(id).filter(response -> hasChallengeDetailData(response)).map(response -> extractChallengeDetailData(response));
        } else {
            return observeTeamChallengeDetail(id).filter(response -> hasChallengeDetailDataForTeam(response)).map(response -> extractChallengeDetailDataForTeam(response));
        }
    }

    public Observable<ApiResponse<IndividualChallengeResultQuery.Data>> observeChallengeTeam(String id) {
        return webSource.fetchProfile(id).compose(transformerFactory.getNetworkTransformer());
    }
}
