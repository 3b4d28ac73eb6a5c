/*
 * Wraps a challenge API source so that each public method ends in one webSource call whose stream
 * is passed through transformerFactory.createObservableTransformer() before it is returned.
 * getChallengeLeaderboardData and observeChallengeSource branch on CustomerSegment: INDIVIDUAL
 * uses the individual GraphQL queries and any other value uses the corporate ones. Each branch
 * then drops responses lacking the expected data and maps the rest to a type shared by both
 * branches. Methods taking a refresh flag turn it into an Apollo fetcher before the call. The only
 * state is the two constructor-injected collaborators.
 */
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

import com.apollographql.apollo.api.Response;

import com.apollographql.apollo.fetcher.ApolloResponseFetchers;

public class ChallengesRepository {
    /**
     * Assigned only in the constructor; every remote call in this class goes through it.
     */
    private ChallengeApiRepository webSource;
    /**
     * Protected, so subclasses can read or replace it; its createObservableTransformer() result is
     * applied to every stream this class returns.
     */
    protected TransformerFactory transformerFactory;

    public ChallengesRepository(ChallengeApiRepository webSource, TransformerFactory transformerFactory) {
        this.webSource = webSource;
        this.transformerFactory = transformerFactory;
    }

    /**
     * Individual habit details use the plain fetch with no fetcher choice, unlike the leaderboard and
     * activity streams.
     */
    private Observable<Response<IndividualChallengeHabitsQuery.Data>> observeChallengeDetail(String id) {
        // Feeds the INDIVIDUAL branch of observeChallengeSource, which filters the responses with
        // hasChallengeDetailData before extracting habits.
        return webSource.getIndividualChallengeHabits(id).compose(transformerFactory.createObservableTransformer());
    }

    /**
     * Checks only data and individualChallengeData; extractIndividualChallengeData assumes the
     * deeper getFragments() chain is non-null. A false result makes the filter skip the response
     * instead of letting the map step fail the stream with a NullPointerException.
     */
    private static boolean hasIndividualChallengeData(Response<IndividualChallengeQuery.Data> response) throws Exception {
        return response.getData() != null && response.getData().getIndividualChallengeData() != null;
    }

    /**
     * Called only after hasIndividualChallengeData passed for the same response. The throws
     * Exception clause matches RxJava 2's Predicate and Function, whose methods may throw
     * Exception.
     */
    private static WellbeingGenericCellChallengeFragment extractIndividualChallengeData(Response<IndividualChallengeQuery.Data> response) throws Exception {
        return response.getData().getIndividualChallengeData().getFragments().getWellbeingGenericCellChallengeFragment();
    }

    /**
     * Corporate counterpart of hasIndividualChallengeData, guarding extractTeamChallengeData in
     * the non-INDIVIDUAL branch of getChallengeLeaderboardData.
     */
    private static boolean hasTeamChallengeData(Response<CorporateChallengeQuery.Data> response) throws Exception {
        return response.getData() != null && response.getData().getCorporateChallenge() != null;
    }

    /**
     * Yields the same fragment type as the individual extractor, so both segment branches emit one
     * common type.
     */
    private static WellbeingGenericCellChallengeFragment extractTeamChallengeData(Response<CorporateChallengeQuery.Data> response) throws Exception {
        return response.getData().getCorporateChallenge().getFragments().getWellbeingGenericCellChallengeFragment();
    }

    /**
     * Guards extractChallengeDetailData; only data and fetchIndividualChallenge are checked, and
     * the challenge and fragment accessors below them are assumed non-null.
     */
    private static boolean hasChallengeDetailData(Response<IndividualChallengeHabitsQuery.Data> response) throws Exception {
        return response.getData() != null && response.getData().getFetchIndividualChallenge() != null;
    }

    /**
     * Walks from the individual habits query down to the GenericHabitChallenge fragment and
     * returns its challengeHabits().
     */
    private static GenericHabitChallenge.ChallengeHabits extractChallengeDetailData(Response<IndividualChallengeHabitsQuery.Data> response) throws Exception {
        return response.getData().getFetchIndividualChallenge().getChallenge().getFragments().getGenericHabitChallenge().challengeHabits();
    }

    /**
     * Corporate counterpart of hasChallengeDetailData, used in the non-INDIVIDUAL branch of
     * observeChallengeSource.
     */
    private static boolean hasChallengeDetailDataForTeam(Response<CorporateChallengeHabitsQuery.Data> response) throws Exception {
        return response.getData() != null && response.getData().getFetchCorporateChallenge() != null;
    }

    /**
     * Same path as extractChallengeDetailData, but starting from fetchCorporateChallenge, so both
     * branches emit ChallengeHabits.
     */
    private static GenericHabitChallenge.ChallengeHabits extractChallengeDetailDataForTeam(Response<CorporateChallengeHabitsQuery.Data> response) throws Exception {
        return response.getData().getFetchCorporateChallenge().getChallenge().getFragments().getGenericHabitChallenge().challengeHabits();
    }

