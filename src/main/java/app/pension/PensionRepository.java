/*
 * Runs three GraphQL queries through the Apollo query repository and unwraps each response to one
 * nested object. Each stream gets the network transformer first and then maps the raw Response
 * through a static extractor. A missing data block or missing field makes requireNonNull throw,
 * which turns into an error on the stream.
 */
package app.pension;

import app.graphql.PortalUrlQuery;
import app.graphql.VelvaTiaMoreQuery;
import app.graphql.VelvaTiaSummaryQuery;

import app.apollo2.ApolloQueryRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Objects;

import app.rx.TransformerFactory;

import com.apollographql.apollo.api.Response;

public final class PensionRepository {
    private final ApolloQueryRepository webSource;
    private final TransformerFactory transformerFactory;

    public PensionRepository(ApolloQueryRepository mWebSource, TransformerFactory mTransformerFactory) {
        this.webSource = mWebSource;
        this.transformerFactory = mTransformerFactory;
    }

    /**
     * Both it.data() and the field read from it must be non-null, or requireNonNull throws
     * NullPointerException and the stream errors; the two extractors below keep the same rule.
     */
    private static final VelvaTiaSummaryQuery.PensionAndBenefitsSummary extractSummary(Response it) {
        return Objects.requireNonNull(((VelvaTiaSummaryQuery.Data)Objects.requireNonNull(it.data())).pensionAndBenefitsSummary());
    }

    private static final VelvaTiaMoreQuery.PensionAndBenefitsSummary extractBenefits(Response it) {
        return Objects.requireNonNull(((VelvaTiaMoreQuery.Data)Objects.requireNonNull(it.data())).getPensionAndBenefitsSummary());
    }

    private static final PortalUrlQuery.PortalUrl extractPensionDocument(Response it) {
        return Objects.requireNonNull(((PortalUrlQuery.PortalUrlData)Objects.requireNonNull(it.data())).getPensionAndBenefitsPortalUrl());
    }

    /**
     * Stays an Observable, so every response the query source emits is mapped and passed on, not
     * just the first.
     */
    public final Observable<VelvaTiaSummaryQuery.PensionAndBenefitsSummary> fetchPensionSummary() {
        Observable observable = this.webSource.fetchVelvaTiaSummary()
            .compose(this.transformerFactory.getNetworkTransformer())
            .map(response -> extractSummary(response));
        return observable;
    }

    /**
     * firstOrError keeps only the first mapped response. If the source completes without emitting,
     * RxJava signals NoSuchElementException.
     */
    public final Single<VelvaTiaMoreQuery.PensionAndBenefitsSummary> fetchVelvaTia() {
        Single single = this.webSource.fetchVelvaTiaMore()
            .compose(this.transformerFactory.getNetworkTransformer())
            .map(response -> extractBenefits(response))
            .firstOrError();
        return single;
    }

    /**
     * urlId is passed straight to the portal URL query, and the result follows the same
     * first-or-error rule as fetchVelvaTia.
     */
    public final Single<PortalUrlQuery.PortalUrl> fetchPortalUrl(String urlId) {
        Single single = this.webSource.fetchPortalUrl(urlId)
            .compose(this.transformerFactory.getNetworkTransformer())
            .map(response -> extractPensionDocument(response))
            .firstOrError();
        return single;
    }
}
