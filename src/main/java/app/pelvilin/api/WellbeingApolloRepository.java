/*
 * Turns wellbeing GraphQL operations into RxJava 2 streams over one ApolloClient, and passes the
 * category request straight through WellnessApi. Each query fixes its response fetcher, except two
 * that take it from the caller. CACHE_FIRST reads can be answered from stored results, while
 * NETWORK_ONLY reads always go to the server. Three mutations and one cache-only read attach a
 * doOnNext that hands the response to a static helper. That helper writes a replacement result for
 * a query through apolloCacheHelper. Argument checks run when a method is called, so a null
 * argument throws to the caller instead of reaching onError.
 */
package app.pelvilin.api;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import app.graphql.AssessmentHubQuery;
import app.graphql.AssessmentQuery;
import app.graphql.AssessmentResultQuery;
import app.graphql.AssessmentTierPointsQuery;
import app.graphql.CompleteTorriZoWalkthroughMutation;
import app.graphql.DismissTooltipMutation;
import app.graphql.FetchAssessmentsQuery;
import app.graphql.FilteredWellbeingProgramsQuery;
import app.graphql.HistoricalAssessmentResultQuery;
import app.graphql.HowDoesPersonalisationWorkQuery;
import app.graphql.JoinClinicalProgramMutation;
import app.graphql.LeaveClinicalProgramMutation;
import app.graphql.PatchAssessmentMutation;
import app.graphql.RetakeAssessmentMutation;
import app.graphql.SelectGenderMutation;
import app.graphql.ThiResultsQuery;
import app.graphql.TooltipQuery;
import app.graphql.UpdatePersonalisationPermissionMutation;
import app.graphql.UpdateProgramProgressMutation;
import app.graphql.WellbeingArticlesRecommendationsQuery;
import app.graphql.WellbeingContentLanguageMessageQuery;
import app.graphql.TorriZoQuery;
import app.graphql.WellbeingModuleQuery;
import app.graphql.WellbeingProgramQuery;
import app.graphql.WellbeingProgramsQuery;

import app.survey.model.ModuleIdentifier;
import app.survey.model.ModuleInteractions;
import app.survey.model.ProgramIdentifier;
import app.survey.model.ProgramType;
import app.survey.model.QuestionResponse;
import app.survey.model.RewardsTopic;

import app.graphql2.ApolloClientWrapper;
import app.graphql2.ProgramMapperKt;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import com.apollographql.apollo.rx2.Rx2Apollo;

import com.apollographql.apollo.fetcher.ResponseFetcher;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;

import com.apollographql.apollo.request.RequestHeaders;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Input;

import remoteapi.WellnessApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes wellbeing data through Apollo, plus one REST call on pelvilinService. Apollo
 * calls are built when a method runs but are only sent once the returned stream is subscribed.
 * Some mutations also rewrite cached queries so that later cache reads match.
 */
public final class WellbeingApolloRepository {

    /**
     * Only getPelvilinCategories uses this REST service; every other method goes through
     * apolloClient.
     */
    private final WellnessApi pelvilinService;
    private final ApolloClient apolloClient;
    /**
     * Only the four static helpers at the bottom use this, each to overwrite one query's stored
     * result.
     */
    private final ApolloClientWrapper apolloCacheHelper;

    public WellbeingApolloRepository(WellnessApi pelvilinService, ApolloClient apolloClient, ApolloClientWrapper apolloCacheHelper) {
        Intrinsics.checkNotNullParameter(pelvilinService, "pelvilinService");
        Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
        Intrinsics.checkNotNullParameter(apolloCacheHelper, "apolloCacheHelper");
        this.pelvilinService = pelvilinService;
        this.apolloClient = apolloClient;
        this.apolloCacheHelper = apolloCacheHelper;
    }