    /**
     * Here refresh=true fetches network-only and false cache-first. The same
     * mapping appears in the other refresh-taking methods.
     */
    private Observable<Response<CorporateChallengeQuery.Data>> observeTeamChallengeData(String id, boolean refresh) {
        // With Apollo, CACHE_FIRST answers from the normalized cache when the query is cached and
        // goes to the network only on a miss. NETWORK_ONLY always hits the network and skips the
        // cached copy.
        return webSource.getCorporateChallenge(id, refresh ? ApolloResponseFetchers.NETWORK_ONLY : ApolloResponseFetchers.CACHE_FIRST).compose(transformerFactory.createObservableTransformer());
    }

    private Observable<Response<CorporateChallengeHabitsQuery.Data>> observeTeamChallengeDetail(String id) {
        // Takes no refresh flag, so this call cannot choose a fetcher; feeds the non-INDIVIDUAL
        // branch of observeChallengeSource.
        return webSource.getCorporateChallengeHabits(id).compose(transformerFactory.createObservableTransformer());
    }

    private Observable<Response<IndividualChallengeQuery.Data>> observeIndividualChallengeData(String id, boolean refresh) {
        // Same refresh-to-fetcher mapping as observeTeamChallengeData, for the individual query
        // used by the INDIVIDUAL branch of getChallengeLeaderboardData.
        return webSource.getIndividualChallenge(id, refresh ? ApolloResponseFetchers.NETWORK_ONLY : ApolloResponseFetchers.CACHE_FIRST).compose(transformerFactory.createObservableTransformer());
    }

    public Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getActivityDayTotals(String teamId, Map<String, Object> options) {
        // The options map is passed through unchanged; this class adds no keys to it.
        return webSource.getChallengeStepTotals(teamId, options).compose(transformerFactory.createObservableTransformer());
    }

    public Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getActivityDayTotalsForUser(Map<String, Object> options) {
        return webSource.getIndividualStepTotals(options).compose(transformerFactory.createObservableTransformer());
    }

    public Completable leaveChallenge(String challengeId, String teamId) {
        return webSource.joinTeam(challengeId, teamId).compose(transformerFactory.createObservableTransformer());
    }

    public Completable joinChallenge(String uuid, String userId) {
        return webSource.leaveTeam(uuid, userId).compose(transformerFactory.createObservableTransformer());
    }

    public Completable deleteChallenge(String id) {
        return webSource.leaveCorporateChallenge(id).compose(transformerFactory.createObservableTransformer());
    }

    public Completable closeChallenge(String id) {
        return webSource.leaveIndividualChallenge(id).compose(transformerFactory.createObservableTransformer());
    }

    public Completable resetChallengeSettings(String id) {
        // The body built here sets only the source, to the label of
        // Challenge.TrackingProvider.NONE. It is sent through updatePermissions, unlike
        // updateChallengeSettings, which sends a caller-built body through updateSettings.
        return webSource.updatePermissions(id, new ChallengeSettingsBody.Builder().withSource(Challenge.TrackingProvider.NONE.getLabel()).build()).compose(transformerFactory.createObservableTransformer());
    }

    public Completable submitFitnessData(FitnessBody body) {
        // The caller builds the fitness payload; it is passed through unchanged.
        return webSource.submitTrackingData(body).compose(transformerFactory.createObservableTransformer());
    }

    public Completable joinTeamChallenge(String teamId) {
        return webSource.joinCorporateChallenge(teamId).compose(transformerFactory.createObservableTransformer());
    }

    public Completable getChallengeTeams(String uuid) {
        return webSource.leaveChallenge(uuid).compose(transformerFactory.createObservableTransformer());
    }

    public Completable createChallengeTeam(String challengeId, String name, String goal, List<QuestionOptionTracked> answers) {
        // The answers list is passed to createTeam as given, with no filtering or copying here.
        return webSource.createTeam(challengeId, name, goal, answers).compose(transformerFactory.createObservableTransformer());
    }

    public Completable updateChallengeSettings(ChallengeSettingsBody body) {
        return webSource.updateSettings(body).compose(transformerFactory.createObservableTransformer());
    }

    public Completable addChallengeMembers(String teamId, List<HabitSelection> customerIds) {
        return webSource.addTeamMembers(teamId, customerIds).compose(transformerFactory.createObservableTransformer());
    }

