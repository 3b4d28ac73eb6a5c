/*
 * Exposes tiering reads and the reward claim from TieringRepository as Rx streams, applying the
 * injected TransformerFactory's observable transformer to each one. Every method is a one-line
 * delegation whose name differs from its delegate's, e.g. getTierInfo calls fetchOverview and
 * getTierHistory calls fetchTiers. No results are cached or combined here.
 */
package app.tiering2;

import com.apollographql.apollo.api.Response;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.tiering.responses.TierRewardGroup;

import app.graphql.AllTiersQuery;
import app.graphql.CustomActivityQuery;
import app.graphql.TierRegressionInfoQuery;
import app.graphql.TierSummaryQuery;
import app.graphql.TieringActivityQuery;

import app.rx.TransformerFactory;

import app.tiering.repo.TieringRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public class TierRewardsRepository {
   private final TieringRepository service;
   private final TransformerFactory scheduler;

   public TierRewardsRepository(TieringRepository service, TransformerFactory scheduler) {
      this.service = service;
      this.scheduler = scheduler;
   }

   /**
    * groupTierId goes to claimReward, and the resulting Completable signals only success or error.
    */
   public Completable acknowledgeTier(String groupTierId) {
      return this.service.claimReward(groupTierId).compose(this.scheduler.createObservableTransformer());
   }

   public Observable<Response<AllTiersQuery.Data>> getTierInfo() {
      return this.service.fetchOverview().compose(this.scheduler.createObservableTransformer());
   }

   /**
    * limit and type reach fetchRewardsPage unchanged, and no bounds are checked here.
    */
   public Observable<Response<TieringActivityQuery.Data>> getTierProgress(int limit, String type) {
      return this.service.fetchRewardsPage(limit, type).compose(this.scheduler.createObservableTransformer());
   }

   public Observable<Response<CustomActivityQuery.Data>> getTierRewards(String type) {
      return this.service.fetchRewardGroup(type).compose(this.scheduler.createObservableTransformer());
   }

   public Observable<Response<TierRegressionInfoQuery.Data>> getTierHistory() {
      return this.service.fetchTiers().compose(this.scheduler.createObservableTransformer());
   }

   /**
    * Unlike the Apollo-backed methods, this returns a Single of a LifeWorksResponse built from
    * queryMap, yet it still goes through the same createObservableTransformer factory method.
    */
   public Single<LifeWorksResponse<List<TierRewardGroup>>> getTierGroups(Map<String, Object> queryMap) {
      return this.service.getTierRewardGroups(queryMap).compose(this.scheduler.createObservableTransformer());
   }

   public Observable<Response<TierSummaryQuery.Data>> getTierSummary() {
      return this.service.fetchTierStatus().compose(this.scheduler.createObservableTransformer());
   }
}
