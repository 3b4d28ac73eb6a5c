/*
 * Declares the Retrofit HTTP endpoints for activity tracking, challenge leaderboards, team
 * membership, tier rewards and the wellbeing feed. Reads return an RxJava Single of the body
 * wrapped in LifeWorksResponse, and writes whose response body is not needed return a Completable.
 * Path segments come from @Path arguments and optional filters from @QueryMap, so callers choose
 * which query keys to send. Requests run when the returned stream is subscribed.
 */
package remoteapi;

import com.lanmelix.android.lifeworksdata.challenges.parameters.ChallengeSettingsBody;
import com.lanmelix.android.lifeworksdata.challenges.parameters.FitnessBody;
import com.lanmelix.android.lifeworksdata.challenges.parameters.UpdateTeamBody;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityEvent;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeLeaderboardUser;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeSource;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeam;
import com.lanmelix.android.lifeworksdata.fenranor.responses.ColleagueOffer;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.feed.responses.WellbeingFeedPost;
import com.lanmelix.android.lifeworksdata.tiering.responses.TierRewardGroup;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ChallengesApi {
    /**
     * Reads the same permissions path that updatePermissions writes with PUT.
     */
    @GET("/device-settings-api/permissions")
    Single<LifeWorksResponse<ChallengeSource>> getPermissions();

    /**
     * Only this call adds the Wam-Token header, whose value the caller passes in, and the settings
     * body is sent with PUT.
     */
    @PUT("/device-settings-api/permissions")
    Completable updatePermissions(@Header("Wam-Token") String token, @Body ChallengeSettingsBody body);

    /**
     * Sends the fitness body with PATCH and reports back only completion or error.
     */
    @PATCH("/activity-tracking-api/tracking-data")
    Completable submitTrackingData(@Body FitnessBody body);

    /**
     * The date string fills the {challenge_date} segment as given, so its format must match what
     * the server parses; Retrofit URL-encodes it by default.
     */
    @GET("/activity-tracking-api/step/feed/{challenge_date}")
    Single<LifeWorksResponse<List<ChallengeActivityEvent>>> getStepFeed(@Path("challenge_date") String date);

    /**
     * Each map entry becomes a query parameter, and the trailing slash in the path is sent as
     * written.
     */
    @GET("/habit-api/challenges/{challenge_id}/activity-totals/")
    Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getActivityDayTotals(
            @Path("challenge_id") String challengeId,
            @QueryMap Map<String, Object> query);

    /**
     * Shares its response type and query-map form with getCorporateStepTotals; only the individual
     * versus corporate path differs.
     */
    @GET("/activity-tracking-api/individual/step/totals/")
    Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getIndividualStepTotals(@QueryMap Map<String, Object> query);

    @GET("/activity-tracking-api/corporate/step/totals/")
    Single<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getCorporateStepTotals(@QueryMap Map<String, Object> query);

    //--------------- Teams Endpoints ----------------//

    @GET("/challenge-api/corporate/challenges/{challenge_id}/individuals-leaderboard/{challenge_date}")
    Single<LifeWorksResponse<List<ChallengeLeaderboardUser>>> getIndividualsLeaderboard(@Path("challenge_id") String challengeId,
                                                                                        @Path("challenge_date") String challengeDate,
                                                                                        @QueryMap Map<String, Object> params);

    //this get the teams leaderboard.
    @GET("/team-api/corporate/challenges/{challenge_id}/teams/leaderboard/{challenge_date}")
    Single<LifeWorksResponse<List<ChallengeTeam>>> getTeamLeaderboard(@Path("challenge_id") String challengeId,
                                                                        @Path("challenge_date") String challengeDate,
                                                                        @QueryMap Map<String, Object> params);


    /**
     * Unlike the two leaderboards above, this path has no date segment; team_id picks the team and
     * any other filters go in params.
     */
    @GET("/team-api/corporate/challenges/{challenge_id}/teams/{team_id}/leaderboard")
    Single<LifeWorksResponse<List<ChallengeLeaderboardUser>>> getTeamMemberLeaderboard(@Path("challenge_id") String challengeId,
                                                                                       @Path("team_id") String teamId,
                                                                                       @QueryMap Map<String, Object> params);

    /**
     * Joins by POSTing to the membership path, and leaveTeam sends DELETE to that same path.
     */
    @POST("/team-api/corporate/challenges/{challenge_id}/teams/{team_id}/membership")
    Completable joinTeam(@Path("challenge_id") String challengeId,
                         @Path("team_id") String teamId);

    /**
     * The body is a raw RequestBody, so the caller sets both its media type and its content.
     */
    @POST("/team-api/corporate/challenges/{challenge_id}/teams/{team_id}/image")
    Completable uploadTeamImage(@Path("challenge_id") String challengeId,
                                @Path("team_id") String teamId,
                                @Body RequestBody requestBody);

    @DELETE("/team-api/corporate/challenges/{challenge_id}/teams/{team_id}/membership")
    Completable leaveTeam(@Path("challenge_id") String challengeId,
                                             @Path("team_id") String teamId);

    /**
     * POSTs to the challenge's teams collection rather than to a team_id path, and emits the team
     * returned in the response.
     */
    @POST("/team-api/corporate/challenges/{challenge_id}/teams")
    Single<LifeWorksResponse<ChallengeTeam>> updateTeam(@Path("challenge_id") String challengeId,
                                                        @Body UpdateTeamBody updateTeamBody);

    /**
     * The offerId string is substituted into the path segment.
     */
    @GET("/tiering-rewards-api/tier/reward/{offerId}")
    Single<LifeWorksResponse<ColleagueOffer>> getColleagueOffer(@Path("offerId") String offerId);

    /**
     * Rewards come back as TierRewardGroup items, filtered by the query map.
     */
    @GET("/tiering-rewards-api/tier/rewards")
    Single<LifeWorksResponse<List<TierRewardGroup>>> getTierRewards(@QueryMap Map<String, Object> query);

    /**
     * Takes no arguments, so every call requests the same feed path.
     */
    @GET("/wellbeing-feed-api/wellbeing-feed")
    Single<LifeWorksResponse<List<WellbeingFeedPost>>> getWellbeingFeed();
}
