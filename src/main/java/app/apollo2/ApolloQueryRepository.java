/*
 * Wraps three Apollo GraphQL queries as RxJava 2 Observables, all sent through the one
 * ApolloClient given at construction. Every call builds a fresh query object and forces the
 * NETWORK_ONLY fetcher, so results never come from the Apollo cache.
 */
package app.apollo2;

import app.graphql.VelvaTiaMoreQuery;
import app.graphql.VelvaTiaSummaryQuery;
import app.graphql.PortalUrlQuery;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Observable;

public final class ApolloQueryRepository {
   private final ApolloClient apolloClient;

   public ApolloQueryRepository(ApolloClient mApolloClient) {
      this.apolloClient = mApolloClient;
   }

   public final Observable<Response<VelvaTiaSummaryQuery.Data>> fetchVelvaTiaSummary() {
      // Rx2Apollo.from turns the ApolloCall into an Observable, and the request goes out on
      // subscription, so calling this method alone sends nothing.
      Observable observable = Rx2Apollo.from(this.apolloClient.query(new VelvaTiaSummaryQuery())
            .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
      return observable;
   }

   public final Observable<Response<VelvaTiaMoreQuery.Data>> fetchVelvaTiaMore() {
      Observable observable = Rx2Apollo.from(this.apolloClient.query(new VelvaTiaMoreQuery())
            .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
      return observable;
   }

   public final Observable<Response<PortalUrlQuery.PortalUrlData>> fetchPortalUrl(String urlId) {
      // urlId becomes the PortalUrlQuery variable, and nothing here checks it for null or empty.
      Observable observable = Rx2Apollo.from(this.apolloClient.query(new PortalUrlQuery(urlId))
            .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
      return observable;
   }
}
