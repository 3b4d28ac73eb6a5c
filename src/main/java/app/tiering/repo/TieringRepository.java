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

import com.apollographql.apollo.ApolloClient;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.apollographql.apollo.rx2.Rx2Apollo;

/**
 * Provides access to tiering data.
 */
public class TieringRepository {
    /**
     * Used only by getTierRewardGroups. Every other method goes through apiClient.
     */
    private ChallengesApi tieringApi;
    private final ApolloClient apiClient;

    public TieringRepository(final ChallengesApi tieringApi,
                             final ApolloClient apiClient) {
        this.tieringApi = tieringApi;
        this.apiClient = apiClient;
    }

    /**
     * Passes ApolloResponseFetchers.CACHE_AND_NETWORK, while every other query in this class passes ApolloResponseFetchers.NETWORK_ONLY.
     */
    public Observable<Response<AllTiersQuery.Data>> fetchOverview() {
        return Rx2Apollo.from(apiClient.query(new AllTiersQuery())
                .responseFetcher(ApolloResponseFetchers.CACHE_AND_NETWORK));
    }

    public Observable<Response<TierSummaryQuery.Data>> fetchTierStatus() {
        return Rx2Apollo.from(apiClient.query(new TierSummaryQuery())
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    public Observable<Response<TieringActivityQuery.Data>> fetchRewardsPage(
            final int page,
            final String tierId) {
        // Both page and tierId are wrapped with Input.optional before they go into the query.
        return Rx2Apollo.from(apiClient.query(new TieringActivityQuery(
                Input.optional(page),
                Input.optional(tierId))
        ).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    public Observable<Response<CustomActivityQuery.Data>> fetchRewardGroup(
            final String rewardTypeId) {
        return Rx2Apollo.from(apiClient.query(new CustomActivityQuery(rewardTypeId))
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    public Observable<Response<TierRegressionInfoQuery.Data>> fetchTiers() {
        return Rx2Apollo.from(apiClient.query(new TierRegressionInfoQuery())
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    public Completable claimReward(final String rewardId) {
        // The mutation's response is dropped. Callers see only completion or an error.
        return Rx2Apollo.from(apiClient.mutate(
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
        // Unlike the other methods, this returns the API's Single as is, with no Rx2Apollo.from
        // wrapping.
        return tieringApi.getTierRewards(queryParams);
    }
}