    /**
     * Sends the join mutation for the given id and nothing more; no cache entry is rewritten
     * afterwards, unlike recordProgramInteraction.
     */
    public final Observable<Response<JoinClinicalProgramMutation.JoinProgramData>> addToCalendar(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Observable<Response<JoinClinicalProgramMutation.JoinProgramData>> from = Rx2Apollo.from(apolloClient.mutate(new JoinClinicalProgramMutation(id)));
        // This check only asserts that Rx2Apollo returned a non-null stream; the string is the
        // failure message. The same pattern repeats in every method below.
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.mutate…icalProgramMutation(id)))");
        return from;
    }

    public final Observable<Response<LeaveClinicalProgramMutation.Data>> removeFromCalendar(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Observable<Response<LeaveClinicalProgramMutation.Data>> from = Rx2Apollo.from(apolloClient.mutate(new LeaveClinicalProgramMutation(id)));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.mutate…icalProgramMutation(id)))");
        return from;
    }

    /**
     * Both arguments must be non-null here, but answers is itself an Input wrapper, so the caller
     * still decides whether the answers variable is sent or left absent.
     */
    public final Observable<Response<PatchAssessmentMutation.Data>> submitAnswers(String uuid, Input<List<QuestionResponse>> answers) {
        Intrinsics.checkNotNull(uuid);
        Intrinsics.checkNotNull(answers);
        Observable<Response<PatchAssessmentMutation.Data>> from = Rx2Apollo.from(apolloClient.mutate(new PatchAssessmentMutation(uuid, answers)));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.mutate…tion(uuid!!, answers!!)))");
        return from;
    }

    public final Observable<Response<RetakeAssessmentMutation.RetakeAssessmentMutationData>> setOptIn(String uuid, Boolean optIn) {
        Intrinsics.checkNotNull(uuid);
        // Input.fromNullable marks the variable as defined, so a null optIn is passed as an
        // explicit null value rather than left out of the request.
        Observable<Response<RetakeAssessmentMutation.RetakeAssessmentMutationData>> from = Rx2Apollo.from(apolloClient.mutate(new RetakeAssessmentMutation(uuid, Input.fromNullable(optIn))));
        Intrinsics.checkNotNullExpressionValue(from, "from(\n            apollo…)\n            )\n        )");
        return from;
    }

    /**
     * All three arguments are required; the answer list is handed to the mutation as given.
     */
    public final Observable<Response<SelectGenderMutation.SelectGenderData>> saveGenderAndAnswers(String uuid, String gender, List<QuestionResponse> answers) {
        Intrinsics.checkNotNull(uuid);
        Intrinsics.checkNotNull(gender);
        Intrinsics.checkNotNull(answers);
        Observable<Response<SelectGenderMutation.SelectGenderData>> from = Rx2Apollo.from(apolloClient.mutate(new SelectGenderMutation(uuid, gender, answers)));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.mutate…!, gender!!, answers!!)))");
        return from;
    }

    /**
     * Every emitted response triggers evictPelvilinCache; nothing checks the response for errors
     * first. Afterwards a CACHE_ONLY read in fetchWalkthroughsAndRefresh finds the blank section
     * instead of the earlier stored data.
     */
    public final Observable<Response<UpdatePersonalisationPermissionMutation.Data>> setWalkthroughSeen(boolean accept) {
        Observable<Response<UpdatePersonalisationPermissionMutation.Data>> doOnNext = Rx2Apollo.from(apolloClient.mutate(new UpdatePersonalisationPermissionMutation(accept))).doOnNext(response -> {
            evictPelvilinCache(WellbeingApolloRepository.this, response);
        });
        Intrinsics.checkNotNullExpressionValue(doOnNext, "from(apolloClient.mutate…)\n            )\n        }");
        return doOnNext;
    }

    public final Observable<Response<UpdateProgramProgressMutation.Data>> recordProgramInteraction(ModuleInteractions programInteractionInput) {
        Intrinsics.checkNotNullParameter(programInteractionInput, "programInteractionInput");
        // The cache write is keyed by programInteractionInput's program id. For example, an
        // interaction on program "p1" overwrites the stored WellbeingProgramQuery("p1") result,
        // and the next fetchModuleDetails("p1") is then answered from that entry under
        // CACHE_FIRST.
        Observable<Response<UpdateProgramProgressMutation.Data>> doOnNext = Rx2Apollo.from(apolloClient.mutate(new UpdateProgramProgressMutation(programInteractionInput))).doOnNext(response -> {
            cacheProgramInteraction(WellbeingApolloRepository.this, programInteractionInput, response);
        });
        Intrinsics.checkNotNullExpressionValue(doOnNext, "from(apolloClient.mutate…          )\n            }");
        return doOnNext;
    }

    /**
     * Takes no input and writes nothing back to the cache.
     */
    public final Observable<Response<CompleteTorriZoWalkthroughMutation.CompleteWalkthroughData>> completeSubWalkthrough() {
        Observable<Response<CompleteTorriZoWalkthroughMutation.CompleteWalkthroughData>> from = Rx2Apollo.from(apolloClient.mutate(new CompleteTorriZoWalkthroughMutation()));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.mutate…ubWalkthroughMutation()))");
        return from;
    }

    /**
     * Despite the name, this sends the dismissal mutation for the topic and returns the mutation
     * result, not a tooltip.
     */
    public final Observable<Response<DismissTooltipMutation.Data>> fetchTooltip(RewardsTopic id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // After the dismissal, the TooltipQuery entry for this topic is set to a null tooltip.
        // fetchPelvilinById reads that query CACHE_FIRST, so it then gets the cleared entry from
        // the cache.
        Observable<Response<DismissTooltipMutation.Data>> doOnNext = Rx2Apollo.from(apolloClient.mutate(new DismissTooltipMutation(id))).doOnNext(response -> {
            evictTooltipCache(WellbeingApolloRepository.this, id, response);
        });
        Intrinsics.checkNotNullExpressionValue(doOnNext, "from(apolloClient.mutate…ooltipQuery.Data(null)) }");
        return doOnNext;
    }

    public final Observable<Response<FetchAssessmentsQuery.FetchAssessmentsData>> fetchWalkthroughStatus(Boolean isSelfAssessment) {
        // With CACHE_FIRST, a stored result for the same query and variable is emitted without a
        // network call. The server is contacted only when no stored result exists.
        Observable<Response<FetchAssessmentsQuery.FetchAssessmentsData>> from = Rx2Apollo.from(apolloClient.query(new FetchAssessmentsQuery(Input.fromNullable(isSelfAssessment))).responseFetcher(ApolloResponseFetchers.CACHE_FIRST));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.query(…nseFetchers.CACHE_FIRST))");
        return from;
    }

    public final Observable<Response<AssessmentQuery.AssessmentQueryData>> fetchProgramDetails(String uuid, Boolean isSelfAssessment) {
        Intrinsics.checkNotNull(uuid);
        // NETWORK_FIRST asks the server first and falls back to stored data only if the request
        // fails.
        Observable<Response<AssessmentQuery.AssessmentQueryData>> from = Rx2Apollo.from(apolloClient.query(new AssessmentQuery(uuid, Input.fromNullable(isSelfAssessment))).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.query(…eFetchers.NETWORK_FIRST))");
        return from;
    }

    public final Observable<Response<AssessmentTierPointsQuery.Data>> fetchAssessmentTierPoints() {
        // No fetcher is set here, so the client's configured default policy applies.
        Observable<Response<AssessmentTierPointsQuery.Data>> from = Rx2Apollo.from(apolloClient.query(new AssessmentTierPointsQuery()));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.query(…ssmentTierPointsQuery()))");
        return from;
    }

    /**
     * The caller chooses the fetch policy. The call is built before the fetcher is checked, so a
     * null fetcher throws at that check and the built call is never sent.
     */
    public final Observable<Response<AssessmentResultQuery.Data>> fetchWithExtras(String uuid, Boolean shouldCreateThi, ResponseFetcher fetcher) {
        Intrinsics.checkNotNull(uuid);
        ApolloQueryCall<AssessmentResultQuery.Data> query = apolloClient.query(new AssessmentResultQuery(uuid, Input.fromNullable(shouldCreateThi)));
        Intrinsics.checkNotNull(fetcher);
        Observable<Response<AssessmentResultQuery.Data>> from = Rx2Apollo.from(query.responseFetcher(fetcher));
        Intrinsics.checkNotNullExpressionValue(from, "from(\n            apollo…!\n            )\n        )");
        return from;
    }

    public final Observable<Response<WellbeingContentLanguageMessageQuery.Data>> fetchAssessments() {
        // Despite the name, this requests the content-language message for the ASSESSMENTS program
        // type, and it always goes to the network.
        Observable<Response<WellbeingContentLanguageMessageQuery.Data>> from = Rx2Apollo.from(apolloClient.query(new WellbeingContentLanguageMessageQuery(ProgramType.ASSESSMENTS)).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.query(…seFetchers.NETWORK_ONLY))");
        return from;
    }

    /**
     * Works the same way as fetchWithExtras: a caller-supplied fetcher, checked after the call is
     * built. bypassCapacity is wrapped with Input.fromNullable.
     */
    public final Observable<Response<AssessmentHubQuery.Data>> fetchWithPolicy(ResponseFetcher responseFetcher, Boolean bypassCapacity) {
        ApolloQueryCall<AssessmentHubQuery.Data> query = apolloClient.query(new AssessmentHubQuery(Input.fromNullable(bypassCapacity)));
        Intrinsics.checkNotNull(responseFetcher);
        Observable<Response<AssessmentHubQuery.Data>> from = Rx2Apollo.from(query.responseFetcher(responseFetcher));
        Intrinsics.checkNotNullExpressionValue(from, "from(\n            apollo…!\n            )\n        )");
        return from;
    }

    public final Single<LifeWorksResponse<List<PelvilinCategory>>> getPelvilinCategories() {
        // The service's Single is returned unchanged. No transformer is applied here, so
        // scheduling and error mapping are left to the caller.
        Single<LifeWorksResponse<List<PelvilinCategory>>> pelvilinCategories = pelvilinService.getCategories();
        Intrinsics.checkNotNullExpressionValue(pelvilinCategories, "pelvilinService.pelvilinCategories");
        return pelvilinCategories;
    }

    public final Observable<Response<FilteredWellbeingProgramsQuery.Data>> fetchPelvilinCategory(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // Results are keyed by categoryId, so each category is fetched from the network at most
        // until its result is stored.
        Observable<Response<FilteredWellbeingProgramsQuery.Data>> from = Rx2Apollo.from(apolloClient.query(new FilteredWellbeingProgramsQuery(categoryId)).responseFetcher(ApolloResponseFetchers.CACHE_FIRST));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.query(…nseFetchers.CACHE_FIRST))");
        return from;
    }

    public final Observable<Response<HistoricalAssessmentResultQuery.Data>> fetchProgramById(String version) {
        Intrinsics.checkNotNull(version);
        // The version argument becomes the query variable. Repeated calls with the same version
        // are served from stored data under CACHE_FIRST.
        Observable<Response<HistoricalAssessmentResultQuery.Data>> from = Rx2Apollo.from(apolloClient.query(new HistoricalAssessmentResultQuery(version)).responseFetcher(ApolloResponseFetchers.CACHE_FIRST));
        Intrinsics.checkNotNullExpressionValue(from, "from(\n            apollo…rs.CACHE_FIRST)\n        )");
        return from;
    }

    public final Observable<Response<HowDoesPersonalisationWorkQuery.Data>> fetchWalkthroughs() {
        // NETWORK_ONLY never reads stored data, so the blank or null results written by
        // evictPelvilinCache and evictCacheIfNeeded do not affect this method.
        Observable<Response<HowDoesPersonalisationWorkQuery.Data>> from = Rx2Apollo.from(apolloClient.query(new HowDoesPersonalisationWorkQuery()).toBuilder().responseFetcher(ApolloResponseFetchers.NETWORK_ONLY).build());
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.query(…rs.NETWORK_ONLY).build())");
        return from;
    }

    public final Observable<Response<HowDoesPersonalisationWorkQuery.Data>> fetchWalkthroughsAndRefresh(boolean refresh) {
        // CACHE_ONLY never contacts the server. With refresh true, the doOnNext overwrites the
        // entry after the stored value has been read. For example, this subscriber still receives
        // the old section, and the next call here receives Data(null).
        Observable<Response<HowDoesPersonalisationWorkQuery.Data>> doOnNext = Rx2Apollo.from(apolloClient.query(new HowDoesPersonalisationWorkQuery()).toBuilder().responseFetcher(ApolloResponseFetchers.CACHE_ONLY).build()).doOnNext(response -> {
            evictCacheIfNeeded(refresh, WellbeingApolloRepository.this, response);
        });
        Intrinsics.checkNotNullExpressionValue(doOnNext, "from(apolloClient.query(…)\n            }\n        }");
        return doOnNext;
    }

    /**
     * height is the query variable. The header is sent on every call, so forceRefresh false still
     * sends the value "false" rather than omitting the header. NETWORK_ONLY skips stored data.
     */
    public final Observable<Response<WellbeingArticlesRecommendationsQuery.Data>> fetchGlobalContent(int height, boolean forceRefresh) {
        // The flag travels to the server as a request header.
        Observable<Response<WellbeingArticlesRecommendationsQuery.Data>> from = Rx2Apollo.from(apolloClient.query(new WellbeingArticlesRecommendationsQuery(height)).toBuilder()
                .requestHeaders(RequestHeaders.builder().addHeader("request-global-content", String.valueOf(forceRefresh)).build())
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                .build());
        Intrinsics.checkNotNullExpressionValue(from, "from(\n            apollo…       .build()\n        )");
        return from;
    }

    public final Observable<Response<ThiResultsQuery.Data>> fetchRecommendations() {
        // Has no variables and always fetches from the network.
        Observable<Response<ThiResultsQuery.Data>> from = Rx2Apollo.from(apolloClient.query(new ThiResultsQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.query(…seFetchers.NETWORK_ONLY))");
        return from;
    }

    public final Observable<Response<TooltipQuery.TooltipData>> fetchPelvilinById(RewardsTopic id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Reads the tooltip for a rewards topic, whatever the name suggests. The first read for a
        // topic goes to the network; later reads come from the stored entry, including the null
        // tooltip left by fetchTooltip.
        Observable<Response<TooltipQuery.TooltipData>> from = Rx2Apollo.from(apolloClient.query(new TooltipQuery(id)).responseFetcher(ApolloResponseFetchers.CACHE_FIRST));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.query(…nseFetchers.CACHE_FIRST))");
        return from;
    }

    public final Observable<Response<TorriZoQuery.Data>> fetchModules(Boolean forceRefresh) {
        // forceRefresh only becomes a query variable; the fetcher is NETWORK_ONLY whatever its
        // value.
        Observable<Response<TorriZoQuery.Data>> from = Rx2Apollo.from(apolloClient.query(new TorriZoQuery(Input.fromNullable(forceRefresh))).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.query(…seFetchers.NETWORK_ONLY))");
        return from;
    }

    public final Observable<Response<WellbeingModuleQuery.Data>> fetchProgramModule(ProgramIdentifier programInput, ModuleIdentifier moduleInput) {
        Intrinsics.checkNotNullParameter(programInput, "programInput");
        Intrinsics.checkNotNullParameter(moduleInput, "moduleInput");
        // Both identifiers are required and are sent together as the query's variables.
        Observable<Response<WellbeingModuleQuery.Data>> from = Rx2Apollo.from(apolloClient.query(new WellbeingModuleQuery(programInput, moduleInput)).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.query(…seFetchers.NETWORK_ONLY))");
        return from;
    }

    public final Observable<Response<WellbeingProgramQuery.WellbeingProgramData>> fetchModuleDetails(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Under CACHE_FIRST this can return the program that cacheProgramInteraction wrote after a
        // recordProgramInteraction call, instead of server data.
        Observable<Response<WellbeingProgramQuery.WellbeingProgramData>> from = Rx2Apollo.from(apolloClient.query(new WellbeingProgramQuery(id)).responseFetcher(ApolloResponseFetchers.CACHE_FIRST));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.query(…nseFetchers.CACHE_FIRST))");
        return from;
    }

    public final Observable<Response<WellbeingProgramsQuery.Data>> fetchUserProfile() {
        // Despite the name, this runs WellbeingProgramsQuery, always over the network.
        Observable<Response<WellbeingProgramsQuery.Data>> from = Rx2Apollo.from(apolloClient.query(new WellbeingProgramsQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
        Intrinsics.checkNotNullExpressionValue(from, "from(apolloClient.query(…seFetchers.NETWORK_ONLY))");
        return from;
    }

    // Clears the cached walkthrough data when a refresh was requested.
    private static final void evictCacheIfNeeded(boolean forceRefresh, WellbeingApolloRepository this$0, Response response) {
        // The helpers are static and receive the repository explicitly; each lambda above passes
        // WellbeingApolloRepository.this.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (forceRefresh) {
            // Writes data with a null section, unlike evictPelvilinCache, which writes a section
            // of blank strings. Readers of this query must handle both shapes.
            this$0.apolloCacheHelper.writeOperation(new HowDoesPersonalisationWorkQuery(), new HowDoesPersonalisationWorkQuery.Data(null));
        }
    }

    // Replaces the cached walkthrough data with an empty section.
    private static final void evictPelvilinCache(WellbeingApolloRepository this$0, Response response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Three blank strings, two nulls and one more blank string fill the section, and this
        // replaces whatever was stored before.
        this$0.apolloCacheHelper.writeOperation(new HowDoesPersonalisationWorkQuery(), new HowDoesPersonalisationWorkQuery.Data(new HowDoesPersonalisationWorkQuery.Section("", "", "", null, null, "")));
    }

    // Clears the cached tooltip for the given topic.
    private static final void evictTooltipCache(WellbeingApolloRepository this$0, RewardsTopic id, Response response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(id, "$id");
        // Only the entry for this topic's TooltipQuery is overwritten; tooltips stored for other
        // topics are left as they are.
        this$0.apolloCacheHelper.writeOperation(new TooltipQuery(id), new TooltipQuery.TooltipData(null));
    }

    // Writes the program mapped from the mutation response into the cache.
    private static final void cacheProgramInteraction(WellbeingApolloRepository this$0, ModuleInteractions programInteractionInput, Response response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(programInteractionInput, "$programInteractionInput");
        ApolloClientWrapper apolloClientWrapper = this$0.apolloCacheHelper;
        // The program id from the input, not from the response, chooses which
        // WellbeingProgramQuery entry is overwritten.
        String id = programInteractionInput.getProgramId();
        WellbeingProgramQuery query = new WellbeingProgramQuery(id);
        // A null response throws here, inside doOnNext, which ends the caller's stream with an
        // error.
        Intrinsics.checkNotNull(response);
        // The mutation response is mapped into the program shape that WellbeingProgramQuery
        // expects, so later reads of that query can use it directly.
        WellbeingProgramQuery.DigitalClinicalProgram mapProgramResponse = ProgramMapperKt.mapProgramResponse(response);
        apolloClientWrapper.writeOperation(query, new WellbeingProgramQuery.WellbeingProgramData(mapProgramResponse));
    }
}