    public Completable uploadChallengeImage(String challengeId, String teamId, byte[] image) {
        // The image bytes go to uploadTeamPhoto as given; no size or format check is made here.
        return webSource.uploadTeamPhoto(challengeId, teamId, image).compose(transformerFactory.createObservableTransformer());
    }
    public Single<LifeWorksResponse<ChallengeTeam>> updateTeam(String teamId, UpdateTeamBody body) {
        return webSource.updateTeam(teamId, body).compose(transformerFactory.createObservableTransformer());
    }
    public Observable<Response<EndOfChallengeSummaryQuery.Data>> getTeamLeaderboard(String uuid, CustomerSegment segment) {
        return webSource.getEndOfChallengeSummary(uuid, segment).compose(transformerFactory.createObservableTransformer());
    }
    public Observable<WellbeingGenericCellChallengeFragment> getChallengeLeaderboardData(String id, CustomerSegment segment, boolean refresh) {
        // segment.equals throws a NullPointerException if segment is null. Any value other than
        // INDIVIDUAL takes the corporate query. For example, INDIVIDUAL with refresh false runs
        // the individual query with CACHE_FIRST.
        if (segment.equals(CustomerSegment.INDIVIDUAL)) {
            // A response with null data or null individualChallengeData is skipped rather than
            // failing the stream, so the returned Observable may complete without emitting
            // anything.
            return observeIndividualChallengeData(id, refresh).filter(response -> hasIndividualChallengeData(response)).map(response -> extractIndividualChallengeData(response));
        } else {
            // Same filter-then-map shape as the individual branch, with the corporate guard and
            // extractor.
            return observeTeamChallengeData(id, refresh).filter(response -> hasTeamChallengeData(response)).map(response -> extractTeamChallengeData(response));
        }
    }

    public Single<LifeWorksResponse<List<ChallengeActivityEvent>>> getChallengeActivityEvents(String id) {
        return webSource.getStepFeed(id).compose(transformerFactory.createObservableTransformer());
    }

    public Observable<Response<StepLastUploadQuery.StepLastUploadData>> getChallengeActivityDayTotals() {
        return webSource.getStepLastUpload().compose(transformerFactory.createObservableTransformer());
    }

    public Single<LifeWorksResponse<ChallengeSource>> getChallengeSource() {
        return webSource.getPermissions().compose(transformerFactory.createObservableTransformer());
    }

    public Observable<Response<ChallengesHubQuery.ChallengesHubData>> getChallengeLeaderboard() {
        return webSource.getChallengesHub().compose(transformerFactory.createObservableTransformer());
    }

    public Single<LifeWorksResponse<List<ChallengeLeaderboardUser>>> getChallengeLeaderboardUsers(String uuid, String category, Map<String, Object> options) {
        // uuid, category and options go to the leaderboard call unchanged; paging or sorting keys,
        // if any, come from the caller's map.
        return webSource.getIndividualsLeaderboard(uuid, category, options).compose(transformerFactory.createObservableTransformer());
    }

    public Observable<Response<CorporateChallengeResultQuery.Data>> getChallengeTeamDetail(String uuid) {
        return webSource.getCorporateChallengeResult(uuid).compose(transformerFactory.createObservableTransformer());
    }

    public Single<LifeWorksResponse<List<ChallengeLeaderboardUser>>> getChallengeLeaderboardRanking(String uuid, String teamId, Map<String, Object> options) {
        return webSource.getTeamMemberLeaderboard(uuid, teamId, options).compose(transformerFactory.createObservableTransformer());
    }

    public Single<LifeWorksResponse<List<ChallengeTeam>>> getChallengeTeamsList(String uuid, String teamId, Map<String, Object> options) {
        return webSource.getTeamLeaderboard(uuid, teamId, options).compose(transformerFactory.createObservableTransformer());
    }

    public Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getActivityTotals(Map<String, Object> options) {
        // Unlike getActivityDayTotals, this call takes no team id and only the options map.
        return webSource.getCorporateStepTotals(options).compose(transformerFactory.createObservableTransformer());
    }

    /**
     * The refresh flag picks the fetcher, as in the leaderboard data methods.
     */
    public Observable<Response<HabitActivityFeedQuery.Data>> observeChallengeActivity(String uuid, String teamId, boolean refresh) {
        return webSource.getHabitActivityFeed(uuid, teamId, refresh ? ApolloResponseFetchers.NETWORK_ONLY : ApolloResponseFetchers.CACHE_FIRST).compose(transformerFactory.createObservableTransformer());
    }

    public Observable<GenericHabitChallenge.ChallengeHabits> observeChallengeSource(String id, CustomerSegment segment) {
        // Unlike getChallengeLeaderboardData, this has no refresh flag; both branches use the
        // habits queries, whose fetch policy is not chosen here. A null segment throws a
        // NullPointerException.
        if (segment.equals(CustomerSegment.INDIVIDUAL)) {
            // Responses without fetchIndividualChallenge are dropped, so a subscriber may see
            // completion with no item.
            return observeChallengeDetail(id).filter(response -> hasChallengeDetailData(response)).map(response -> extractChallengeDetailData(response));
        } else {
            // Corporate habits path; responses without fetchCorporateChallenge are dropped in the
            // same way.
            return observeTeamChallengeDetail(id).filter(response -> hasChallengeDetailDataForTeam(response)).map(response -> extractChallengeDetailDataForTeam(response));
        }
    }

    public Observable<Response<IndividualChallengeResultQuery.Data>> observeChallengeTeam(String id) {
        return webSource.getIndividualChallengeResult(id).compose(transformerFactory.createObservableTransformer());
    }
}
