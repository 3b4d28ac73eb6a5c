package app.tiering.repo;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.tiering.responses.TierRewardGroup;

import app.graphql.AllTiersQuery;
import app.graphql.CompleteCustomTierActivityMutation;
import app.graphql.CustomActivityQuery;
import app.graphql.TierRegressionInfoQuery;
import app.graphql.TierSummaryQuery;
import app.graphql.TieringActivityQuery;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import remoteapi.ChallengesApi;

import t4.b_2;

import u4.j_2;
import u4.p_2;

/**
 * Provides access to tiering data.
 */
public class TieringRepository {
    /**
     * Used only by getTierRewardGroups. Every other method goes through apiClient.
     */
    private ChallengesApi tieringApi;
    private final b_2 apiClient;

    public TieringRepository(final ChallengesApi tieringApi,
                             final b_2 apiClient) {
        this.tieringApi = tieringApi;
        this.apiClient = apiClient;
    }

    /**
     * Passes e5.a_2.e, while every other query in this class passes e5.a_2.b.
     */
    public Observable<p_2<AllTiersQuery.Data>> fetchOverview() {
        return r5.a_2.c(apiClient.e(new AllTiersQuery())
                .b(e5.a_2.e));
    }

    public Observable<p_2<TierSummaryQuery.Data>> fetchTierStatus() {
        return r5.a_2.c(apiClient.e(new TierSummaryQuery())
                .b(e5.a_2.b));
    }

    public Observable<p_2<TieringActivityQuery.Data>> fetchRewardsPage(
            final int page,
            final String tierId) {
        // Both page and tierId are wrapped with j_2.c before they go into the query.
        return r5.a_2.c(apiClient.e(new TieringActivityQuery(
                j_2.c(page),
                j_2.c(tierId))
        ).b(e5.a_2.b));
    }

    public Observable<p_2<CustomActivityQuery.Data>> fetchRewardGroup(
            final String rewardTypeId) {
        return r5.a_2.c(apiClient.e(new CustomActivityQuery(rewardTypeId))
                .b(e5.a_2.b));
    }

    public Observable<p_2<TierRegressionInfoQuery.Data>> fetchTiers() {
        return r5.a_2.c(apiClient.e(new TierRegressionInfoQuery())
                .b(e5.a_2.b));
    }

    public Completable claimReward(final String rewardId) {
        // The mutation's response is dropped. Callers see only completion or an error.
        return r5.a_2.c(apiClient.c(
                new CompleteCustomTierActivityMutation(rewardId)))
                .ignoreElements();
    }

    /**
     * Fetches the reward groups for tiers.
     *
     * @param queryParams Query parameters of the request
     * @return Single emitting LifeWorksResponse reward groups
     */
    public Single<LifeWorksResponse<List<TierRewardGroup>>> getTierRewardGroups(final Map<String, Object> queryParams) {
        // Unlike the other methods, this returns the API's Single as is, with no r5.a_2.c
        // wrapping.
        return tieringApi.getTierRewards(queryParams);
    }
}
